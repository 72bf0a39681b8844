/*
 * Wraps a lambda so adapters can report which betslip entry should be removed.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

class BetslipOddRemoveListener(val clickListener: (BetslipEntry) -> Unit) {
    fun onClick(entry: BetslipEntry) = clickListener(entry)
}
