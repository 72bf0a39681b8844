/*
 * Builds the navigation action from the event detail screen to the bet detail screen. The
 * companion factory wraps betId, aamsTicket and url in a private NavDirections, whose action id
 * and argument Bundle the navigation component reads.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.os.Bundle

import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

class EventDetailFragmentDirections private constructor() {
    private data class ActionEventDetailToBetDetailForEventDetailOnetap(
        val betId: Long,
        val aamsTicket: String,
        val url: String?
    ) : NavDirections {
        override fun getActionId() = R.id.action_eventDetail_to_betDetailForEventDetailOnetap

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("betId", this.betId)
            result.putString("aamsTicket", this.aamsTicket)
            // A null url is still written under its key, as a null string, rather than left out.
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionEventDetailToBetDetailForEventDetailOnetap(
            betId: Long,
            aamsTicket: String,
            url: String?
        ): NavDirections =
            ActionEventDetailToBetDetailForEventDetailOnetap(betId, aamsTicket, url)
    }
}
