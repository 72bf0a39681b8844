package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse

internal class ReservationFlow(val model: BetslipViewModel) : Function<String, Single<BetslipReservationResponse>> {

    override fun apply(reservationCode: String): Single<BetslipReservationResponse> {
        // The reservation code is passed to callReservation. Errors reach the consumers before
        // being replaced by an empty response.
        return model.repository.callReservation(reservationCode).map(ReservationIdentityMapper).doOnSuccess(ReservationSuccessConsumer(this)).doOnError(ReservationErrorConsumer(this)).onErrorReturn(ReservationErrorFallback).doAfterTerminate(ReservationTerminator(this))
    }
}
