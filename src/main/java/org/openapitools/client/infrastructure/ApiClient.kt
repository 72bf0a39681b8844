package org.openapitools.client.infrastructure

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services on one OkHttp client. The Authorization header is added on each
 * request from the current token, and left out while the token is empty.
 */
class ApiClient(
    basePath: String,
    private val tokenType: String,
    @Volatile private var token: String,
    okHttpClientBuilder: OkHttpClient.Builder
) {
    private val retrofit: Retrofit

    init {
        // The token is read on every request, so setBearerToken applies to later calls without a
        // rebuild; volatile makes a token set on one thread visible to OkHttp's threads.
        val client = okHttpClientBuilder.addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (token.isEmpty()) request
                else request.newBuilder().header("Authorization", "$tokenType $token").build()
            )
        }.build()

        // Retrofit resolves the relative API paths only against a base URL ending in "/".
        retrofit = Retrofit.Builder()
            .baseUrl(if (basePath.endsWith("/")) basePath else "$basePath/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Serializer.moshiBuilder.build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun setBearerToken(bearerToken: String) {
        token = bearerToken
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
