/*
 * Moshi JSON reply to a reservation, carrying only an optional reservation code.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipSystemReserveResponse(
	@Json(name = "reservationCode")
	val reservationCode: String? = null,
)
