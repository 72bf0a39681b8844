package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Game clock of a live game at its last update.
 */
data class LiveGamesTime(
    @Json(name = "minutes") val minutes: Int? = null,
    @Json(name = "seconds") val seconds: Int? = null
)
