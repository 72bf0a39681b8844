/*
 * Builds the navigation actions that leave the sportbook screen: an action to search with no
 * arguments, or a private data class whose getArguments packs a league id and period id into a
 * Bundle.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

class SportbookFragmentDirections private constructor() {
  companion object {
    fun actionSportbookFragmentToManifDetail(leagueId: String, periodId: Int):
        NavDirections = ActionSportbookFragmentToManifDetail(leagueId, periodId)

    fun actionSportbookFragmentToSportbookSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sportbook_fragment_to_sportbookSearchFragment)
  }

  private data class ActionSportbookFragmentToManifDetail(
    val leagueId: String,
    val periodId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_sportbookFragment_to_manifDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys "leagueId" and "periodId" must match the argument names declared for the
      // destination, or it will not find the values.
      result.putString("leagueId", this.leagueId)
      result.putInt("periodId", this.periodId)
      return result
    }
  }
}
