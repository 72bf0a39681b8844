package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.IosClientMetadataResponse
import retrofit2.http.GET

interface IosClientApi {


    /**
     *
     * Recupera le informazioni relative a apple store
     * @return Single<IosClientMetadataResponse>
     */
    @GET("api/v2/iosclient/ios-metadata")
    fun gETIosMetadata(): Single<IosClientMetadataResponse>

}
