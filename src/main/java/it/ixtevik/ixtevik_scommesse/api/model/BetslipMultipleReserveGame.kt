/*
 * Describes one selection in a multiple reserve request; Moshi maps each property to the JSON key
 * of the same name.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * All five fields default to null, so any key may be missing from the JSON.
 */
data class BetslipMultipleReserveGame(

    @Json(name = "gameId") val gameId: String? = null,

    @Json(name = "propositionId") val propositionId: String? = null,

    @Json(name = "outcomeId") val outcomeId: String? = null,

    @Json(name = "odd") val odd: Double? = null,

    @Json(name = "isLive") val isLive: Boolean? = null
)
