package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import javax.inject.Inject

/**
 * The Sejam stage's welcome: its button goes on to the code Sejam sends. No binding layout names
 * this page, so it inflates its own and runs its view model's activity actions itself.
 */
class SejamWelcomeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SejamWelcomeViewModel::class.java) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sejam_welcome, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        view.findViewById<View>(R.id.button_start).setOnClickListener { viewModel.observeSelection() }
    }

    companion object {
        const val TAG = "sejam_welcome"
    }
}
