/*
 * Runs after the multiple-bet Single ends either way: clears betIsPending, then hides and
 * dismisses the processing dialog if one exists.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Action

internal class MultipleBetTerminator(val flow: MultipleBetFlow) : Action {

    override fun run() {
        this.flow.model.betIsPending = false
        this.flow.model._activeCartProcessingDialog?.hide()
        this.flow.model._activeCartProcessingDialog?.dismiss()
    }
}
