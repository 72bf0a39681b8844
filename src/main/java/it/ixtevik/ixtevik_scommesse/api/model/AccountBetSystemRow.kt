/*
 * Moshi fills this row from the JSON keys named by @Json; an absent key leaves its field null.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class AccountBetSystemRow(


    @Json(name = "type")
val type: Int? = null,


    @Json(name = "combinations")
val combinations: Int? = null,


    @Json(name = "stake")
val stake: Double? = null,


    @Json(name = "totalStake")
val totalStake: Double? = null
)
