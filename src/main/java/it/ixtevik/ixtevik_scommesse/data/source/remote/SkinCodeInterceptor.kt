/*
 * Adds a Skin-Code header to every outgoing request before passing it down the chain.
 */
package it.ixtevik.ixtevik_scommesse.data.source.remote

import java.util.Locale

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SkinCodeInterceptor @Inject constructor() : Interceptor {
    private val TAG : String = "SkinCodeInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        return chain.proceed(request.newBuilder().addHeader("Skin-Code", "joy".toUpperCase(Locale.ROOT)).build())
    }
}
