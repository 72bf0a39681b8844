/*
 * Opens WebviewFullScreen on click, passing the URL given at construction in the intent extras.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import it.ixtevik.ixtevik_scommesse.WebviewFullScreen
import it.ixtevik.ixtevik_scommesse.util.ConstantUtils

class WebViewClickListener(
  private val url: String?
): View.OnClickListener {

  override fun onClick(v: View?) {
    val bundle = Bundle()
    // A null URL is still stored under the key; nothing here checks it before the activity starts.
    bundle.putString(ConstantUtils.WEBVIEW_FULLSCREEN_URL_KEY, url)

    val intent = Intent(v?.context, WebviewFullScreen::class.java)
    intent.putExtras(bundle)

    v?.context?.startActivity(intent)
  }
}
