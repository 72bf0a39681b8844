/*
 * Handles a failed multiple-bet request: an interrupted IO error shows the connection-problems
 * alert and keeps the transaction id, any other error renews it, and _betSuccess is then cleared
 * either way.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

import it.ixtevik.ixtevik_scommesse.R

import java.io.InterruptedIOException

internal class MultipleBetErrorConsumer(val flow: MultipleBetFlow) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (error is InterruptedIOException) {
            this.flow.model.alertService.alert(this.flow.model.app.resources.getString(R.string.SERVER_CONNECTION_PROBLEMS))
        } else this.flow.model.renewTransactionId()
        this.flow.model._betSuccess.value = null
    }
}
