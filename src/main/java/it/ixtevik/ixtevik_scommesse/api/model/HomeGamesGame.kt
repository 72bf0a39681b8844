/*
 * Describes one game by id, name and date, with nested league and proposition objects, all
 * nullable.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The date field needs an OffsetDateTime adapter registered with Moshi, because Moshi has no
 * built-in adapter for that type.
 */
data class HomeGamesGame (

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "date")
    val date: OffsetDateTime? = null,

    @Json(name = "league")
    val league: HomeGamesLeague? = null,

    @Json(name = "proposition")
    val proposition: HomeGamesProposition? = null

)
