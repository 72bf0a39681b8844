/*
 * Bundles the click, long-click and selection callbacks for a proposition and outcome pair into
 * one object, and each method forwards its arguments to the matching lambda and returns that
 * lambda's Boolean.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition

class SportbookOutcomeListener(val clickListener: (proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) -> Boolean,
                               val longClickListener: (proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) -> Boolean,
                               val selected: (proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) -> Boolean) {
    fun onClick(proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) = clickListener(proposition,outcome)
    fun onLongClick(proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) = longClickListener(proposition,outcome)
    /**
     * Selection state is kept by whoever supplies the selected lambda, not by this class.
     */
    fun isSelected(proposition:SportbookGamesProposition,outcome: SportbookGamesOutcome) = selected(proposition,outcome)
}
