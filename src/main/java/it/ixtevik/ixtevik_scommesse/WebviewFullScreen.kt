/*
 * Shows a full-screen WebView with JavaScript enabled and a close button that finishes the
 * activity. The page URL comes from the launching intent's extra under
 * ConstantUtils.WEBVIEW_FULLSCREEN_URL_KEY. If the intent has no extras, nothing is loaded.
 */
package it.ixtevik.ixtevik_scommesse

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import it.ixtevik.ixtevik_scommesse.util.ConstantUtils

class WebviewFullScreen: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_full_screen)

        // Both init methods look up views, so they must run after setContentView.
        initCloseButton()
        initWebView()
    }

    private fun initCloseButton() {
        val btn: ImageView = findViewById(R.id.close_webview)
        btn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    private fun initWebView() {
        intent.extras?.let { extras ->
            val url = extras.getString(ConstantUtils.WEBVIEW_FULLSCREEN_URL_KEY)
            val webview: WebView = findViewById(R.id.webview)
            // Renders the WebView in a software layer instead of with hardware acceleration.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            val settings: WebSettings = webview.getSettings()
            settings.setJavaScriptEnabled(true)
            webview.loadUrl(url)

        }

    }

}
