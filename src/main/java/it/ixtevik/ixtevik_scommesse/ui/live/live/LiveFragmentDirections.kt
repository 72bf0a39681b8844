/*
 * Builds the navigation actions that leave the live games screen. The action to the live detail
 * screen carries a game id, and the action to the live search screen carries no arguments.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

class LiveFragmentDirections private constructor() {
    companion object {
        fun actionLiveFragmentToLiveDetail(gameId: String): NavDirections =
            ActionLiveFragmentToLiveDetail(gameId)

        fun actionLiveFragmentToLiveSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_live_fragment_to_liveSearchFragment)
    }

    private data class ActionLiveFragmentToLiveDetail(
        val gameId: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_liveFragment_to_liveDetail

        override fun getArguments() = Bundle().apply {
            // The detail destination reads the id from this argument key, so the key must match
            // the name the destination declares.
            putString("gameId", this@ActionLiveFragmentToLiveDetail.gameId)
        }
    }
}
