/*
 * Maps combinations keyed by take size to a new such state.
 */
package it.ixtevik.ixtevik_scommesse.model.command

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

interface BetslipCommand {
    fun execute(previousState: Map<Int, List<List<BetslipEntry>>>): Map<Int, List<List<BetslipEntry>>>
}
