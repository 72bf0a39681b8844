/*
 * Lets a list differ match propositions by id and rebind a matched row only when equality reports
 * a change, so unchanged rows stay as they are.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import androidx.recyclerview.widget.DiffUtil

import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition

class LiveGamePropositionDiffCallback : DiffUtil.ItemCallback<LiveGameProposition>() {
    override fun areItemsTheSame(oldItem: LiveGameProposition, newItem: LiveGameProposition): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LiveGameProposition, newItem: LiveGameProposition): Boolean {
        return oldItem == newItem
    }
}
