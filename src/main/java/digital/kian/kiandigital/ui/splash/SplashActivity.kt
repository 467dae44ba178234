/*
 * Serves as the app's launch screen: on bind it goes fullscreen, subscribes to the view model's
 * LiveData, wires three clickable views and then routes the launching intent. When the application
 * reports the main activity as resumed, the intent's extras and data are copied into a new
 * MainActivity intent. Otherwise deep-link URIs go to the helper and the view model is asked to
 * retry. The view model's outputs drive a blocking error dialog that finishes the activity, a
 * loading/error view toggle, the message text and an update dialog built from the view model's
 * update model.
 */
package digital.kian.kiandigital.ui.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import browser.UrlLauncher
import qa.ActivitySplashBinding
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.main.MainActivity
import deeplink.DeepLinkHelper
import javax.inject.Inject

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    override val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override val layoutId: Int get() = R.layout.activity_splash

    /**
     * Observers are attached before handleIntent, which may call retry, so each view model output
     * already has a handler when loading starts.
     */
    override fun onBind(binding: ActivitySplashBinding) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        observeViewModel()
        bindClickListeners()
        handleIntent()
    }

    /**
     * A null intent and the not-resumed branch both end in retry. The resumed branch only starts
     * MainActivity and does not retry or finish this activity.
     */
    private fun handleIntent() {
        intent?.let {
            val application = application as DigitalApplication
            if (application.mainActivityResumed) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtras(it)
                intent.data = it.data
                startActivity(intent)
            } else {
                // An intent can carry both a data URI and link extras, and then the helper's
                // handle is called twice, data URI first.
                it.data?.let { uri -> deepLinkHelper.handle(uri) }
                // Both extras must be present. A "link" extra without "collapse_key" is ignored.
                if (it.hasExtra("link") && it.hasExtra("collapse_key")) {
                    deepLinkHelper.handle(Uri.parse(it.getStringExtra("link")))
                }
                viewModel.retry()
            }
        } ?: viewModel.retry()
    }

    /**
     * The two buttons and the message text all trigger the same view model call,
     * sendFirebaseToken.
     */
    private fun bindClickListeners() {
        binding.firstButton.setOnClickListener(::onFirstButtonClick)
        binding.secondButton.setOnClickListener(::onSecondButtonClick)
        binding.messageText.setOnClickListener(::onThirdButtonClick)
    }

    private fun onFirstButtonClick(button: View) {
        viewModel.sendFirebaseToken()
    }

    private fun onSecondButtonClick(button: View) {
        viewModel.sendFirebaseToken()
    }

    private fun onThirdButtonClick(button: View) {
        viewModel.sendFirebaseToken()
    }

    private fun observeViewModel() {
        viewModel.sharedElementPair.observe(this, this::showErrorDialog)
        viewModel.updateRequired.observe(this, this::showUpdateDialogIfNeeded)
        viewModel.showError.observe(this, this::updateLoadingState)
        viewModel.errorMessage.observe(this) { binding.messageText.text = it }
    }

    /**
     * The pair must be non-null because of the !! below. first becomes the title and second the
     * message. The dialog cannot be cancelled, so its close button, which finishes the activity,
     * is the only way out.
     */
    private fun showErrorDialog(alertContent: Pair<String, String>?) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder
            .setTitle(alertContent!!.first)
            .setMessage(alertContent.second)
            .setCancelable(false)
            .setPositiveButton(R.string.close) { _, _ -> finishOnDismiss() }
            .show()
    }

    private fun finishOnDismiss() {
        finish()
    }

    private fun showUpdateDialogIfNeeded(needed: Boolean) {
        if (needed)
            buildUpdateDialog().show()
    }

    /**
     * true swaps the spinner for the message and both buttons. false restores the spinner and
     * resets the text to the default prompt, overwriting any text set by the errorMessage
     * observer.
     */
    private fun updateLoadingState(showError: Boolean) {
        if (showError) {
            binding.loadingView.visibility = View.GONE
            binding.messageText.visibility = View.VISIBLE
            binding.secondButton.visibility = View.VISIBLE
            binding.firstButton.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.VISIBLE
            binding.messageText.visibility = View.GONE
            binding.secondButton.visibility = View.GONE
            binding.firstButton.visibility = View.GONE
            binding.messageText.text = getString(R.string.prompt_error_getting_date)
        }
    }

    /**
     * The message is the prefix title, a blank line, then one bullet line per changelog entry. The
     * title is formatted with versionName. The buttons are optional, so a links list holding only
     * a "DIRECT" entry yields a dialog with just the negative button. Closing it reports
     * setUserClosed to the view model.
     */
    fun buildUpdateDialog(): KdAlertDialog {
        val changeLog = buildString {
            append(getString(R.string.app_update_prefix_title))
            append("\n\n")
            viewModel.updateModel.values.changeLog.forEach { append(getString(R.string.bullet, " ${it}\n")) }
        }
        val downloadUrls = viewModel.findStoreDownloadUrl()
        // find takes the first link of each type. A missing type leaves both its label and URL
        // null, so that button is never added.
        val storeDownloadButtonLabel = downloadUrls?.links?.find { it.type == "STORE_LINK" }?.title
        val storeDownloadUrl = downloadUrls?.links?.find { it.type == "STORE_LINK" }?.url
        val directDownloadButtonLabel = downloadUrls?.links?.find { it.type == "DIRECT" }?.title
        val directDownloadUrl = downloadUrls?.links?.find { it.type == "DIRECT" }?.url
        val alertDialog = KdAlertDialog.AlertDialogBuilder(this).setTitle(
            getString(
                R.string.app_update_alert_message,
                viewModel.updateModel.values.versionName
            )
        )
            .setMessage(changeLog)
            .setOnCloseListener { viewModel.setUserClosed() }
            .setCancelable(false)
        if (storeDownloadButtonLabel != null) {
            alertDialog.setPositiveButton(storeDownloadButtonLabel) { _ ->
                storeDownloadUrl?.let {
                    // An ACTION_VIEW intent for the store URL is built only to test whether any
                    // installed activity can open it.
                    val intent = Intent(Intent.ACTION_VIEW).also { intent ->
                        intent.data = Uri.parse(it)
                    }
                    // Fall back to the direct link when no app can open the store link
                    if (intent.resolveActivity(packageManager) != null)
                        UrlLauncher.open(this, it)
                    else
                        UrlLauncher.open(this, directDownloadUrl ?: "https://app.example")
                }
            }
        }
        if (directDownloadButtonLabel != null) {
            alertDialog.setNegativeButton(directDownloadButtonLabel) { _ ->
                directDownloadUrl?.let {
                    UrlLauncher.open(
                        this,
                        it
                    )
                }
            }
        }
        // build() creates the view first, and only then are the positive and negative buttons
        // repositioned inside its frame_root layout.
        val alertDialogWrapper = alertDialog.build()
        val constraintSet = ConstraintSet()

        // clone copies the layout's current constraints, so only the connections below change and
        // the others are kept.
        constraintSet.clone(alertDialogWrapper.getContentView()?.findViewById<ConstraintLayout>(R.id.frame_root))

        // Stretch both buttons to the full width and place the positive one below the negative one
        constraintSet.connect(R.id.button_alert_dialog_positive, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 16)
        constraintSet.connect(R.id.button_alert_dialog_positive, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 16)
        constraintSet.connect(R.id.button_alert_dialog_negative, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 16)
        constraintSet.connect(R.id.button_alert_dialog_negative, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 16)
        // With both buttons pinned to the parent's left and right edges with a 16 margin, tying
        // the positive button's top to the negative button's bottom stacks them vertically.
        constraintSet.connect(
            R.id.button_alert_dialog_positive,
            ConstraintSet.TOP,
            R.id.button_alert_dialog_negative,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(alertDialogWrapper.getContentView()?.findViewById<ConstraintLayout>(R.id.frame_root))

        return alertDialogWrapper
    }

    companion object

}
