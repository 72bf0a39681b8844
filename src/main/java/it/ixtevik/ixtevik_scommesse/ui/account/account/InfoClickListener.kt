/*
 * Shows a fixed message in an alert dialog whose Ok button only closes it.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.view.View
import androidx.appcompat.app.AlertDialog

class InfoClickListener: View.OnClickListener {

  override fun onClick(v: View?) {
    AlertDialog.Builder(v?.context!!)
      .setMessage("BP_BET_MOB_AND_8.0.4")
      .setPositiveButton("Ok", null)
      .create()
      .show()
  }
}
