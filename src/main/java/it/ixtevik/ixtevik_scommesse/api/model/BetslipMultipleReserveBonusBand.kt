/*
 * Defines one bonus band: a range of game counts bounded by minGames and maxGames, and the
 * coefficient tied to that range.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleReserveBonusBand(
    @Json(name = "minGames")
    val minGames: Int? = null,
    @Json(name = "maxGames")
    val maxGames: Int? = null,
    @Json(name = "coefficient")
    val coefficient: Double? = null
)
