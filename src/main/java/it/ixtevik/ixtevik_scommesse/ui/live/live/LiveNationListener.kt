/*
 * Wraps a nation callback, and onClick passes the clicked nation straight to the supplied
 * function.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesNation

class LiveNationListener(val clickListener: (nation: LiveGamesNation) -> Unit) {
    fun onClick(nation: LiveGamesNation) = clickListener(nation)
}
