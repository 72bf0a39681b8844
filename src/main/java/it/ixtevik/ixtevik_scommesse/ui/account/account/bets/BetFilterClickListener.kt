/*
 * Wraps a callback that receives the index of the filter the user picked.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets

class BetFilterClickListener(val clickListener: (filter: Int) -> Unit) {
    fun onClick(filter: Int) = clickListener(filter)
}
