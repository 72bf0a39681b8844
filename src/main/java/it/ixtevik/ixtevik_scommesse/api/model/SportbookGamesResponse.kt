package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * The games of one league.
 */
data class SportbookGamesResponse(
    @Json(name = "league") val league: SportbookGamesLeague? = null,
    @Json(name = "games") val games: List<SportbookGamesGame>? = null
)
