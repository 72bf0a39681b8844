package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The sport of a random-bet league.
 */
data class BetslipRandomBetSport(
    @Json(name = "name") val name: String? = null
)
