package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The league of a reserved game, with its sport.
 */
data class BetslipReservationLeague(
    @Json(name = "name") val name: String? = null,
    @Json(name = "sport") val sport: BetslipReservationSport? = null
)
