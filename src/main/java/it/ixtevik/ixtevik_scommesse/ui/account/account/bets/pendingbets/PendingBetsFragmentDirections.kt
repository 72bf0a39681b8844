/*
 * Builds the navigation action from the pending bets list to bet detail, packing its three
 * arguments into a Bundle under fixed keys.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets

import android.os.Bundle

import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

class PendingBetsFragmentDirections private constructor() {
  private data class ActionPendingBetsFragmentToBetDetailFragment2(
    public val betId: Long,
    public val aamsTicket: String,
    public val url: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_pendingBetsFragment_to_betDetailFragment2

    /**
     * A new Bundle is built on every call; these key strings are what the receiving side must
     * read.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("betId", this.betId)
        result.putString("aamsTicket", this.aamsTicket)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    /**
     * The only way to create the action, since both the data class and the outer constructor are
     * private.
     */
    public fun actionPendingBetsFragmentToBetDetailFragment2(
      betId: Long,
      aamsTicket: String,
      url: String,
    ): NavDirections = ActionPendingBetsFragmentToBetDetailFragment2(betId, aamsTicket, url)
  }
}
