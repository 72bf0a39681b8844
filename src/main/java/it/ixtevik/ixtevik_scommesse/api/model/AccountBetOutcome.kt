package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The outcome played, with the odd it was taken at.
 */
data class AccountBetOutcome(
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
