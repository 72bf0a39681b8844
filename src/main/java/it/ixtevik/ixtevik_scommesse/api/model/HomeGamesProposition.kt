package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The proposition shown for a home game.
 */
data class HomeGamesProposition(
    @Json(name = "outcomes") val outcomes: List<HomeGamesOutcome>? = null
)
