/*
 * Clears callReservationPending once the reservation Single succeeds or fails.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Action

internal class ReservationTerminator(val flow: ReservationFlow) : Action {

    override fun run() {
        this.flow.model.callReservationPending = false
    }
}
