/*
 * Sends a system-reserve request and maps the reply to its reservation code; doOnError sits before
 * onErrorReturn, so failures, including a null code, reach the error consumer before becoming a
 * fallback string.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveRequest

internal class SystemReserveFlow(val model: BetslipViewModel) : Function<BetslipSystemReserveRequest, Single<String>> {

    override fun apply(request: BetslipSystemReserveRequest): Single<String> {
        return model.repository.systemReserve(request).map(SystemReserveCodeMapper).doOnSuccess(SystemReserveSuccessConsumer(this)).doOnError(SystemReserveErrorConsumer(this)).onErrorReturn(SystemReserveErrorFallback).doAfterTerminate(SystemReserveTerminator(this))
    }
}
