package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.texts
import org.junit.Assert.assertEquals

/** What the user sees and does in the started app: the texts shown, a tap on a text, a pull to refresh. */
abstract class ScreenTest : AppTestBase() {

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Hidden views and their children are skipped; the first match in depth-first order wins.
     */
    fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for the text under [root] and taps it, that is the nearest view around it that takes taps. */
    fun tap(root: () -> View, text: String) {
        // On time-out the texts under root are reported for diagnosis.
        try { waitUntil { find(root(), text) != null } } catch (e: AssertionError) { throw AssertionError("no \"$text\" in ${texts(root())}") }
        var view: View = find(root(), text)!!
        // Climbs to the nearest ancestor with a click listener, as the text itself may take no
        // taps.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The fragment shown in the selected tab, and its view. */
    fun shown(): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    fun screen(): View = shown()!!.requireView()

    fun pull(swipe: SwipeRefreshLayout) {
        // Setting isRefreshing does not call the listener, so the private listener is read by
        // reflection and called.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Waits until [actual] gives [expected]; on time-out, tells what it gave. */
    fun <T> waitFor(expected: T, actual: () -> T) =
        try { waitUntil { actual() == expected } } catch (e: AssertionError) { assertEquals(expected, actual()) }
}
