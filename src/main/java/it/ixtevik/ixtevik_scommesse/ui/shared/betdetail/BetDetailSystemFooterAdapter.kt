/*
 * Shows a list of AccountBetSystemRow items in a RecyclerView, one data-bound row layout per item.
 * Assigning rows replaces the list and notifies the adapter, after which onBindViewHolder hands
 * each row by position to its holder's binding; holders are built through the from factory.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetSystemRow
import it.ixtevik.ixtevik_scommesse.databinding.ItemBetDetailSystemDetailBinding

class BetDetailSystemFooterAdapter : RecyclerView.Adapter<BetDetailSystemFooterAdapter.BetDetailSystemFooterViewHolder>() {

    var rows = listOf<AccountBetSystemRow>()
        set(value){
            field = value
            // The setter swaps the whole list without working out what changed, so every row is
            // redrawn, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetDetailSystemFooterViewHolder {
        return BetDetailSystemFooterViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: BetDetailSystemFooterViewHolder, position: Int) {
        val item = rows[position]
        holder.bind(item)
    }

    class BetDetailSystemFooterViewHolder(val binding: ItemBetDetailSystemDetailBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(row: AccountBetSystemRow) {
            binding.row = row
        }

        companion object {
            fun from(parent: ViewGroup): BetDetailSystemFooterViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the view itself.
                val binding = ItemBetDetailSystemDetailBinding.inflate(inflater, parent, false)
                return BetDetailSystemFooterViewHolder(binding)
            }
        }
    }
}
