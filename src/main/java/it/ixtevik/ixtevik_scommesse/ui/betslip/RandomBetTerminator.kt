/*
 * Clears callRandomBetPending once the random-bet Single succeeds or fails.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import io.reactivex.functions.Action

internal class RandomBetTerminator(val flow: RandomBetFlow) : Action {

    override fun run() {
        this.flow.model.callRandomBetPending = false
    }
}
