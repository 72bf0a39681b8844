/*
 * Builds NavDirections for the action action_liveDetail_to_betDetailForLiveOnetap. The companion
 * factory is the only way to create the private data class, which returns that action id and packs
 * betId, aamsTicket and url into a new Bundle on each call.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.os.Bundle
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

public class LiveDetailFragmentDirections private constructor() {
    private data class ActionLiveDetailToBetDetailForLiveOnetap(
        val betId: Long,
        val aamsTicket: String,
        val url: String?
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_liveDetail_to_betDetailForLiveOnetap
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("betId", this.betId)
            result.putString("aamsTicket", this.aamsTicket)
            // A null url is still written, as a key holding null.
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionLiveDetailToBetDetailForLiveOnetap(betId: Long, aamsTicket: String, url: String?): NavDirections {
            return ActionLiveDetailToBetDetailForLiveOnetap(betId, aamsTicket, url)
        }
    }
}
