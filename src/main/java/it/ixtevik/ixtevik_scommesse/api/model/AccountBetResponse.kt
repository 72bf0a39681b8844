package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * One placed bet with its games; type "Sistemistica" marks a system bet, whose rows are listed.
 */
data class AccountBetResponse(
    @Json(name = "aamsTicket") val aamsTicket: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "stake") val stake: Double? = null,
    @Json(name = "totalOdd") val totalOdd: Double? = null,
    @Json(name = "potentialWin") val potentialWin: Double? = null,
    @Json(name = "potentialMinWin") val potentialMinWin: Double? = null,
    @Json(name = "potentialMaxWin") val potentialMaxWin: Double? = null,
    @Json(name = "payedWin") val payedWin: Double? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "games") val games: List<AccountBetGame>? = null,
    @Json(name = "rows") val rows: List<AccountBetSystemRow>? = null
)
