package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * @param games Lista di eventi.
 */
data class SportbookSearchResponse(

    @Json(name = "games")
    val games: List<SportbookSearchGame>? = null

)
