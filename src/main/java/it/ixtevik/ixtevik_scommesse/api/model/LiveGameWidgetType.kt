/*
 * Maps a live game's widgetType string to a constant; Moshi matches the @Json names and fails on
 * any other string.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Which scoreboard widget a live game has.
 */
enum class LiveGameWidgetType(val value: kotlin.String) {
    @Json(name = "none") none("none"),
    @Json(name = "sportRadar2") sportRadar2("sportRadar2"),
    @Json(name = "sportRadar3") sportRadar3("sportRadar3"),
    @Json(name = "betgenius") betgenius("betgenius");
}
