/*
 * Describes a league by id and name and nests its sport, each defaulting to null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class HomeGamesLeague (

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "sport")
    val sport: HomeGamesSport? = null

)
