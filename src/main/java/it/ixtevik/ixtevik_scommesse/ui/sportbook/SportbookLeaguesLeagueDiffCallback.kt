/*
 * Tells DiffUtil that two leagues are the same row when their ids match, and that the row is
 * redrawn when equals() differs.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesLeague

class SportbookLeaguesLeagueDiffCallback : DiffUtil.ItemCallback<SportbookLeaguesLeague>() {
    override fun areItemsTheSame(oldItem: SportbookLeaguesLeague, newItem: SportbookLeaguesLeague): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SportbookLeaguesLeague, newItem: SportbookLeaguesLeague): Boolean {
        // A league that keeps its id but changes a field is updated in place, not removed and
        // inserted.
        return oldItem == newItem
    }

}
