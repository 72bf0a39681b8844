/*
 * Moshi decodes one bet of the account list into this class; absent keys stay null, and date needs
 * an OffsetDateTime adapter, which Moshi lacks built in.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class AccountBetsBet(


    @Json(name = "id")
val id: Long? = null,


    @Json(name = "aamsTicket")
val aamsTicket: String? = null,


    @Json(name = "type")
val type: String? = null,


    @Json(name = "date")
val date: OffsetDateTime? = null,


    @Json(name = "status")
val status: String? = null,


    @Json(name = "stake")
val stake: Double? = null,


    @Json(name = "potentialWin")
val potentialWin: Double? = null,


    @Json(name = "color")
val color: String? = null
)
