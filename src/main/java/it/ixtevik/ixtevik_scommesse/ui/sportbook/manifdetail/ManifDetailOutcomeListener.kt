package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition

/**
 * Basic listener, needed to manage logic and navigation from an outcome to the UI.
 * The [selected] param tells whether an outcome is selected, to make multi-selection possible
 */
class ManifDetailOutcomeListener(
    val clickListener: (SportbookGamesGame, SportbookGamesProposition, SportbookGamesOutcome) -> Boolean,
    val longClickListener: (SportbookGamesGame, SportbookGamesProposition, SportbookGamesOutcome) -> Boolean,
    val selected: (SportbookGamesGame, SportbookGamesProposition, SportbookGamesOutcome) -> Boolean
) {
    /**
     * Returns whatever clickListener returns, so the caller decides the meaning of the result;
     * this class only forwards.
     */
    fun onClick(
        game: SportbookGamesGame,
        proposition: SportbookGamesProposition,
        outcome: SportbookGamesOutcome
    ): Boolean {
        return clickListener(game, proposition, outcome)
    }

    /**
     * Same as onClick: the result comes straight from longClickListener.
     */
    fun onLongClick(
        game: SportbookGamesGame,
        proposition: SportbookGamesProposition,
        outcome: SportbookGamesOutcome
    ): Boolean {
        return longClickListener(game, proposition, outcome)
    }

    /**
     * Selection is not stored here; it is asked of the selected lambda on every call, so it
     * reflects the caller's current state.
     */
    fun isSelected(
        game: SportbookGamesGame,
        proposition: SportbookGamesProposition,
        outcome: SportbookGamesOutcome
    ): Boolean {
        return selected(game, proposition, outcome)
    }
}
