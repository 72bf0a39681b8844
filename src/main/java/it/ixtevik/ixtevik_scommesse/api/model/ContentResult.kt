/*
 * Holds optional content text, its contentType string and an integer statusCode, as mapped by
 * Moshi.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ContentResult (

    @Json(name = "content")
    val content: kotlin.String? = null,

    @Json(name = "contentType")
    val contentType: kotlin.String? = null,

    @Json(name = "statusCode")
    val statusCode: kotlin.Int? = null

)
