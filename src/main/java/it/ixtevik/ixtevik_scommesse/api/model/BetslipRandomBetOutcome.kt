package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A random-bet outcome; odd is scaled by 1000.
 */
data class BetslipRandomBetOutcome(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
