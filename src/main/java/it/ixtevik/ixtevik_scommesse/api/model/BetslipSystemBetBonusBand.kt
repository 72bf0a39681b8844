/*
 * Maps one JSON band: a games range, minGames to maxGames, with its coefficient.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemBetBonusBand(
    @Json(name = "minGames") val minGames: Int? = null,
    @Json(name = "maxGames") val maxGames: Int? = null,
    @Json(name = "coefficient") val coefficient: Double? = null,
)
