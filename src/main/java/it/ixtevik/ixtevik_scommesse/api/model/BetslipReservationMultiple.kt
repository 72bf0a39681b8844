package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Games of a reserved multiple bet; stake is in hundredths.
 */
data class BetslipReservationMultiple(
    @Json(name = "games") val games: List<BetslipReservationMultipleGame>? = null,
    @Json(name = "stake") val stake: Double? = null
)
