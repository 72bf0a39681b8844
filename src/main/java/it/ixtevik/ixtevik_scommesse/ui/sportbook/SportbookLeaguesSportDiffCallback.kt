/*
 * Tells DiffUtil that two sports are the same row when their ids match, and that the row is
 * redrawn when equals() differs.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesSport

class SportbookLeaguesSportDiffCallback : DiffUtil.ItemCallback<SportbookLeaguesSport>() {
    override fun areItemsTheSame(oldItem: SportbookLeaguesSport, newItem: SportbookLeaguesSport): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SportbookLeaguesSport, newItem: SportbookLeaguesSport): Boolean {
        // A sport that keeps its id but changes a field is updated in place.
        return oldItem == newItem
    }

}
