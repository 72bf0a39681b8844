/*
 * Moshi-mapped terms of the percentage bonus on a multiple reserve: minimum odd, minimum game
 * count and coefficient.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleReserveBonusPercentage(

    @Json(name = "minOdd") val minOdd: Double? = null,

    @Json(name = "minGames") val minGames: kotlin.Int? = null,

    @Json(name = "coefficient") val coefficient: Double? = null
)
