/*
 * Shows a web page in a WebView: create packs the address into a Bundle under the key "url", and
 * setupWebView, run from onBind, reads it back, configures the WebView and loads it, with a
 * progress bar shown until loading reaches 100. The lifecycle overrides forward pause, resume,
 * stop and destroy to the WebView, and a true finishRequest from the view model closes the
 * activity.
 */
package digital.kian.kiandigital.ui.main.eadea

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.EdeaDetailBinding
import digital.kian.kiandigital.R
import extensions.observe
import extensions.put

class EdeaDetailActivity : BaseActivity<EadeaDetailViewModel, EdeaDetailBinding>() {

    companion object factory {

        fun create(url: String) = Bundle().apply { put(Pair("url", url)) }
    }

    override val layoutId = R.layout.activity_edea_detail

    private val viewModelLazy by lazy { ViewModelProviders.of(this, viewModelFactory).get(EadeaDetailViewModel::class.java) }

    override val viewModel: EadeaDetailViewModel get() = viewModelLazy

    override fun onBind(binding: EdeaDetailBinding) {
        super.onBind(binding)
        binding.setViewModel(viewModel)
        setupWebView()
        observe(viewModel.finishRequest) {
            // Only a true value finishes; a false emission is ignored.
            if (it)
                finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // With no extras, the WebView is neither configured nor loaded.
        intent.extras?.also {
            val url = it.getString("url", "")
            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Replaces the whole default user agent string, not just appends to it.
            settings.userAgentString = "Android"
            // Together with useWideViewPort, pages are laid out at their viewport width and zoomed
            // out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // Never allow mixed content
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW


            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress below 100 hides the WebView and shows the bar; only full progress
                    // swaps them back.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                    }
                }
            }
            binding.webView.loadUrl(url)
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
        // Halts any page still loading once the activity is no longer visible.
        binding.webView.stopLoading()
    }
}
