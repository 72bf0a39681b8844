package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * A live game with its propositions and the widget and stream addresses.
 */
data class LiveGameGame(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "propositions") val propositions: List<LiveGameProposition>? = null,
    @Json(name = "widgetType") val widgetType: LiveGameWidgetType? = null,
    @Json(name = "hasStreaming") val hasStreaming: Boolean? = null,
    @Json(name = "streamUrl") val streamUrl: String? = null,
    @Json(name = "scoreUrl") val scoreUrl: String? = null,
    @Json(name = "statsUrl") val statsUrl: String? = null
)
