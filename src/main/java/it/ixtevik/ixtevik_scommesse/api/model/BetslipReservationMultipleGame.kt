package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * One game of a reserved multiple bet.
 */
data class BetslipReservationMultipleGame(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "league") val league: BetslipReservationLeague? = null,
    @Json(name = "proposition") val proposition: BetslipReservationMultipleProposition? = null
)
