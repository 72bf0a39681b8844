/*
 * Places a system bet through the repository. On success it publishes the ticket id in
 * _betSuccess; on failure it publishes null. The transaction id is renewed in every case except
 * InterruptedIOException, which shows a connection alert instead. Errors become an empty string,
 * and afterwards the pending flag clears and the processing dialog closes.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.Single
import io.reactivex.functions.Function

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetRequest

import java.io.InterruptedIOException

internal class SystemBetFunction(private val model: BetslipViewModel) :
    Function<BetslipSystemBetRequest, Single<String>> {
    override fun apply(request: BetslipSystemBetRequest) =
        model.repository.systemBet(request)
            .map { it.ticketId!! }
            .doOnSuccess { ticketId ->
                model._betSuccess.value = ticketId
                model.renewTransactionId()
            }
            .doOnError { e ->
                if (e is InterruptedIOException) {
                    val msg = model.app.resources
                        .getString(R.string.SERVER_CONNECTION_PROBLEMS)
                    model.alertService.alert(msg)
                } else {
                    model.renewTransactionId()
                }
                model._betSuccess.value = null
            }
            .onErrorReturn { "" }
            .doAfterTerminate {
                model.betIsPending = false
                model._activeCartProcessingDialog?.hide()
                model._activeCartProcessingDialog?.dismiss()
            }
}
