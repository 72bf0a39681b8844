/*
 * Tells DiffUtil that two propositions are the same row when their ids match, and that the row is
 * redrawn when equals() differs.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition

class SportbookGamesPropositionDiffCallback : DiffUtil.ItemCallback<SportbookGamesProposition>() {
    override fun areItemsTheSame(oldItem: SportbookGamesProposition, newItem: SportbookGamesProposition): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SportbookGamesProposition, newItem: SportbookGamesProposition): Boolean {
        // A proposition that keeps its id but changes any field is updated in place, not removed
        // and inserted.
        return oldItem == newItem
    }

}
