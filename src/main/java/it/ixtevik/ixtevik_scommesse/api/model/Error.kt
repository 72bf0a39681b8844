/*
 * Error body with an optional message and a list of per-game outcome entries.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class Error (

    @Json(name = "message")
    val message: kotlin.String? = null,

    @Json(name = "games")
    val games: List<ErrorChangedGame>? = null

)
