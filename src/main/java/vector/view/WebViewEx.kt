/*
 * A RelativeLayout that holds a WebView and a progress bar added after it, so the bar draws on
 * top. Callers run prepareWebView first; it sets JavaScript, DOM storage and both clients in a
 * posted task. A page's file-chooser requests are stored and answered through FileUploadActivity,
 * and this view takes over that activity's static result callback each time it opens a chooser.
 */
package vector.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout

/**
 * A WebView with a thin progress bar on top, hooks for its progress, title, finished loads and
 * links, and the page's file chooser (through FileUploadActivity).
 */
class WebViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which init triggers.
     */
    val innerWebView: WebView by lazy(WebViewFactory(this, context, null, 0))
    val progressBar: ProgressBar by lazy(ProgressBarFactory(context))

    var onProgressChanged: ((Int) -> Unit)? = null
    var onTitleChanged: ((String) -> Unit)? = null
    var onPageLoadFinish: (() -> Unit)? = null
    /** Decides whether a link is handled by the app (true) rather than loaded here. */
    var onLoading: ((WebView, String) -> Boolean)? = null

    private var filesCallback: ValueCallback<Array<Uri>>? = null
    private var fileCallback: ValueCallback<Uri>? = null
    private val resultHandler = ActivityResultHandler(this)

    init {
        addView(innerWebView)
        addView(progressBar)
    }

    /** Sets the web view up before it is first used. */
    @SuppressLint("SetJavaScriptEnabled")
    fun prepareWebView() {
        // Posted to the view's message queue, so the settings apply only when that task runs,
        // after any code that follows the call.
        post {
            innerWebView.settings.javaScriptEnabled = true
            innerWebView.settings.domStorageEnabled = true
            innerWebView.webChromeClient = WebViewChromeClient(this)
            innerWebView.webViewClient = WebViewPageClient(this)
        }
    }

    val title: String? get() = innerWebView.title

    fun loadUrl(url: String) = innerWebView.loadUrl(url)

    fun canGoBack() = innerWebView.canGoBack()

    fun goBack() = innerWebView.goBack()

    fun destroy() = WebViewDestroyer(this)()

    fun onShowFileChooser(callback: ValueCallback<Array<Uri>>) {
        filesCallback = callback
        chooseFile()
    }

    fun onOpenFileChooser(callback: ValueCallback<Uri>) {
        fileCallback = callback
        chooseFile()
    }

    /**
     * Asks for openable content of any type; FILE_CHOOSER is the request code that
     * onFileChooserResult later matches.
     */
    private fun chooseFile() {
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // Set again before every launch, since another instance may have taken the shared
        // callback.
        FileUploadActivity.onResult = resultHandler
        FileUploadActivityCreator.create(pick, FILE_CHOOSER).start(context)
    }

    /** The chosen file (or none) goes back to the page. */
    fun onFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are left alone.
        if (requestCode != FILE_CHOOSER) return
        // Any result other than RESULT_OK, or one without data, sends null, so the page sees a
        // cancel.
        val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
        filesCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        fileCallback?.onReceiveValue(uri)
        // Both callbacks are answered and then cleared, so a later result never reaches a callback
        // that was already answered.
        filesCallback = null
        fileCallback = null
    }

    private companion object {
        const val FILE_CHOOSER = 0x46
    }
}
