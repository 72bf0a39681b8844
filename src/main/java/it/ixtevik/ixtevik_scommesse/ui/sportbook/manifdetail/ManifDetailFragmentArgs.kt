/*
 * Carries the detail screen's two navigation arguments, a league id string and a period id int,
 * and converts them to and from a Bundle under the keys "leagueId" and "periodId". fromBundle
 * throws IllegalArgumentException if either key is missing or if leagueId is null.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManifDetailFragmentArgs(
  val leagueId: String,
  val periodId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("leagueId", this.leagueId)
    result.putInt("periodId", this.periodId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManifDetailFragmentArgs {
      // Sets the class loader before any read, so that unparcelling the Bundle uses this class's
      // loader.
      bundle.classLoader = ManifDetailFragmentArgs::class.java.classLoader
      val __leagueId : String?
      if (bundle.containsKey("leagueId")) {
        __leagueId = bundle.getString("leagueId")
        if (__leagueId == null) {
          throw IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
      }
      val __periodId : Int
      if (bundle.containsKey("periodId")) {
        // getInt would quietly return 0 for a missing key, so the containsKey check is what makes
        // periodId required.
        __periodId = bundle.getInt("periodId")
      } else {
        throw IllegalArgumentException("Required argument \"periodId\" is missing and does not have an android:defaultValue")
      }
      return ManifDetailFragmentArgs(__leagueId, __periodId)
    }
  }
}
