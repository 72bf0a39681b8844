/*
 * Runs after the system-reserve Single ends either way: clears reservationIsPending and hides the
 * processing dialog if one exists.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Action

internal class SystemReserveTerminator(val flow: SystemReserveFlow) : Action {

    override fun run() {
        this.flow.model.reservationIsPending = false
        this.flow.model._activeCartProcessingDialog?.hide()
    }
}
