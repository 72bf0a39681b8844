package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Function
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse

internal object ReservationErrorFallback : Function<Throwable, BetslipReservationResponse> {
    /**
     * Errors become an empty response (no type), which changes nothing; a null item would end
     * the stream.
     */
    override fun apply(error: Throwable): BetslipReservationResponse {
        return BetslipReservationResponse()
    }
}
