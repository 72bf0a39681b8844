package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Action

internal class RandomBetTerminator(flow: RandomBetFlow) : Action {

    val flow: RandomBetFlow = flow
        get() = field

    /**
     * Only resets the pending flag. No dialog is touched here.
     */
    override fun run() {
        this.flow.model.callRandomBetPending = false
    }
}
