/*
 * Shows the web page whose address comes in the launching intent's "url" string extra, with a
 * progress bar updated by ProgressWebViewClient. The activity forwards its pause, resume, stop and
 * destroy events to the WebView. Its SettingsViewModel is fetched lazily from ViewModelProvider
 * and bound into the layout.
 */
package digital.kian.kiandigital.ui.settings.settings

import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.settings.SettingsViewModel
import databinding.FragmentWebviewBinding
import webclient.ProgressWebViewClient

class WebViewActivity : BaseActivity<SettingsViewModel, FragmentWebviewBinding>() {

    companion object
    /**
     * Lazy, so the provider lookup runs on first access of viewModel, and later reads return the
     * same instance.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        ).get(SettingsViewModel::class.java)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is torn down while the activity is
        // still intact.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Halts any page still loading once the activity is hidden, without discarding the
        // WebView.
        binding.webView.stopLoading()
    }

    override fun onBind(binding: FragmentWebviewBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        intent?.let {
            // If the extra is absent, the WebView is still configured but loads nothing.
            val dataExtra = it.getStringExtra("url")
            val webView = binding.webView
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = ProgressWebViewClient(binding.progressBar)
            webView.settings.javaScriptEnabled = true
            // Replaces the whole default user agent with the single word "Android".
            webView.settings.userAgentString = "Android"
            // Together with useWideViewPort, pages are zoomed out to fit the screen width.
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            dataExtra?.let { url -> webView.loadUrl(url) }
        }

    }

    override val layoutId: Int get() = R.layout.fragment_webview
    override val viewModel: SettingsViewModel get() = viewModelLazy

}
