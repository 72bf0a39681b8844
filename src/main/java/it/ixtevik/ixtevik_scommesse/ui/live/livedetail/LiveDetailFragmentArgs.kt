/*
 * Carries a required gameId navigation argument and converts it to and from a Bundle under the key
 * "gameId". fromBundle rejects a bundle that lacks the key or holds a null value for it.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveDetailFragmentArgs(val gameId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("gameId", this.gameId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(LiveDetailFragmentArgs::class.java.classLoader)
            val gameId: String?
            if (bundle.containsKey("gameId")) {
                gameId = bundle.getString("gameId")
                // A key that is present but mapped to null gets its own error, separate from a
                // missing key.
                if (gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }

            return LiveDetailFragmentArgs(gameId)
        }
    }
}
