/*
 * Builds NavDirections for the two navigation actions that leave the detail screen: one goes to an
 * event detail with league and game ids, the other to a bet detail with a bet id, a ticket string
 * and an optional url. The constructor and both action classes are private, so callers can only
 * use the companion factories. Each action pairs its action id with a Bundle that getArguments
 * builds fresh on every call.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

class ManifDetailFragmentDirections private constructor() {
  private data class ActionManifDetailToEventDetail(
    val leagueId: String,
    val gameId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_manifDetail_to_EventDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("leagueId", this.leagueId)
      result.putString("gameId", this.gameId)
      return result
    }
  }

  private data class ActionManifDetailToBetDetailForEventDetailOnetap(
    val betId: Long,
    val aamsTicket: String,
    val url: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_manifDetail_to_betDetailForEventDetailOnetap

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("betId", this.betId)
      result.putString("aamsTicket", this.aamsTicket)
      // url may be null, and putString stores that null under the key instead of leaving the key
      // out.
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionManifDetailToEventDetail(leagueId: String, gameId: String): NavDirections =
        ActionManifDetailToEventDetail(leagueId, gameId)

    fun actionManifDetailToBetDetailForEventDetailOnetap(
      betId: Long,
      aamsTicket: String,
      url: String?
    ): NavDirections = ActionManifDetailToBetDetailForEventDetailOnetap(betId, aamsTicket, url)
  }
}
