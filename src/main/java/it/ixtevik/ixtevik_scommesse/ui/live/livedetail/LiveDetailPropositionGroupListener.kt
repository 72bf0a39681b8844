/*
 * Wraps a lambda so callers can pass a listener object whose onClick forwards the group to it.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsPropositionGroup

class LiveDetailPropositionGroupListener(
    val clickListener: (LivePropositionsPropositionGroup) -> Unit
) {
    fun onClick(group: LivePropositionsPropositionGroup) = clickListener(group)

}
