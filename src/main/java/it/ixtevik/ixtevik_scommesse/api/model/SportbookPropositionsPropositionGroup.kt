package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * A named group of sportbook propositions.
 */
data class SportbookPropositionsPropositionGroup(
    @Json(name = "name") val name: String? = null,
    @Json(name = "propositions") val propositions: List<SportbookPropositionsProposition>? = null
)
