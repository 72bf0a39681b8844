package it.ixtevik.ixtevik_scommesse.ui.live.livesearch

import androidx.recyclerview.widget.DiffUtil

import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesGame

/**
 * Matches rows by game id, then rebinds a matched row only when the old and new game objects
 * differ by equals.
 */
class LiveSearchGamesDiffCallback : DiffUtil.ItemCallback<LiveGamesGame>() {
    override fun areItemsTheSame(oldItem: LiveGamesGame, newItem: LiveGamesGame): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LiveGamesGame, newItem: LiveGamesGame): Boolean {
        return oldItem == newItem
    }
}
