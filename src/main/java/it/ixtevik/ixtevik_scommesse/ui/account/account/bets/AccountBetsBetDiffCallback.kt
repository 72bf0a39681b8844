package it.ixtevik.ixtevik_scommesse.ui.account.account.bets

import androidx.recyclerview.widget.DiffUtil
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet

/**
 * Lets a list adapter diff successive lists of bets; two bets with the same id count as one row.
 */
class AccountBetsBetDiffCallback : DiffUtil.ItemCallback<AccountBetsBet>() {
    /**
     * Identity is by bet id, while contents compare by full equality, so a bet whose status changed
     * is rebound in place.
     */
    override fun areItemsTheSame(oldItem: AccountBetsBet, newItem: AccountBetsBet): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountBetsBet, newItem: AccountBetsBet): Boolean {
        return oldItem == newItem
    }

}
