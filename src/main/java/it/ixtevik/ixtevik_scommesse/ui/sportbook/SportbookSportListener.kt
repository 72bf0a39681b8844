/*
 * Wraps a lambda so a sport item can report the clicked sport object to the screen.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesSport

class SportbookSportListener(val clickListener: (sport: SportbookLeaguesSport) -> Unit) {
    fun onClick(sport: SportbookLeaguesSport) = clickListener(sport)
}
