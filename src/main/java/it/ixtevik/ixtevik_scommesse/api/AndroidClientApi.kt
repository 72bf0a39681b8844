package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.AndroidClientMetadataResponse
import retrofit2.http.GET

interface AndroidClientApi {


    /**
     *
     * Recupera le informazioni relative a google play
     * @return Single<AndroidClientMetadataResponse>
     */
    @GET("api/v2/androidclient/update")
    fun gETUpdateVersion(): Single<AndroidClientMetadataResponse>

}
