/*
 * Moshi JSON model of one game in a system reservation, holding its chosen outcomes and live flag.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemReserveGame(
	@Json(name = "gameId") val gameId: String? = null,
	@Json(name = "fixed") val fixed: Boolean? = null,
	@Json(name = "outcomes") val outcomes: List<BetslipSystemReserveOutcome>? = null,
	@Json(name = "isLive") val isLive: Boolean? = null
)
