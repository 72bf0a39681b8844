package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The proposition groups of a live game.
 */
data class LivePropositionsResponse(
    @Json(name = "propositionGroups") val propositionGroups: List<LivePropositionsPropositionGroup>? = null
)
