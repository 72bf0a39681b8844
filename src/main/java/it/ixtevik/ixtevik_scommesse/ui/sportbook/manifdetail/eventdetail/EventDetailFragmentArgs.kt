/*
 * Carries the league and game ids for the event detail screen as navigation arguments, converting
 * them to and from a Bundle under the keys "leagueId" and "gameId". toBundle and fromBundle must
 * use the same keys for a round trip to work.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class EventDetailFragmentArgs(
    val leagueId: String,
    val gameId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("leagueId", this.leagueId)
        result.putString("gameId", this.gameId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // Sets the bundle's class loader before any value is read, so unmarshalled values
            // resolve against this app's classes.
            bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
            val __leagueId : String?
            if (bundle.containsKey("leagueId")) {
                __leagueId = bundle.getString("leagueId")
                if (__leagueId == null) {
                    throw IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            val __gameId : String?
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return EventDetailFragmentArgs(__leagueId, __gameId)
        }
    }
}
