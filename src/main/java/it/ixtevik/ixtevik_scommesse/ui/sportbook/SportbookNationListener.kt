/*
 * Wraps a lambda so a nation row can hand the clicked nation object back to the screen.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesNation

class SportbookNationListener(val clickListener: (nation: SportbookLeaguesNation) -> Unit) {
    fun onClick(nation: SportbookLeaguesNation) = clickListener(nation)
}
