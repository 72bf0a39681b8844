/*
 * Exercises login from the toolbar's access button through the started app. The helpers set the
 * biometric hardware the platform reports, tell whether the login dialog fragment is attached, and
 * read and then close the newest alert. The tests cover a good login that changes the icon and
 * lets the profile load, and the refusals for a short field and for wrong credentials. They also
 * cover remember-me with biometric hardware, where a refused question is not asked again and the
 * saved fields fill the dialog at the next login.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.ixtevik.ixtevik_scommesse.AppTestBase
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.account.accessButton
import it.ixtevik.ixtevik_scommesse.ui.account.dialogView
import it.ixtevik.ixtevik_scommesse.ui.account.submitLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The toolbar's access button, the login dialog and its checks. */
class LoginDialogTest : AppTestBase() {

    /**
     * Sets, through the Robolectric shadow, whether the BiometricManager reports that it can
     * authenticate; the remember-me question in the third test depends on it.
     */
    private fun biometricHardware(present: Boolean) =
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(present)

    private fun loginDialogOpen() = activity.supportFragmentManager.findFragmentByTag("LoginDialog") != null

    /**
     * Waits for a showing AlertDialog, returns its message and dismisses it, so that a later call
     * cannot read the same alert again.
     */
    private fun alertText(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        return alert.findViewById<TextView>(android.R.id.message)!!.text.toString().also { alert.dismiss() }
    }

    @Test
    fun goodCredentialsGiveATokenTheNextRequestsCarry() {
        startApp()
        // Without the hardware, remember-me brings no biometric question, so the dialog closes
        // straight after the login.
        biometricHardware(false)
        accessButton().performClick()
        submitLogin(dialogView("LoginDialog"), "mario.rossi", "Password1", remember = true)
        waitUntil { !loginDialogOpen() }
        // The user icon shows that the login took effect.
        assertEquals(R.drawable.a05_user, shadowOf(accessButton().drawable).createdFromResId)
        // The profile answers only a request that carries the user's token.
        accessButton().performClick()
        val info = dialogView("AccountInfoDialog")
        waitUntil { "mario.rossi" in texts(info) }
    }

    @Test
    fun shortFieldsAndBadCredentialsAreRefused() {
        startApp()
        accessButton().performClick()
        val dialog = dialogView("LoginDialog")
        submitLogin(dialog, "", "Password1")
        // The empty username is refused with the minimum-length message.
        assertEquals(activity.getString(R.string.AUTHENTICATION_MIN_CHARS), alertText())
        // The progress bar stayed hidden, so no request went out for the short field.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progress_bar).visibility)
        submitLogin(dialog, "mario.rossi", "Sbagliata")
        // Wrong credentials reach the gateway, and its refusal message is the one shown.
        assertEquals("Username o password non validi", alertText())
        // The progress bar hides once the answer is in, and the dialog stays open with the login
        // icon kept.
        waitUntil { dialog.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(loginDialogOpen())
        assertEquals(R.drawable.a05_login, shadowOf(accessButton().drawable).createdFromResId)
    }

    @Test
    fun rememberMeWithBiometricHardwareAsksOnceAndFillsTheFieldsNextTime() {
        startApp()
        biometricHardware(true)
        accessButton().performClick()
        submitLogin(dialogView("LoginDialog"), "mario.rossi", "Password1", remember = true)
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        // With hardware present, a successful login with remember-me checked asks this question.
        assertEquals(activity.getString(R.string.touch_id_first_time_message), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Refusing the question still completes the login.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !loginDialogOpen() }

        accessButton().performClick()
        val info = dialogView("AccountInfoDialog")
        // Logs out once the profile has come, so that no profile request goes out without the token.
        waitUntil { "mario.rossi" in texts(info) }
        info.findViewById<View>(R.id.logout_button).performClick()
        waitUntil { shadowOf(accessButton().drawable).createdFromResId == R.drawable.a05_login }
        accessButton().performClick()
        val dialog = dialogView("LoginDialog")
        assertEquals("mario.rossi", dialog.findViewById<EditText>(R.id.username).text.toString())
        assertEquals("Password1", dialog.findViewById<EditText>(R.id.password).text.toString())
        // The credentials saved by remember-me refill both fields and check the box again.
        assertTrue(dialog.findViewById<CheckBox>(R.id.remember_me).isChecked)
        // Refused once, the biometric question is not asked again.
        dialog.findViewById<View>(R.id.login).performClick()
        waitUntil { !loginDialogOpen() }
        // Counted over the whole test, the only alert shown is the first question.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
    }
}
