/*
 * Shows the games of one account bet in a RecyclerView, one row per game. Assigning accountBet
 * replaces the game list and redraws every row. Each bound row receives its game through the data
 * binding, and only row zero also shows the header with the bet's ticket number.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.api.model.AccountBetGame
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse
import it.ixtevik.ixtevik_scommesse.databinding.ItemBetDetailBinding

class BetDetailAdapter : RecyclerView.Adapter<BetDetailAdapter.BetDetailViewHolder>() {
    /**
     * Assigning null empties the list instead of keeping the previous rows.
     */
    var accountBet: AccountBetResponse? = null
        set(value) {
            field = value
            setAccountGames(value?.games ?: emptyList())
        }

    private var accountGames : List<AccountBetGame> = emptyList()
    private fun setAccountGames(value: List<AccountBetGame>) {
        accountGames = value
        // Redraws all rows, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetDetailViewHolder
        = BetDetailViewHolder.from(parent)

    override fun getItemCount(): Int = accountGames.size

    override fun onBindViewHolder(holder: BetDetailViewHolder, position: Int) {
        handleHeader(holder, position)
        holder.bind(accountGames[position])
    }

    // Only the first item shows the header with the ticket id
    private fun handleHeader(holder: BetDetailViewHolder, position: Int) {
        // Both branches set visibility because holders are recycled; a header shown at position 0
        // would otherwise reappear on a reused lower row.
        if (position > 0)
            holder.binding.betHeader.visibility = View.GONE
        else {
            holder.binding.betHeader.visibility = View.VISIBLE
            // Read only while row 0 binds, so a null bet or ticket passes null to the binding.
            holder.binding.ticketId = accountBet?.aamsTicket
        }

    }

    class BetDetailViewHolder(val binding : ItemBetDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(accountGame: AccountBetGame) {
            binding.game = accountGame

        }

        companion object {
            fun from(parent: ViewGroup): BetDetailViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return BetDetailViewHolder(ItemBetDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

}
