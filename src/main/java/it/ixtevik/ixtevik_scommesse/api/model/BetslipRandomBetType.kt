package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Which part of a random bet is filled.
 */
enum class BetslipRandomBetType(val value: kotlin.String) {
    @Json(name = "system") system("system"),
    @Json(name = "multiple") multiple("multiple");
}
