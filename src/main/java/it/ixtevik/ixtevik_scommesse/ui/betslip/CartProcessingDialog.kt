/*
 * Shows a title-less processing dialog on a transparent window that back presses and outside
 * touches cannot close, so the bet and reserve flows must hide or dismiss it.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import it.ixtevik.ixtevik_scommesse.R

class CartProcessingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cart_processing)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

}
