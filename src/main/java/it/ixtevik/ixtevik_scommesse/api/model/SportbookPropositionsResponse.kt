package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

/**
 * @param propositionGroups I gruppi di proposte.
 */
data class SportbookPropositionsResponse(

    @Json(name = "propositionGroups")
    val propositionGroups: List<SportbookPropositionsPropositionGroup>? = null

)
