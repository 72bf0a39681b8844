package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * An entry of a live proposition group: a type id or a full proposition id.
 */
data class LivePropositionsProposition(
    @Json(name = "id") val id: String? = null
)
