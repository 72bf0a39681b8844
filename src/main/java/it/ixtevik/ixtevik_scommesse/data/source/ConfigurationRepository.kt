/*
 * Exposes the configuration endpoint of ConfigurationApi as a Flowable, with the call run on the
 * io scheduler and the result delivered on the main thread. The service is created once in init.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.ConfigurationApi
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

/**
 * Wraps the client configuration endpoint.
 */
class ConfigurationRepository @Inject constructor(
    val apiClientService: ApiClientService
) {
    private val apiService: ConfigurationApi

    init {
        // Built once at construction and reused by every getConfiguration call.
        apiService = apiClientService.createService(ConfigurationApi::class.java)
    }

    /**
     * Each subscription fetches the configuration again.
     */
    fun getConfiguration(): io.reactivex.Flowable<ConfigurationResponse> {
        return apiService.gETConfiguration()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
