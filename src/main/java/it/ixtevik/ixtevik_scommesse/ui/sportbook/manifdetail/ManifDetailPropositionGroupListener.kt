package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsPropositionGroup

/**
 * Basic listener, forwards clicks on a proposition group to the UI.
 */
class ManifDetailPropositionGroupListener(val clickListener: (SportbookPropositionsPropositionGroup) -> Unit) {
    /**
     * Returns whatever clickListener returns, which is Unit.
     */
    fun onClick(group: SportbookPropositionsPropositionGroup) = clickListener(group)
}
