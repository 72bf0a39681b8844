package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * @param sportId Identificatore della disciplina sportiva.
 * @param name Nome della disciplina sportiva.
 */
data class SportbookSearchSport(

    @Json(name = "sportId")
    val sportId: String? = null,

    @Json(name = "name")
    val name: String? = null

)
