/*
 * On success, publishes the reservation code to _reserveSuccess, then renews the transaction id.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Consumer

internal class SystemReserveSuccessConsumer(val flow: SystemReserveFlow) : Consumer<String> {

    override fun accept(reservationCode: String) {
        this.flow.model._reserveSuccess.value = reservationCode
        this.flow.model.renewTransactionId()
    }
}
