/*
 * Carries the entry to remove and the per-game lists that BetslipRemoveCommand reads, tagged
 * REMOVE_ENTRY.
 */
package it.ixtevik.ixtevik_scommesse.model.request

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

class BetslipRemoveRequest(val entry: BetslipEntry, val betsByGame: List<List<BetslipEntry>>) :
    BetslipRequest(EBetslipRequest.REMOVE_ENTRY)
