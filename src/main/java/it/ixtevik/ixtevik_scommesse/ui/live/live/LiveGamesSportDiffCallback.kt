/*
 * Tells a list differ that sports sharing an id are one row, and that the row needs rebinding only
 * when the whole value differs.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import androidx.recyclerview.widget.DiffUtil

import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesSport

class LiveGamesSportDiffCallback : DiffUtil.ItemCallback<LiveGamesSport>() {
    override fun areItemsTheSame(oldItem: LiveGamesSport, newItem: LiveGamesSport): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LiveGamesSport, newItem: LiveGamesSport): Boolean {
        return oldItem == newItem
    }
}
