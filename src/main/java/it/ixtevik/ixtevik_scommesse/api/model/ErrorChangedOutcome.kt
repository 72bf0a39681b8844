/*
 * Identifies one outcome by propositionId and outcomeId and carries its odd as a nullable Double.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ErrorChangedOutcome (

    @Json(name = "propositionId")
    val propositionId: kotlin.String? = null,

    @Json(name = "outcomeId")
    val outcomeId: kotlin.String? = null,

    @Json(name = "odd")
    val odd: kotlin.Double? = null

)
