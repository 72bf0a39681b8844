/*
 * Sends a multiple-bet request and maps the reply to its ticket id; doOnError sits before
 * onErrorReturn, so failures, including a null ticket id, reach the error consumer before becoming
 * a fallback string.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetRequest

internal class MultipleBetFlow(val model: BetslipViewModel) : Function<BetslipMultipleBetRequest, Single<String>> {

    override fun apply(request: BetslipMultipleBetRequest): Single<String> {
        return model.repository.multipleBet(request).map(MultipleBetTicketIdMapper).doOnSuccess(MultipleBetSuccessConsumer(this)).doOnError(MultipleBetErrorConsumer(this)).onErrorReturn(MultipleBetErrorFallback).doAfterTerminate(MultipleBetTerminator(this))
    }
}
