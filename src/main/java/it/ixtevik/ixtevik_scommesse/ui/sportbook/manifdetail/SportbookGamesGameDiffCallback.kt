/*
 * Tells DiffUtil that two games are the same row when their ids match, and that the row is redrawn
 * when equals() differs.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame

class SportbookGamesGameDiffCallback : DiffUtil.ItemCallback<SportbookGamesGame>() {
    override fun areItemsTheSame(oldItem: SportbookGamesGame, newItem: SportbookGamesGame): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SportbookGamesGame, newItem: SportbookGamesGame): Boolean {
        // A game that keeps its id but changes a field is updated in place.
        return oldItem == newItem
    }

}
