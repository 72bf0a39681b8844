package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import it.ixtevik.ixtevik_scommesse.api.model.SportbookPropositionsProposition

/**
 * Basic listener, forwards clicks on a proposition to the UI.
 */
class ManifDetailPropositionItemListener(val clickListener: (SportbookPropositionsProposition) -> Unit) {
    /**
     * Returns whatever clickListener returns, which is Unit.
     */
    fun onClick(item: SportbookPropositionsProposition) = clickListener(item)
}
