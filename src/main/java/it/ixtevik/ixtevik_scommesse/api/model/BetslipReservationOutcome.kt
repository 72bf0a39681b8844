package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A reserved outcome; odd is scaled by 1000.
 */
data class BetslipReservationOutcome(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
