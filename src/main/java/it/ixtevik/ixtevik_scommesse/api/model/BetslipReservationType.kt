package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * Which part of a reservation is filled.
 */
enum class BetslipReservationType(val value: kotlin.String) {
    /**
     * Same wire strings as BetslipRandomBetType; Moshi rejects any other value.
     */
    @Json(name = "system") system("system"),
    @Json(name = "multiple") multiple("multiple");
}
