package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse

internal class ReservationSuccessConsumer(flow: ReservationFlow) : Consumer<BetslipReservationResponse> {

    val flow: ReservationFlow = flow
        get() = field

    /**
     * Publishes the reservation, adds it to the betslip, then renews the transaction id.
     */
    override fun accept(response: BetslipReservationResponse) {
        this.flow.model._reservationSuccess.value = response
        this.flow.model.insertReservationOnBetslip(response)
        this.flow.model.renewTransactionId()
    }
}
