package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * One sportbook game with its league.
 */
data class SportbookGameResponse(
    @Json(name = "game") val game: SportbookGameGame? = null,
    @Json(name = "league") val league: SportbookGamesLeague? = null
)
