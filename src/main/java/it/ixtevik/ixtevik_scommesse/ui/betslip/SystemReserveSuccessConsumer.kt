package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

internal class SystemReserveSuccessConsumer(flow: SystemReserveFlow) : Consumer<String> {

    val flow: SystemReserveFlow = flow
        get() = field

    /**
     * The code is published to _reserveSuccess, then the transaction id is renewed.
     */
    override fun accept(reservationCode: String) {
        this.flow.model._reserveSuccess.value = reservationCode
        this.flow.model.renewTransactionId()
    }
}
