/*
 * Checks the account tab's tiles through the screens. Each link tile must start the full-screen
 * web activity on its page, and that activity must finish on its close button. The info tile shows
 * an alert with the app's version. The QR scanner tile starts the capture activity, toasting
 * failure on a cancelled result, and on a ticket link toasting success and opening that ticket's
 * detail. Robolectric shadows capture the started intents, results, dialogs and toasts.
 */
package it.ixtevik.ixtevik_scommesse.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.zxing.client.android.Intents
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.CaptureAct
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.WebviewFullScreen
import it.ixtevik.ixtevik_scommesse.model.AccountEntry
import it.ixtevik.ixtevik_scommesse.model.AccountTile
import it.ixtevik.ixtevik_scommesse.ui.account.account.AccountTileAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account menu's tiles and the QR scanner tile. */
class AccountFragmentTest : AppTestBase() {

    @Test
    fun linkTilesOpenTheirPagesAndInfoShowsTheVersion() {
        startApp()
        openAccountTab()
        val pages = mapOf(R.string.about to "chi-siamo", R.string.contacts to "contatti",
            R.string.responsible_game to "gioco-responsabile", R.string.rankings to "classifiche")
        for ((tile, page) in pages) {
            tapTile(tile)
            // The tap only starts an activity, so the intent is read from the shadow and the web
            // activity is built from it by hand.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WebviewFullScreen::class.java.name, intent.component!!.className)
            val web = Robolectric.buildActivity(WebviewFullScreen::class.java, intent).setup().get()
            // Only the final path segment differs from tile to tile.
            assertEquals("https://gateway-host.example/info/$page", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            web.findViewById<View>(R.id.close_webview).performClick()
            // isFinishing shows that the close button finished the web activity.
            assertTrue(web.isFinishing)
        }
        tapTile(R.string.info)
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("BP_BET_MOB_AND_8.0.4", info.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // A row that hid its right tile shows it again when it is bound to an entry with one.
        val row = AccountTileAdapter.AccountTileViewHolder.from(activity.findViewById(R.id.account_recyclerview))
        row.bind(AccountEntry(AccountTile("Info", R.drawable.a03_ico_all_off), null))
        row.bind(AccountEntry(AccountTile("Info", R.drawable.a03_ico_all_off), AccountTile("Contatti", R.drawable.a03_ico_all_off)))
        assertEquals(View.VISIBLE, row.view.findViewById<View>(R.id.right_element).visibility)
    }

    @Test
    fun scannedTicketUrlOpensItsBetDetail() {
        startLoggedIn()
        openAccountTab()
        tapTile(R.string.qrcode_scanner)
        // This is a var because the second scan replaces it with the next request started for a
        // result.
        var scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureAct::class.java.name, scan.intent.component!!.className)
        // A cancelled result with an empty intent carries no scan, so the failure toast is
        // expected.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(activity.getString(R.string.qrcode_scan_failed), ShadowToast.getTextOfLatestToast())

        tapTile(R.string.qrcode_scanner)
        scan = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, "https://gateway-host.example/ticket/TK00000001"))
        assertEquals(activity.getString(R.string.qrcode_scan_success), ShadowToast.getTextOfLatestToast())
        // Waiting for the ticket id in the detail's ticket field shows that the scanned link
        // opened that bet's detail.
        waitForTicket("TK00000001")
    }
}
