/*
 * Carries the reservation code returned for a multiple reserve, which stays null when absent.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleReserveResponse(

    @Json(name = "reservationCode") val reservationCode: kotlin.String? = null
)
