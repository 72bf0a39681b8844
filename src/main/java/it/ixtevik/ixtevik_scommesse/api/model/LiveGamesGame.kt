package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * A game of the live list; leagueId starts with the sport id and "_".
 */
data class LiveGamesGame(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "leagueId") val leagueId: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "hasStreaming") val hasStreaming: Boolean? = null,
    @Json(name = "infoLive") val infoLive: LiveGamesInfoLive? = null
)
