package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * @param id Identificatore dell'evento.
 * @param name Nome dell'evento.
 * @param date Data/Ora di inizio dell'evento.
 * @param league Torneo dell'evento.
 */
data class SportbookSearchGame(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "date")
    val date: OffsetDateTime? = null,

    @Json(name = "league")
    val league: SportbookSearchLeague? = null

)
