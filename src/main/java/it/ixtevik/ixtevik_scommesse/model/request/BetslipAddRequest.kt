/*
 * Carries the entry to add and the entries grouped by game, tagged ADD_ENTRY.
 */
package it.ixtevik.ixtevik_scommesse.model.request

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

class BetslipAddRequest(val entry: BetslipEntry, val betsByGame: List<List<BetslipEntry>>) :
    BetslipRequest(EBetslipRequest.ADD_ENTRY)
