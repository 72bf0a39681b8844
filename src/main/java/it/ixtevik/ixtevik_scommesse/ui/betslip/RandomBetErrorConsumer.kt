/*
 * Handles a failed random-bet request: an interrupted IO error shows the connection-problems alert
 * and keeps the transaction id, other errors renew it, and _randomBetSuccess is cleared either
 * way.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

import it.ixtevik.ixtevik_scommesse.R

import java.io.InterruptedIOException

internal class RandomBetErrorConsumer(val flow: RandomBetFlow) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error is InterruptedIOException) {
            this.flow.model.alertService.alert(this.flow.model.app.resources.getString(R.string.SERVER_CONNECTION_PROBLEMS))
        } else this.flow.model.renewTransactionId()
        this.flow.model._randomBetSuccess.value = null
    }
}
