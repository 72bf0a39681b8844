package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup

// Forwards a click on a proposition group to the given callback.
class EventDetailPropositionGroupListener(val clickListener: (propositionGroup: SportbookPropositionsPropositionGroup) -> Unit) {

    /**
     * Hands the group straight to the callback given at construction.
     */
    fun onClick(group: SportbookPropositionsPropositionGroup) = clickListener(group)
}
