/*
 * Wraps a lambda so that a click on a game passes its id through.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

class SystemGameFixedListener(val clickListener: (String) -> Unit) {
    fun onClick(gameId: String) = clickListener(gameId)
}
