/*
 * Wraps a callback so a tapped bet row hands its bet object to the caller.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet

class BetClickListener(val clickListener: (bet: AccountBetsBet) -> Unit) {
    fun onClick(bet: AccountBetsBet) = clickListener(bet)
}
