/*
 * Passes each reservation response through unchanged, so the flow's map step keeps the same type
 * and object instance.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse

internal object ReservationIdentityMapper : Function<BetslipReservationResponse, BetslipReservationResponse> {
    override fun apply(response: BetslipReservationResponse): BetslipReservationResponse {
        return response
    }
}
