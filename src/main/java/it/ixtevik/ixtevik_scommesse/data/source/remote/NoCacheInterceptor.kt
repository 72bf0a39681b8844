package it.ixtevik.ixtevik_scommesse.data.source.remote

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NoCacheInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Asks every cache on the way for a fresh answer, so odds and balances are never stale.
        return chain.proceed(request.newBuilder()
            .header("Cache-Control", "no-cache")
            .header("Pragma", "no-cache")
            .build())
    }
}
