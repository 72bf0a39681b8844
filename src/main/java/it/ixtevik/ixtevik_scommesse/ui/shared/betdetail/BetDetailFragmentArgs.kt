/*
 * Holds the bet-detail screen's navigation arguments and converts them to and from a Bundle under
 * the keys "betId", "aamsTicket" and "url". toBundle writes all three, and fromBundle reads them
 * back, throwing IllegalArgumentException when any key is absent.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.betdetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class BetDetailFragmentArgs(
        val betId: Long,
        val aamsTicket: String,
        val url: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("betId", this.betId)
        result.putString("aamsTicket", this.aamsTicket)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BetDetailFragmentArgs {
            bundle.classLoader = BetDetailFragmentArgs::class.java.classLoader
            val __betId : Long
            if (bundle.containsKey("betId")) {
                __betId = bundle.getLong("betId")
            } else {
                throw IllegalArgumentException("Required argument \"betId\" is missing and does not have an android:defaultValue")
            }
            val __aamsTicket : String?
            if (bundle.containsKey("aamsTicket")) {
                __aamsTicket = bundle.getString("aamsTicket")
                // The key alone is not enough here: aamsTicket is non-null in the class, so a
                // stored null is rejected as well.
                if (__aamsTicket == null) {
                    throw IllegalArgumentException("Argument \"aamsTicket\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aamsTicket\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                // Unlike aamsTicket, a null stored under "url" is accepted because the field is
                // nullable; only a missing key fails, so a bundle that toBundle built with a null
                // url still parses.
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return BetDetailFragmentArgs(__betId, __aamsTicket, __url)
        }
    }
}
