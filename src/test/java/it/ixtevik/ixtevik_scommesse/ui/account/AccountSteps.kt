package it.ixtevik.ixtevik_scommesse.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog

/** Steps the account jobs' tests share: the user's taps, what the user reads, bets placed at the gateway. */

fun AppTestBase.accessButton(): ImageButton = activity.findViewById(R.id.access_button)

/** The view of the DialogFragment shown under [tag], once it is there. */
fun AppTestBase.dialogView(tag: String): View {
    // The tag is looked up on every check, since the fragment may only appear later.
    val fragment = { activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment }
    waitUntil { fragment()?.view != null }
    return fragment()!!.requireView()
}

fun AppTestBase.submitLogin(dialog: View, username: String, password: String, remember: Boolean = false) {
    dialog.findViewById<EditText>(R.id.username).setText(username)
    dialog.findViewById<EditText>(R.id.password).setText(password)
    // remember_me is always set, so an earlier state of the box cannot carry over.
    dialog.findViewById<CheckBox>(R.id.remember_me).isChecked = remember
    dialog.findViewById<Button>(R.id.login).performClick()
}

/** Starts the app and logs in through the toolbar's access button. */
fun AppTestBase.startLoggedIn(username: String = "mario.rossi", password: String = "Password1") {
    startApp()
    accessButton().performClick()
    submitLogin(dialogView("LoginDialog"), username, password)
    // The login dialog closes only when the login succeeds.
    waitUntil { activity.supportFragmentManager.findFragmentByTag("LoginDialog") == null }
}

fun AppTestBase.openAccountTab() {
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
    // Four rows in the adapter and at least one laid out means the menu is ready to tap.
    waitUntil { activity.findViewById<RecyclerView>(R.id.account_recyclerview)?.let { it.adapter?.itemCount == 4 && it.childCount > 0 } == true }
}

/** Taps the account tile labelled [label], scrolling down to it if the screen does not show it. */
fun AppTestBase.tapTile(label: Int) {
    val tiles = activity.findViewById<RecyclerView>(R.id.account_recyclerview)
    val text = activity.getString(label)
    // Position 3 is the last of the four rows, so tiles further down come into view.
    if (viewWithText(tiles, text) == null) tiles.scrollToPosition(3)
    waitUntil { viewWithText(tiles, text) != null }
    var view: View = viewWithText(tiles, text)!!
    // The click listener sits on the tile's half of the row, not on its label.
    while (view.id != R.id.left_element && view.id != R.id.right_element) view = view.parent as View
    view.performClick()
}

/** The list [id] once it shows [count] rows. */
fun AppTestBase.shownList(id: Int, count: Int): RecyclerView {
    waitUntil { activity.findViewById<RecyclerView>(id)?.let { it.adapter?.itemCount == count && it.childCount > 0 } == true }
    return activity.findViewById(id)
}

/** Picks entry [index] of a bets filter opened by the button [id]. */
fun AppTestBase.chooseFilter(id: Int, index: Int) {
    activity.findViewById<View>(id).performClick()
    // Waits until the latest dialog is the picker, not an earlier dialog.
    waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.picker) != null } == true }
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<NumberPicker>(R.id.picker).value = index
    dialog.findViewById<Button>(R.id.select_filter).performClick()
}

fun AppTestBase.waitForTicket(ticket: String) =
    waitUntil { activity.findViewById<TextView>(R.id.aams_ticket)?.text?.toString() == ticket }

/**
 * Depth first: the first TextView whose text matches exactly.
 */
fun viewWithText(view: View, text: String): TextView? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(view.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** Places [count] multiples on Roma - Lazio at the gateway for [username], as another device of the user would. */
fun AppTestBase.placeBets(count: Int, username: String = "mario.rossi", password: String = "Password1") {
    // A plain client without the app's interceptors, so the app's own session is not involved.
    val client = OkHttpClient()
    // With the default token the header is just "Bearer " followed by nothing, as authenticate
    // needs no login.
    fun post(path: String, body: String, token: String = "") = client.newCall(Request.Builder()
        .url("${gateway.baseUrl}/api/v2/$path").header("Authorization", "Bearer $token")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
    // The token is taken from the JSON reply. Without one, the !! throws and the test fails here.
    val token = Regex("\"token\":\"([^\"]+)\"").find(post("account/authenticate", """{"username":"$username","password":"$password"}"""))!!.groupValues[1]
    repeat(count) {
        // Same game, proposition, outcome and odd 2.1 as the Roma - Lazio 1 on show, at a stake of
        // "2".
        post("betslip/multiple-bet", """{"stake":"2","games":[{"gameId":"1001","propositionId":"10_1","outcomeId":"1","odd":2.1}]}""", token)
    }
}
