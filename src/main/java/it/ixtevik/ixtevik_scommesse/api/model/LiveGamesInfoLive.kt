package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Live state of a game: period, teams, score, partials and clock.
 */
data class LiveGamesInfoLive(
    @Json(name = "period") val period: String? = null,
    @Json(name = "teams") val teams: LiveGamesTeams? = null,
    @Json(name = "score") val score: LiveGamesScore? = null,
    @Json(name = "partials") val partials: List<LiveGamesScore>? = null,
    @Json(name = "lastUpdate") val lastUpdate: OffsetDateTime? = null,
    @Json(name = "time") val time: LiveGamesTime? = null
)
