package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A named group of live propositions.
 */
data class LivePropositionsPropositionGroup(
    @Json(name = "name") val name: String? = null,
    @Json(name = "propositions") val propositions: List<LivePropositionsProposition>? = null
)
