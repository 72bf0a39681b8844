/*
 * Passes each random-bet response through unchanged, so the flow's map step keeps the same type
 * and object.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse

internal object RandomBetIdentityMapper : Function<BetslipRandomBetResponse, BetslipRandomBetResponse> {
    override fun apply(response: BetslipRandomBetResponse): BetslipRandomBetResponse {
        return response
    }
}
