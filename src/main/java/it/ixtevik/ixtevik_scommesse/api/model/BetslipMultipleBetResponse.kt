/*
 * Holds the reply to a multiple-bet placement, which carries only a ticket id.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class BetslipMultipleBetResponse(
    @Json(name = "ticketId")
    val ticketId: String? = null
)
