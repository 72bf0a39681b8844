/*
 * Builds the one ApiClient that every repository uses to create its API proxies, with fixed
 * timeouts and three interceptors. The base path comes from the gateway.url system property, with
 * a built-in default. As a singleton, it shares this client and its bearer token across all
 * repositories.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.openapitools.client.infrastructure.ApiClient

@Singleton
class ApiClientService @Inject constructor(
    errorHandlerInterceptor: ErrorHandlerInterceptor,
    skinCodeInterceptor: SkinCodeInterceptor,
    noCacheInterceptor: NoCacheInterceptor
){
    private val timeout : Long
    private val basePath : String

    private var builder : OkHttpClient.Builder
    private var apiClientDefault: ApiClient
    private var apiClient : ApiClient

    /**
     * Setting null clears the bearer token by passing an empty string to the client.
     */
    var token : String? = null
        set(value) {
            field = value
            apiClient.setBearerToken(value ?: "")
        }

    init {
        timeout = 40
        basePath = System.getProperty("gateway.url", "https://gateway-host.example/Gateway")

        // Application interceptors run in the order added, so the error handler is closest to the
        // network and sees each response first on the way back.
        builder = OkHttpClient().newBuilder()
            .addInterceptor(noCacheInterceptor)
            .addInterceptor(skinCodeInterceptor)
            .addInterceptor(errorHandlerInterceptor)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS)

        apiClientDefault = ApiClient(basePath = basePath, tokenType = "Bearer", token = "", okHttpClientBuilder = builder);

        apiClient = apiClientDefault
    }

    fun <T> createService(classDef: Class<T>) : T {
        return apiClient.createService(classDef)
    }

}
