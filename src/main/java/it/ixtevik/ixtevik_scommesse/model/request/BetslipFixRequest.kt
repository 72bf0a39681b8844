/*
 * Carries a game id and the entries grouped by game, tagged FIX_GAME.
 */
package it.ixtevik.ixtevik_scommesse.model.request

import it.ixtevik.ixtevik_scommesse.model.BetslipEntry

class BetslipFixRequest(val gameId: String, val betsByGame: List<List<BetslipEntry>>) :
    BetslipRequest(EBetslipRequest.FIX_GAME)
