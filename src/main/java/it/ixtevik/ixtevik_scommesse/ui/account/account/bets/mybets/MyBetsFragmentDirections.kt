/*
 * Builds the navigation action that opens one bet's detail screen from the bets list. It packs the
 * bet id, the ticket string and the url into the arguments Bundle under fixed keys. The private
 * constructor and the private action class leave the companion factory as the only way to get one.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets

import android.os.Bundle
import androidx.navigation.NavDirections
import it.ixtevik.ixtevik_scommesse.R

class MyBetsFragmentDirections private constructor() {
    private data class ActionMyBetsFragmentToBetDetailFragment2(
            val betId: Long,
            val aamsTicket: String,
            val url: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myBetsFragment_to_betDetailFragment2

        /**
         * A new Bundle is built on each call; each key pairs with exactly one property.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            this.putLong("betId", this@ActionMyBetsFragmentToBetDetailFragment2.betId)
            this.putString("aamsTicket", this@ActionMyBetsFragmentToBetDetailFragment2.aamsTicket)
            this.putString("url", this@ActionMyBetsFragmentToBetDetailFragment2.url)
        }
    }

    companion object {
        fun actionMyBetsFragmentToBetDetailFragment2(
                betId: Long,
                aamsTicket: String,
                url: String
        ): NavDirections = ActionMyBetsFragmentToBetDetailFragment2(betId, aamsTicket, url)
    }
}
