/*
 * Collects a tile's label, icon resource and optional click listener through chained setters and
 * creates the AccountTile in build.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.view.View

import it.ixtevik.ixtevik_scommesse.model.AccountTile

class AccountTileBuilder {
        private var label: String? = null
        private var icon: Int? = null
        private var clickListener: View.OnClickListener? = null

        fun label(label: String): AccountTileBuilder {
            this.label = label
            return this
        }

        fun icon(icon: Int): AccountTileBuilder {
            this.icon = icon
            return this
        }

        fun clickListener(clickListener: View.OnClickListener): AccountTileBuilder {
            this.clickListener = clickListener
            return this
        }

        /**
         * Throws NullPointerException unless both label and icon were set; a missing click
         * listener stays null.
         */
        fun build() = AccountTile(label!!, icon!!, clickListener)

    }
