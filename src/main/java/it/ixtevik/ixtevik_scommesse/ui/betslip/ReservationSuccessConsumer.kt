/*
 * On success, publishes the reservation response to _reservationSuccess, then adds it to the
 * betslip through insertReservationOnBetslip, and finally renews the transaction id.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse

internal class ReservationSuccessConsumer(val flow: ReservationFlow) : Consumer<BetslipReservationResponse> {

    override fun accept(response: BetslipReservationResponse) {
        this.flow.model._reservationSuccess.value = response
        this.flow.model.insertReservationOnBetslip(response)
        this.flow.model.renewTransactionId()
    }
}
