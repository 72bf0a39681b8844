/*
 * Describes one selection within a multiple bet: the game, proposition and outcome picked, its
 * odd, and whether it is live.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleBetGame(
    @Json(name = "gameId")
    val gameId: String? = null,
    @Json(name = "propositionId")
    val propositionId: String? = null,
    @Json(name = "outcomeId")
    val outcomeId: String? = null,
    @Json(name = "odd")
    val odd: Double? = null,
    @Json(name = "isLive")
    val isLive: Boolean? = null
)
