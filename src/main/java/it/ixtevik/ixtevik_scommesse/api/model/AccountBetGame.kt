package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * One game of a placed bet, with the proposition played on it.
 */
data class AccountBetGame(
    @Json(name = "name") val name: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "proposition") val proposition: AccountBetProposition? = null
)
