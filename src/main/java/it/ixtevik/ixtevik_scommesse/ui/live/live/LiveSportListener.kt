/*
 * Wraps a sport callback, and onClick passes the tapped sport straight to the supplied function.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesSport

class LiveSportListener(val clickListener: (sport: LiveGamesSport) -> Unit) {
    fun onClick(sport: LiveGamesSport) = clickListener(sport)
}
