package org.openapitools.client.infrastructure

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * ApiClient builds its Moshi from this shared builder.
 */
object Serializer {
    /**
     * The models carry no generated adapters, so the Kotlin reflection factory reads them; it is
     * added last so the date and UUID adapters are found first.
     */
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
}
