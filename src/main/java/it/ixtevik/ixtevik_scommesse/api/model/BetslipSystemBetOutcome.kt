package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** Un esito della schedina sistema. */
data class BetslipSystemBetOutcome(
    @Json(name = "propositionId") val propositionId: String? = null,
    @Json(name = "outcomeId") val outcomeId: String? = null,
    @Json(name = "odd") val odd: Double? = null,
    @Json(name = "hasBonus") val hasBonus: Boolean? = null,
)
