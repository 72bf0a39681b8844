package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * One row of a betslip reservation system, with its stake.
 */
data class BetslipReservationSystemRow(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "stake") val stake: String? = null,
)
