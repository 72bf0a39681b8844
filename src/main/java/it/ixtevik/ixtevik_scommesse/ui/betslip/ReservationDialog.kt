/*
 * Shows a reservation code in a title-less dialog on a transparent window. Tapping the code copies
 * it to the clipboard. The close icon, the continue button and back close the dialog, but an
 * outside touch does not.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import it.ixtevik.ixtevik_scommesse.R

class ReservationDialog(context: Context, reservationCode: String) : Dialog(context) {

    /**
     * Kept for the displayed text and the clipboard copy.
     */
    private val code = reservationCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reservation)

        // append keeps the label text from the layout and adds the code after a space.
        findViewById<TextView>(R.id.code_reservation).append(" $code")
        findViewById<TextView>(R.id.code_reservation).setOnClickListener { onClickReservationCode() }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.close_button).setOnClickListener {
            // Both buttons close the dialog the same way, so any cancel listener also runs.
            dismiss()
            cancel()
        }

        findViewById<Button>(R.id.continue_bet).setOnClickListener {
            dismiss()
            cancel()
        }

    }

    private fun onClickReservationCode() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code serves as both the clip label and the clip text.
        val clip = ClipData.newPlainText(code, code)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.reservation_clipboard_copy, Toast.LENGTH_LONG).show()
    }

}
