package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/** Risposta al piazzamento della schedina sistema. */
data class BetslipSystemBetResponse(
    @Json(name = "ticketId") val ticketId: String? = null,
)
