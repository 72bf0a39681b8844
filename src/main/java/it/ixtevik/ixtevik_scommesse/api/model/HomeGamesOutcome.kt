package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * An outcome of a home game's proposition.
 */
data class HomeGamesOutcome(
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
