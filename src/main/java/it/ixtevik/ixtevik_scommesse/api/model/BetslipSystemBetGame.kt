package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** One game of a system bet. */
data class BetslipSystemBetGame(
    @Json(name = "gameId") val gameId: String? = null,
    @Json(name = "fixed") val fixed: Boolean? = null,
    @Json(name = "outcomes") val outcomes: List<BetslipSystemBetOutcome>? = null,
    @Json(name = "isLive") val isLive: Boolean? = null,
)
