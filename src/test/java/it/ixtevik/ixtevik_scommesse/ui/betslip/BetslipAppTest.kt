package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesLeague
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesOutcome
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesProposition
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesSport
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertDialogFragment
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.threeten.bp.OffsetDateTime
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the betslip jobs' tests share: finding what the user sees and tapping it. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class BetslipAppTest : AppTestBase() {

    /**
     * Read on every use, since the activity may be recreated.
     */
    val betslip get() = activity.betslipViewModel

    fun money(x: Double) = FormatterService.formatCurrency(x)

    /**
     * Pre-order: a view comes before its children.
     */
    fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A shown text view with exactly [text] under [root], or null. */
    fun shown(text: String, root: View = activity.window.decorView): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Waits for [done], letting the clock run so that frames lay views out. */
    fun await(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /** Waits for [text] and taps it, or the nearest ancestor that listens for taps. */
    fun tap(text: String, root: () -> View = { activity.window.decorView }) {
        await { shown(text, root()) != null }
        var v: View = shown(text, root())!!
        // The text itself may not listen for taps; the listener often sits on the row around it.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        // Always true, so this runs a single 20 ms idle for the tab switch to lay out.
        await { true }
    }

    /**
     * A hidden badge counts as 0.
     */
    fun badge() = activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_betslip)
        ?.takeIf { it.isVisible }?.number ?: 0

    fun toolbar() = listOf(R.id.toolbar_top_textview, R.id.toolbar_bottom_textview)
        .map { activity.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }

    /** The navigation of the tab on show. */
    fun nav() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }.navController

    /**
     * Sportbook tab, then the league "Serie A" (1_1), as its row's tap navigates: its games on the
     * 1X2 proposition.
     */
    fun openSerieA() {
        tab(R.id.navigation_sportbook)
        // These keys are the ones ManifDetailFragmentArgs builds from the league id and period.
        nav().navigate(R.id.action_sportbookFragment_to_manifDetail, bundleOf("leagueId" to "1_1", "periodId" to 0))
        await { shown("Roma - Lazio") != null }
    }

    /** Waits for the next alert the user sees, closes it and gives its message. */
    fun alert(): String {
        val fm = activity.supportFragmentManager
        await { fm.findFragmentByTag("AlertDialogFragment") != null }
        val dialog = fm.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment
        dialog.dismiss()
        // Identity, not equality: the wait ends once this dialog has gone, even if a new alert
        // already sits under the same tag.
        await { fm.findFragmentByTag("AlertDialogFragment") !== dialog }
        return dialog.message
    }

    /** Types [text] into [field] and confirms it with the keyboard's Done. */
    fun enter(field: EditText, text: String) {
        field.setText(text)
        // Done is what commits the typed value; setText alone does not.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { true }
    }

    /** The list row (a RecyclerView child) that shows [text]. */
    fun row(text: String): View {
        await { shown(text) != null }
        var v: View = shown(text)!!
        // Climbs until the parent is the list itself, so the result is a whole row.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the outcome shown with [odd] in the league detail's row of [game]. */
    fun tapOdd(game: String, odd: Double) = tap(money(odd)) { row(game) }

    /** The dialog fragment shown with [tag], once it is there. */
    fun dialog(tag: String): DialogFragment {
        await { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Logs in as the login dialog does. */
    fun login() {
        val auth = ViewModelProvider(activity).get(AuthenticationViewModel::class.java)
        // An empty observer, because only isAuthenticated is checked below.
        auth.login("mario.rossi", "Password1").observe(activity) {}
        await { auth.isAuthenticated.value == true }
    }

    /** After a placed bet: the ticket's detail is on show and the betslip is empty. */
    fun ticketOpens(ticket: String) {
        await { nav().currentDestination?.id == R.id.betDetailFragment }
        assertEquals(ticket, nav().currentBackStackEntry?.arguments?.getString("aamsTicket"))
        // A badge of 0 means the betslip has been emptied.
        await { badge() == 0 }
    }

    /** A league-detail entry of [game] (league 1_1), as a tap on that outcome builds it. */
    fun entry(game: String, odd: Double, outcome: String = "1", proposition: String = "10_1", isMultiple: Boolean = false,
              hasBonus: Boolean = true, min: Int = 1, max: Int = 20, date: OffsetDateTime = OffsetDateTime.now().plusDays(1)) = BetslipEntry(
        SportbookGamesLeague("1_1", "Serie A", SportbookGamesSport("Calcio")),
        SportbookGamesProposition(proposition, proposition, isMultiple, hasBonus, min, max),
        SportbookGamesGame(game, game, date),
        SportbookGamesOutcome(outcome, outcome, odd))
}
