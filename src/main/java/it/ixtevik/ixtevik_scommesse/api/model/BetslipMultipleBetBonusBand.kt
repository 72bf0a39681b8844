/*
 * Pairs a coefficient with minGames and maxGames values decoded by Moshi; any absent key stays
 * null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleBetBonusBand(


    @Json(name = "minGames")
val minGames: Int? = null,


    @Json(name = "maxGames")
val maxGames: Int? = null,


    @Json(name = "coefficient")
val coefficient: Double? = null
)
