/*
 * Shows account bets in a RecyclerView, with one inflated item layout per bet. ListAdapter
 * compares each submitted list against the previous one through AccountBetsBetDiffCallback, so
 * only changed rows are rebound. Each bind gives the row's bet to the data binding and sends taps
 * on that row to the single BetClickListener held by the adapter.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet
import it.ixtevik.ixtevik_scommesse.databinding.ItemMyBetBinding

class BetsAdapter(val clickListener: BetClickListener) : ListAdapter<AccountBetsBet, BetsAdapter.BetViewHolder>(AccountBetsBetDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetViewHolder {
        return BetViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BetViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class BetViewHolder(val binding: ItemMyBetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bet: AccountBetsBet, clickListener: BetClickListener) {
            binding.bet = bet
            // The listener is set again on every bind, so a recycled row always reports the bet it
            // shows now rather than an earlier one.
            binding.root.setOnClickListener {
                clickListener.onClick(bet)
            }

        }

        companion object {
            fun from(parent: ViewGroup): BetViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding = ItemMyBetBinding.inflate(inflater, parent, false)
                return BetViewHolder(binding)
            }
        }
    }
}
