/*
 * Pairs the random-bet selections with a Double stake; either stays null when missing from JSON.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipRandomBetMultiple(

    @Json(name = "games") val games: kotlin.collections.List<BetslipRandomBetMultipleGame>? = null,

    @Json(name = "stake") val stake: kotlin.Double? = null
)
