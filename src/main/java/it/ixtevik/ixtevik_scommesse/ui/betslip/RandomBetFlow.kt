package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse

internal class RandomBetFlow(val model: BetslipViewModel) : Function<BetslipRandomBetRequest, Single<BetslipRandomBetResponse>> {

    override fun apply(request: BetslipRandomBetRequest): Single<BetslipRandomBetResponse> {
        // The request argument is not passed to randomBet(). Errors are handled by the consumers,
        // then turned into an empty response.
        return model.repository.randomBet().map(RandomBetIdentityMapper).doOnSuccess(RandomBetSuccessConsumer(this)).doOnError(RandomBetErrorConsumer(this)).onErrorReturn(RandomBetErrorFallback).doAfterTerminate(RandomBetTerminator(this))
    }
}
