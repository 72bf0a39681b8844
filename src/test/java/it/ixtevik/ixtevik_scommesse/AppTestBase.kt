package it.ixtevik.ixtevik_scommesse

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.gateway.GatewayStub

/** The texts of the shown TextViews under [view], in layout order. */
fun texts(view: View?): List<String> = when {
    // GONE and INVISIBLE both hide the whole subtree, so its texts are left out.
    view == null || view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The app as it runs: its Application and MainActivity in Robolectric, pointed at a fresh gateway
 * stand-in on 127.0.0.1 by the gateway.url setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var gateway: GatewayStub
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startGateway() {
        gateway = GatewayStub.start()
        // Set before the app starts, since the app reads gateway.url when it loads.
        System.setProperty("gateway.url", gateway.baseUrl)
    }

    @After
    fun stopGateway() {
        // A new gateway per test, so state set on one, such as its version, never leaks into the
        // next.
        gateway.shutdown()
    }

    /** Starts MainActivity and waits until the configuration has loaded and the splash is gone. */
    fun startApp(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { activity.findViewById<View>(R.id.splash_screen).visibility == View.GONE }
        return activity
    }

    /** Runs the main looper, with the gateway answering on other threads, until [done] holds. */
    fun waitUntil(timeoutMillis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            // idle runs the main thread's posted work; the sleep lets the gateway's threads answer
            // in between.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Reached only when done() never held within timeoutMillis.
        fail("timed out")
    }
}
