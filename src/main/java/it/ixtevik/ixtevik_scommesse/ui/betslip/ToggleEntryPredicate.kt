/*
 * Matches list items equal to the given entry under BetslipEntry equality.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

internal class ToggleEntryPredicate(private val entry: BetslipEntry) : (BetslipEntry) -> Boolean {
    override fun invoke(candidate: BetslipEntry) = candidate == entry
}
