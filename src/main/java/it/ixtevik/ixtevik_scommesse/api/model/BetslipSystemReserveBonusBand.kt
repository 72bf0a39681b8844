package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** Una fascia di riserva. */
data class BetslipSystemReserveBonusBand(
    @Json(name = "minGames") val minGames: Int? = null,
    @Json(name = "maxGames") val maxGames: Int? = null,
    @Json(name = "coefficient") val coefficient: Double? = null,
)
