package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * How a betslip bonus is computed.
 */
enum class ConfigurationBetslipBonusType(val value: kotlin.String) {
    /**
     * Constant names equal the wire strings; an unlisted bonus type fails Moshi parsing.
     */
    @Json(name = "none") none("none"),
    @Json(name = "percentage") percentage("percentage"),
    @Json(name = "bands") bands("bands");
}
