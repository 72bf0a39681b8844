/*
 * Moshi JSON model of one outcome inside a reserved game: proposition and outcome ids, odd and
 * bonus flag.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemReserveOutcome(
	@Json(name = "propositionId") val propositionId: String? = null,
	@Json(name = "outcomeId") val outcomeId: String? = null,
	@Json(name = "odd") val odd: Double? = null,
	@Json(name = "hasBonus") val hasBonus: Boolean? = null
)
