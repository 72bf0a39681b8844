/*
 * Moshi picks up the two annotated methods once an instance is added to its builder, so
 * OffsetDateTime values travel as plain JSON strings.
 */
package org.openapitools.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * ISO-8601 date-times with an offset, e.g. "2021-03-04T20:45:00+01:00".
 */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String {
        // The value's own offset is written as it is, with no conversion to UTC.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
    }

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // A string without an offset, such as "2021-03-04T20:45:00", throws
        // DateTimeParseException.
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
