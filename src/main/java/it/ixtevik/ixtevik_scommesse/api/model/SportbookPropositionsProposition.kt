package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * An entry of a sportbook proposition group.
 */
data class SportbookPropositionsProposition(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
