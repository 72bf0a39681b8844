package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * One system wager proposition of a betslip reservation.
 */
data class BetslipReservationSystemProposition(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "hasBonus") val hasBonus: Boolean? = null,
    @Json(name = "isMultiple") val isMultiple: Boolean? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "outcomes") val outcomes: List<BetslipReservationOutcome>? = null,
)
