package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The proposition played on a game of a placed bet.
 */
data class AccountBetProposition(
    @Json(name = "name") val name: String? = null,
    @Json(name = "outcome") val outcome: AccountBetOutcome? = null
)
