package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The proposition of a random multiple game, with its single outcome.
 */
data class BetslipRandomBetMultipleProposition(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "isMultiple") val isMultiple: Boolean? = null,
    @Json(name = "hasBonus") val hasBonus: Boolean? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "outcome") val outcome: BetslipRandomBetOutcome? = null
)
