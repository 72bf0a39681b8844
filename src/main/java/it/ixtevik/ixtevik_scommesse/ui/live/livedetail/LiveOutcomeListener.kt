/*
 * Wraps three caller-supplied functions so outcome rows can report clicks, long clicks and
 * selection checks for a proposition and outcome pair, each method passing both arguments on and
 * returning the function's Boolean.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import it.ixtevik.ixtevik_scommesse.api.model.LiveGameOutcome
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition

class LiveOutcomeListener(
    val clickListener: (LiveGameProposition, LiveGameOutcome) -> Boolean,
    val longClickListener: (LiveGameProposition, LiveGameOutcome) -> Boolean,
    val selected: (LiveGameProposition, LiveGameOutcome) -> Boolean
){
    fun onClick(proposition: LiveGameProposition, outcome: LiveGameOutcome) = clickListener(proposition, outcome)
    fun onLongClick(
        proposition: LiveGameProposition,
        outcome: LiveGameOutcome
    )  = longClickListener(proposition, outcome)
    /**
     * No selection is stored here, so each call asks the selected function again.
     */
    fun isSelected(proposition: LiveGameProposition, outcome: LiveGameOutcome) = selected(proposition, outcome)
}
