/*
 * Holds the live list and detail update-time integers from JSON, each null when its key is
 * missing.
 */
package it.ixtevik.ixtevik_scommesse.api.model

import com.squareup.moshi.Json

data class ConfigurationLive(@Json(name = "updateListTime") val updateListTime: Int? = null,
                             @Json(name = "updateDetailTime") val updateDetailTime: Int? = null)
