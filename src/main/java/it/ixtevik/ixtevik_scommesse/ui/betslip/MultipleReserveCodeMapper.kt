/*
 * Takes the reservation code from the response; a null code throws NullPointerException, so the
 * Single fails instead of emitting.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveResponse

internal object MultipleReserveCodeMapper : Function<BetslipMultipleReserveResponse, String> {
    override fun apply(response: BetslipMultipleReserveResponse): String {
        return response.reservationCode!!
    }
}
