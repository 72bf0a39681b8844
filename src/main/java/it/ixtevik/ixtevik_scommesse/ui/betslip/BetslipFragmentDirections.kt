/*
 * Builds the navigation step from the betslip screen to the bet detail screen. The companion
 * factory wraps a bet id, a ticket string and a url in a private NavDirections, and its
 * getArguments packs them into a Bundle under fixed keys.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.os.Bundle

import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

class BetslipFragmentDirections private constructor() {
  private data class ActionNavigationBetslipFragmentToBetDetailFragment(
    val betId: Long,
    val aamsTicket: String,
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_betslip_fragment_to_betDetailFragment

    /**
     * The key strings have to match the argument names the destination reads, or that argument
     * arrives missing.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("betId", this.betId)
      result.putString("aamsTicket", this.aamsTicket)
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionNavigationBetslipFragmentToBetDetailFragment(
      betId: Long,
      aamsTicket: String,
      url: String
    ): NavDirections =
        ActionNavigationBetslipFragmentToBetDetailFragment(betId, aamsTicket, url)
  }
}
