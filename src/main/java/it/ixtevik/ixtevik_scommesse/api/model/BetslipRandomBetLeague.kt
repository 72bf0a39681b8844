/*
 * Names a league and its sport for a random bet; both are optional.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipRandomBetLeague(

    @Json(name = "name") val name: kotlin.String? = null,

    @Json(name = "sport") val sport: BetslipRandomBetSport? = null
)
