/*
 * Collects a left and an optional right AccountTileBuilder through chained setters and turns them
 * into one AccountEntry.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import it.ixtevik.ixtevik_scommesse.model.AccountEntry

class AccountEntryBuilder {
    private var leftTileBuilder: AccountTileBuilder? = null
    private var rightTileBuilder: AccountTileBuilder? = null

    fun left(tileBuilder: AccountTileBuilder): AccountEntryBuilder {
        leftTileBuilder = tileBuilder
        return this
    }

    fun right(tileBuilder: AccountTileBuilder): AccountEntryBuilder {
        rightTileBuilder = tileBuilder
        return this
    }

    /**
     * Tiles are built only here: with no left builder the !! throws NullPointerException, and with
     * no right builder the right tile is null.
     */
    fun build(): AccountEntry {
        return AccountEntry(
            leftTileBuilder!!.build(),
            rightTileBuilder?.build()
        )
    }
}
