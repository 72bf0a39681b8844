/*
 * Starts a barcode scan limited to QR codes from the given fragment when the tile is clicked.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.view.View
import androidx.fragment.app.Fragment
import com.google.zxing.integration.android.IntentIntegrator
import it.ixtevik.ixtevik_scommesse.CaptureAct

class QrCodeScannerClickListener(
  val fragment: Fragment
): View.OnClickListener {

  override fun onClick(v: View?) {
    // starts the activity for
    // scanning a QR code
    val intentIntegrator = IntentIntegrator.forSupportFragment(fragment)
    // Scanning runs in CaptureAct rather than the library's default capture screen.
    intentIntegrator.captureActivity = CaptureAct().javaClass
    intentIntegrator.setOrientationLocked(false)
    intentIntegrator.setDesiredBarcodeFormats("QR_CODE")
    // Because the integrator was made for the fragment, the scan result comes back to that
    // fragment's onActivityResult.
    intentIntegrator.initiateScan()
  }
}
