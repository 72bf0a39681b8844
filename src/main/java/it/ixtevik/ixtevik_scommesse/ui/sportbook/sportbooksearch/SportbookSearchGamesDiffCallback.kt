/*
 * Lets ListAdapter diff result lists. Games with the same id count as the same row, and that row
 * is rebound only when equals reports a change.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.SportbookSearchGame

class SportbookSearchGamesDiffCallback : DiffUtil.ItemCallback<SportbookSearchGame>() {
    override fun areItemsTheSame(oldItem: SportbookSearchGame, newItem: SportbookSearchGame): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SportbookSearchGame, newItem: SportbookSearchGame): Boolean {
        return oldItem == newItem
    }

}
