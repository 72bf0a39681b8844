/*
 * On success, publishes the ticket id to _betSuccess and then renews the transaction id.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

internal class MultipleBetSuccessConsumer(val flow: MultipleBetFlow) : Consumer<String> {

    override fun accept(ticketId: String) {
        this.flow.model._betSuccess.value = ticketId
        this.flow.model.renewTransactionId()
    }
}
