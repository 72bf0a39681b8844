/*
 * Runs the betslip reservation call end to end through the real ApiClientService and
 * BetslipRepository against a MockWebServer. The JSON body is read into the models, keeping the
 * date's offset and turning integer odds into doubles. Requests go under the path taken from the
 * gateway.url property, and the Authorization header follows service.token as it changes between
 * calls.
 */
package it.ixtevik.ixtevik_scommesse.data.source

import android.os.Looper
import io.reactivex.Single
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationSystemRow
import it.ixtevik.ixtevik_scommesse.api.model.BetslipReservationType
import it.ixtevik.ixtevik_scommesse.data.source.remote.ApiClientService
import it.ixtevik.ixtevik_scommesse.data.source.remote.ErrorHandlerInterceptor
import it.ixtevik.ixtevik_scommesse.data.source.remote.NoCacheInterceptor
import it.ixtevik.ixtevik_scommesse.data.source.remote.SkinCodeInterceptor
import it.ixtevik.ixtevik_scommesse.util.AlertService
import it.ixtevik.ixtevik_scommesse.util.BetslipService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GatewayClientTest {

    /**
     * One system reservation with one game, one proposition with two outcomes, and one row; the
     * odds are JSON integers and the stake a string.
     */
    private val reservation = """{"type":"system","system":{
        "games":[{"id":"g1","name":"Roma - Lazio","date":"2030-05-01T20:45:00+02:00","fixed":true,
          "league":{"name":"Serie A","sport":{"name":"Calcio"}},
          "propositions":[{"id":"p1","name":"1X2","isMultiple":false,"hasBonus":true,"min":1,"max":20,
            "outcomes":[{"id":"o1","name":"1","odd":1850},{"id":"o2","name":"X","odd":3200}]}]}],
        "rows":[{"id":2,"stake":"250"}]}}"""

    /** Waits on the main looper, where the repositories deliver. */
    private fun <T> Single<T>.await(): T {
        val observer = test()
        // test() subscribes at once; the loop idles the main looper until the observer holds
        // either a value or an error.
        while (observer.valueCount() + observer.errorCount() == 0) shadowOf(Looper.getMainLooper()).idle()
        // assertNoErrors throws before the first value is read if the call failed.
        return observer.assertNoErrors().values()[0]
    }

    @Test
    fun reservationIsReadIntoTheModelsAndTheBearerTokenFollowsLogin() {
        val server = MockWebServer()
        // One queued body per call: the three calls below each take one, and each takeRequest
        // returns the recorded requests in order.
        repeat(3) { server.enqueue(MockResponse().setBody(reservation)) }
        server.start()
        // The property is set before the service is built, so its requests go to the mock server
        // under /Gateway.
        System.setProperty("gateway.url", server.url("/Gateway").toString())
        val service = ApiClientService(
            ErrorHandlerInterceptor(AlertService(), BetslipService()), SkinCodeInterceptor(), NoCacheInterceptor())
        val repository = BetslipRepository(service)

        val response = repository.callReservation("ABC").await()
        assertEquals(BetslipReservationType.system, response.type)
        val game = response.system!!.games!![0]
        // The +02:00 offset is kept, so the value equals 20:45 at offset +2 and not its UTC form,
        // 18:45Z.
        assertEquals(OffsetDateTime.of(2030, 5, 1, 20, 45, 0, 0, ZoneOffset.ofHours(2)), game.date)
        assertEquals("Calcio", game.league?.sport?.name)
        // The integer odds 1850 and 3200 in the JSON come out as 1850.0 and 3200.0.
        assertEquals(listOf("1" to 1850.0, "X" to 3200.0), game.propositions!![0].outcomes!!.map { it.name to it.odd })
        assertEquals(listOf(BetslipReservationSystemRow(2, "250")), response.system!!.rows)
        val anonymous = server.takeRequest()
        // The reservation code ABC is the last path segment, after /Gateway and
        // api/v2/betslip/reservation.
        assertEquals("/Gateway/api/v2/betslip/reservation/ABC", anonymous.path)
        // With no token set, the first request carries no Authorization header at all.
        assertNull(anonymous.getHeader("Authorization"))

        // A token set after the repository exists still applies to the next request, sent with the
        // Bearer prefix.
        service.token = "abc"
        repository.callReservation("ABC").await()
        assertEquals("Bearer abc", server.takeRequest().getHeader("Authorization"))

        // Setting the token back to null drops the header again from the third request.
        service.token = null
        repository.callReservation("ABC").await()
        assertNull(server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }
}
