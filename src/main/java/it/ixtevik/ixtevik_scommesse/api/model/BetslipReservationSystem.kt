package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Games and rows of a reserved system bet.
 */
data class BetslipReservationSystem(
    @Json(name = "games") val games: List<BetslipReservationSystemGame>? = null,
    @Json(name = "rows") val rows: List<BetslipReservationSystemRow>? = null
)
