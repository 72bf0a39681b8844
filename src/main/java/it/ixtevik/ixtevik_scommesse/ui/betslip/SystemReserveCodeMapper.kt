/*
 * Takes the reservation code from the response; a null code throws, which the flow routes to its
 * error consumer.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveResponse

internal object SystemReserveCodeMapper : Function<BetslipSystemReserveResponse, String> {
    override fun apply(response: BetslipSystemReserveResponse): String {
        return response.reservationCode!!
    }
}
