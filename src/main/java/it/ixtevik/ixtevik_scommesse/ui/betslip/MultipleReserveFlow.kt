/*
 * Maps the repository response to a code and runs the success and error consumers, each given this
 * flow. On error, onErrorReturn sends the subscriber the fallback value instead of the failure.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveRequest

/** Executes a multiple reserve request and clears the pending reservation state when it ends. */
internal class MultipleReserveFlow(val model: BetslipViewModel) :
    Function<BetslipMultipleReserveRequest, Single<String>> {
    override fun apply(request: BetslipMultipleReserveRequest) =
        model.repository.multipleReserve(request)
            .map(MultipleReserveCodeMapper)
            .doOnSuccess(MultipleReserveSuccessConsumer(this))
            .doOnError(MultipleReserveErrorConsumer(this))
            .onErrorReturn(MultipleReserveErrorFallback)
            .doAfterTerminate {
                // Runs after success and after error alike, so another reservation can start and
                // the processing dialog goes away.
                model.reservationIsPending = false
                model._activeCartProcessingDialog?.hide()
            }
}
