package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Home and away score of a live game, or of one of its partials.
 */
data class LiveGamesScore(
    @Json(name = "home") val home: Double? = null,
    @Json(name = "away") val away: Double? = null
)
