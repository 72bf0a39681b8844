/*
 * Holds the percentage bonus terms for a multiple bet: a minimum odd, a minimum number of games
 * and a coefficient.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so an instance can be built or mapped with any of
 * these keys left out.
 */
data class BetslipMultipleBetBonusPercentage(
    @Json(name = "minOdd")
    val minOdd: Double? = null,
    @Json(name = "minGames")
    val minGames: Int? = null,
    @Json(name = "coefficient")
    val coefficient: Double? = null
)
