/*
 * Shows an about page in a WebView whose address comes from the view model. onBind attaches the
 * view model, asks it to load the about info, then observes its URL LiveData. Each URL emitted
 * configures the WebView and loads the page, and progress callbacks swap the progress bar and the
 * WebView while it loads. The lifecycle overrides pass pause, resume, stop and destroy on to the
 * WebView.
 */
package digital.kian.kiandigital.ui.settings.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import digital.kian.kiandigital.R
import databinding.AboutActivityBinding

class AboutActivity : BaseActivity<AboutViewModel, AboutActivityBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_about

    override val viewModel: AboutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AboutViewModel::class.java)
    }

    /**
     * Turns on JavaScript and DOM storage, sets a fixed user agent, and uses a wide viewport with
     * overview mode so the page is scaled to fit; mixed content is never allowed, so HTTP
     * resources are not loaded into an HTTPS page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.setup(url: String?) {
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            userAgentString = "Android"
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only 100 counts as finished: for example, 40 shows the bar and hides the
                // WebView.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }
            }
        }
        // With a null URL the settings and client are still applied, but nothing is loaded.
        url?.let {
            loadUrl(it)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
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
        // The load is halted once the activity is no longer visible, and onResume does not start
        // it again.
        binding.webView.stopLoading()
    }

    override fun onBind(binding: AboutActivityBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // The load is started before the observer is attached; LiveData still hands the latest URL
        // to a new observer, so no result is missed.
        viewModel.loadAboutInfo()
        observeUrl()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun observeUrl() {
        // The observer is bound to this activity's lifecycle, and every emitted URL runs setup
        // again.
        viewModel.urlLiveData.observe(this) {
            binding.webView.setup(it)
        }
    }

    companion object AboutArgsFactory {
        /**
         * Returns an empty Bundle, because the screen takes no arguments.
         */
        fun createArguments(): Bundle {
            return Bundle()
        }
    }
}
