package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Games and rows of a random system bet.
 */
data class BetslipRandomBetSystem(
    @Json(name = "games") val games: List<BetslipRandomBetSystemGame>? = null,
    @Json(name = "rows") val rows: List<BetslipRandomBetSystemRow>? = null
)
