/*
 * One bonus band, pairing a minGames to maxGames count with a coefficient; every value may be
 * null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationBetslipBonusBand(
    @Json(name = "minGames") val minGames: Int? = null,
    @Json(name = "maxGames") val maxGames: Int? = null,
    @Json(name = "coefficient") val coefficient: Double? = null
)
