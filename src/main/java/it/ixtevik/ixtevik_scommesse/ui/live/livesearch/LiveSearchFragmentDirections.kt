/*
 * Builds the navigation action from live search to live detail. It wraps the chosen game id in a
 * NavDirections object whose arguments bundle carries that id.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livesearch

import android.os.Bundle

import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

class LiveSearchFragmentDirections private constructor() {
    private data class ActionLiveSearchFragmentToLiveDetail(val gameId: String) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The argument is stored under "gameId", so the detail destination must read the
                // same key.
                result.putString("gameId", this.gameId)
                return result
            }
        override fun getActionId(): Int = R.id.action_liveSearchFragment_to_live_detail
    }

    companion object {
        fun actionLiveSearchFragmentToLiveDetail(gameId: String): NavDirections =
            ActionLiveSearchFragmentToLiveDetail(gameId)
    }
}
