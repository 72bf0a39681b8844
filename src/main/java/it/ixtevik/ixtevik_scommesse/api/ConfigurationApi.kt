package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationResponse
import retrofit2.http.GET

interface ConfigurationApi {


    /**
     *
     * Rest che fornisce la configurazione per il client
     * @return Single<ConfigurationResponse>
     */
    @GET("api/v2/configuration")
    fun gETConfiguration(): Single<ConfigurationResponse>

}
