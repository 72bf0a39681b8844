package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * @param leagueId Identificatore del torneo.
 * @param name Nome del torneo.
 * @param sport Disciplina sportiva del torneo.
 */
data class SportbookSearchLeague(

    @Json(name = "leagueId")
    val leagueId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "sport")
    val sport: SportbookSearchSport? = null

)
