package it.ixtevik.ixtevik_scommesse.api

import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipMultipleReserveResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipRandomBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemBetResponse
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveRequest
import it.ixtevik.ixtevik_scommesse.api.model.BetslipSystemReserveResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BetslipApi {


    /**
     *
     * Recupera una puntata random
     * @return Single<BetslipRandomBetResponse>
     */
    @GET("api/v2/betslip/random-bet")
    fun gETRandomBet(): Single<BetslipRandomBetResponse>

    /**
     *
     * Recupera una prenotazione dato il suo codice
     * @param reservationCode Path parameter: codice di riferimento della prenotazione
     * @return Single<BetslipReservationResponse>
     */
    @GET("api/v2/betslip/reservation/{reservationCode}")
    fun gETReservation(@Path("reservationCode") reservationCode: kotlin.String): Single<BetslipReservationResponse>

    /**
     * Crea una giocata multipla
     *
     * createMultipleBet
     * @param betslipMultipleBetRequest Apposita richiesta con tutti i dati utili (optional)
     * @return Single<BetslipMultipleBetResponse>
     */
    @POST("api/v2/betslip/multiple-bet")
    fun pOSTMultipleBet(@Body betslipMultipleBetRequest: BetslipMultipleBetRequest? = null): Single<BetslipMultipleBetResponse>

    /**
     * effettua la prenotazione giocata multipla
     *
     * createMultipleReservation
     * @param betslipMultipleReserveRequest  (optional)
     * @return Single<BetslipMultipleReserveResponse>
     */
    @POST("api/v2/betslip/multiple-reserve")
    fun pOSTMultipleReserve(@Body betslipMultipleReserveRequest: BetslipMultipleReserveRequest? = null): Single<BetslipMultipleReserveResponse>

    /**
     * effettua la giocata sistemistica
     *
     * createSystemBet
     * @param betslipSystemBetRequest  (optional)
     * @return Single<BetslipSystemBetResponse>
     */
    @POST("api/v2/betslip/system-bet")
    fun pOSTSystemBet(@Body betslipSystemBetRequest: BetslipSystemBetRequest? = null): Single<BetslipSystemBetResponse>

    /**
     * effettua la prenotazione giocata sistemistica
     *
     * createSystemReservation
     * @param betslipSystemReserveRequest  (optional)
     * @return Single<BetslipSystemReserveResponse>
     */
    @POST("api/v2/betslip/system-reserve")
    fun pOSTSystemReserve(@Body betslipSystemReserveRequest: BetslipSystemReserveRequest? = null): Single<BetslipSystemReserveResponse>

}
