/*
 * Holds a label, an Int icon and a click listener that defaults to null.
 */
package it.ixtevik.ixtevik_scommesse.model

import android.view.View

class AccountTile(
    val label: String,
    val icon: Int,
    val clickListener: View.OnClickListener? = null,
)
