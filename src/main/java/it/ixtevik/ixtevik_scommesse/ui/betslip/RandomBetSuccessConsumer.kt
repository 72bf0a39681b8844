/*
 * On success, publishes the response to _randomBetSuccess, adds it to the betslip through
 * insertBetOnBetslip, then renews the transaction id.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse

internal class RandomBetSuccessConsumer(val flow: RandomBetFlow) : Consumer<BetslipRandomBetResponse> {

    override fun accept(response: BetslipRandomBetResponse) {
        this.flow.model._randomBetSuccess.value = response
        this.flow.model.insertBetOnBetslip(response)
        this.flow.model.renewTransactionId()
    }
}
