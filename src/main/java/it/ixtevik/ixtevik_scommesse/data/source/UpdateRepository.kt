/*
 * Fetches the client's update metadata through the shared ApiClientService, requesting on the io
 * scheduler and delivering on the Android main thread.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import it.ixtevik.ixtevik_scommesse.api.AndroidClientApi
import it.ixtevik.ixtevik_scommesse.api.model.AndroidClientMetadataResponse
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService

import javax.inject.Inject

class UpdateRepository @Inject constructor(
    val apiClientService: ApiClientService
) {
    private val apiService: AndroidClientApi

    init {
        apiService = apiClientService.createService(AndroidClientApi::class.java)
    }

    /**
     * A computed property: each read builds a new Flowable chain instead of returning a stored
     * one.
     */
    val updateVersion: io.reactivex.Flowable<AndroidClientMetadataResponse> get() {
        return apiService.gETUpdateVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable()
    }
}
