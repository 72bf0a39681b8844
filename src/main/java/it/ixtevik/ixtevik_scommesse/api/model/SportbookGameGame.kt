package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * A sportbook game with all its propositions.
 */
data class SportbookGameGame(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "propositions") val propositions: List<SportbookGamesProposition>? = null
)
