package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The sport of a reserved game's league.
 */
data class BetslipReservationSport(
    @Json(name = "name") val name: String? = null
)
