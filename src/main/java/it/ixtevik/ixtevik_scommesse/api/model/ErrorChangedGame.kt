/*
 * Links one gameId to its list of outcome entries; both stay null when the JSON omits them.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ErrorChangedGame (

    @Json(name = "gameId")
    val gameId: kotlin.String? = null,

    @Json(name = "outcomes")
    val outcomes: List<ErrorChangedOutcome>? = null

)
