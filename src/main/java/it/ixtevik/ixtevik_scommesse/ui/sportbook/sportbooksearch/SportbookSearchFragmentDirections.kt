/*
 * Builds the navigation action from search to event detail. The private constructor leaves the
 * companion factory as the only entry point, and the private data class puts leagueId and gameId
 * into a Bundle under keys that must match the destination's argument names.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.sportbooksearch

import android.os.Bundle
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

class SportbookSearchFragmentDirections private constructor() {
  private data class ActionSportbookSearchFragmentToEventDetailFragment(
    val leagueId: String,
    val gameId: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("leagueId", this.leagueId)
      result.putString("gameId", this.gameId)
      return result
    }

    override fun getActionId(): Int = R.id.action_sportbookSearchFragment_to_eventDetailFragment
  }

  companion object {
    fun actionSportbookSearchFragmentToEventDetailFragment(leagueId: String, gameId: String):
        NavDirections = ActionSportbookSearchFragmentToEventDetailFragment(leagueId, gameId)
  }
}
