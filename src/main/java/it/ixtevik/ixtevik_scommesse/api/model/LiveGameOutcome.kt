package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * An outcome of a live proposition; odd 0 means suspended.
 */
data class LiveGameOutcome(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "odd") val odd: Double? = null
)
