/*
 * Starts the app and waits for the live games count. It then prints each bottom tab with its
 * visible badge and selection, prints the visible toolbar texts, and saves the whole window as a
 * PNG.
 */
package it.ixtevik.ixtevik_scommesse

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app against the gateway stand-in, its main screen printed and
 * drawn to target/start/main-screen.png. Not part of the test run (surefire excludes it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart : AppTestBase() {

    @Test
    fun start() {
        startApp()
        controller.visible()
        // Nothing is printed until the live view model holds a games count, so the badges already
        // reflect the gateway's data.
        waitUntil { activity.liveViewModel.gamesNumber.value != null }
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        println("Main screen, gateway at ${gateway.baseUrl}")
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            // A badge that exists but is hidden prints nothing; a visible one with number 4 prints
            // " (4)".
            val badge = nav.getBadge(item.itemId)?.takeIf { it.isVisible }?.let { " (${it.number})" } ?: ""
            println("  tab ${i + 1}: ${item.title}$badge${if (item.isChecked) " [selected]" else ""}")
        }
        for (id in listOf(R.id.toolbar_top_textview, R.id.toolbar_bottom_textview)) {
            val text = activity.findViewById<TextView>(id)
            // Only visible toolbar lines are printed, so a hidden top or bottom line leaves no
            // empty entry.
            if (text.visibility == View.VISIBLE) println("  toolbar: ${text.text}")
        }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the working directory, and mkdirs creates target/start when it
        // is missing.
        val file = File("target/start/main-screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }
}
