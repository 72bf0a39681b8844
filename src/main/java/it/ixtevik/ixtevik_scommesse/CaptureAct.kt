package it.ixtevik.ixtevik_scommesse

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * Reuses the barcode scanner's CaptureActivity unchanged under this class name.
 */
class CaptureAct: CaptureActivity() {
}
