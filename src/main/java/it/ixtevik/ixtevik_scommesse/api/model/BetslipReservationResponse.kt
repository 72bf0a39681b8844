package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A reservation loaded by code: type says whether system or multiple holds it.
 */
data class BetslipReservationResponse(
    @Json(name = "type") val type: BetslipReservationType? = null,
    @Json(name = "system") val system: BetslipReservationSystem? = null,
    @Json(name = "multiple") val multiple: BetslipReservationMultiple? = null
)
