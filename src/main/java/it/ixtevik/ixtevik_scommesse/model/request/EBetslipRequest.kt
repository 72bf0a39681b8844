/*
 * Kinds of bet slip request; request subclasses pass one to BetslipRequest's constructor.
 */
package it.ixtevik.ixtevik_scommesse.model.request

enum class EBetslipRequest {
    ADD_ENTRY,
    REMOVE_ENTRY,
    FIX_GAME,
    CLEAR,
    UPDATE_ODDS
}
