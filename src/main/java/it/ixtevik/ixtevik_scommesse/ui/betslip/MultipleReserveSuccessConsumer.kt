package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

internal class MultipleReserveSuccessConsumer(flow: MultipleReserveFlow) : Consumer<String> {

    val flow: MultipleReserveFlow = flow
        get() = field

    /**
     * Publishes the code to _reserveSuccess, then renews the transaction id.
     */
    override fun accept(reservationCode: String) {
        this.flow.model._reserveSuccess.value = reservationCode
        this.flow.model.renewTransactionId()
    }
}
