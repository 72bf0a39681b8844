/*
 * Builds the navigation actions that leave the home screen. Each private data class pairs a fixed
 * action id with a Bundle of string arguments, and the companion factories are the only way to
 * create them, returned as plain NavDirections for a NavController. The sportbook game action
 * carries a game id and a league id, and the live detail action carries only the game id.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built with the same ids are equal.
     */
    private data class ActionNavigationHomeFragmentToSportbookGame(
        val gameId: String,
        val leagueId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_home_fragment_to_sportbook_game

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys are plain strings, so a misspelt key is not caught at compile time.
            result.putString("gameId", this.gameId)
            result.putString("leagueId", this.leagueId)
            return result
        }
    }

    private data class ActionNavigationHomeFragmentToLiveDetailFragment(
        val gameId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_home_fragment_to_liveDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("gameId", this.gameId)
            return result
        }
    }

    companion object {
        fun actionNavigationHomeFragmentToSportbookGame(
            gameId: String,
            leagueId: String
        ): NavDirections = ActionNavigationHomeFragmentToSportbookGame(gameId, leagueId)

        fun actionNavigationHomeFragmentToLiveDetailFragment(gameId: String): NavDirections =
            ActionNavigationHomeFragmentToLiveDetailFragment(gameId)
    }
}
