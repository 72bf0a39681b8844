package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * An outcome of a sportbook proposition.
 */
data class SportbookGamesOutcome(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
