/*
 * Maps three JSON keys, minGames, minOdd and coefficient, each null when absent from the input.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemBetBonusPercentage(
    @Json(name = "minGames") val minGames: Int? = null,
    @Json(name = "minOdd") val minOdd: Double? = null,
    @Json(name = "coefficient") val coefficient: Double? = null,
)
