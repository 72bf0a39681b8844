/*
 * Wraps a lambda that takes a league id, so item views can report clicks through onClick.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

class SportbookLeagueListener(val clickListener: (leagueId: String) -> Unit) {
    fun onClick(leagueId: String) = clickListener(leagueId)
}
