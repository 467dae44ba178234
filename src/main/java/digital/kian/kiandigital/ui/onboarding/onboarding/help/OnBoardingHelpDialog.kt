package digital.kian.kiandigital.ui.onboarding.onboarding.help

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseActivity

/**
 * The onboarding's help: its help button opens the help screen, its close button sends the view
 * model's dismiss action. No binding layout names it, so it is a plain alert; its view model comes
 * from the factory of the activity it shows over.
 */
class OnBoardingHelpDialog : DialogFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, (requireActivity() as BaseActivity<*, *>).viewModelFactory).get(OnBoardingHelpDialogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.activityActions.observe(this) { action -> action(requireActivity()) }
        viewModel.dialogActions.observe(this) { action -> action(this) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.onbsejam_help_title)
            .setMessage(R.string.onbsejam_help_text)
            .setPositiveButton(R.string.onbsejam_help_more) { _, _ -> viewModel.showHelp() }
            .setNegativeButton(R.string.onbsejam_close) { _, _ -> viewModel.dismissDialog() }
            .create()

    companion object {
        const val TAG = "onboarding_help"
    }
}
