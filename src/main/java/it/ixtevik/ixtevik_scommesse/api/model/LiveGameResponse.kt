package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * One live game with its league.
 */
data class LiveGameResponse(
    @Json(name = "game") val game: LiveGameGame? = null,
    @Json(name = "league") val league: LiveGameLeague? = null
)
