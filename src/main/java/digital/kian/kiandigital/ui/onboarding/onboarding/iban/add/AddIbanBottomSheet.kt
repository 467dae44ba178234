package digital.kian.kiandigital.ui.onboarding.onboarding.iban.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import javax.inject.Inject

/**
 * The IBAN sheet of the bank-account step: the IBAN typed after its hidden IR prefix; adding it
 * hands the whole IBAN back as the fragment result [RESULT] and closes the sheet. No binding layout
 * names this sheet, so it inflates its own.
 */
class AddIbanBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddIbanViewModel::class.java) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_iban_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val iban = view.findViewById<EditText>(R.id.edit_iban)
        iban.filters = viewModel.inputFilters.value!!
        viewModel.initialize(emptyList(), requireArguments().getString(IBAN))
        viewModel.onAddIbanAction = {
            parentFragmentManager.setFragmentResult(RESULT, bundleOf(IBAN to it))
            dismiss()
        }
        viewModel.ibanDisplay.value?.let(iban::setText)
        iban.doAfterTextChanged { viewModel.onIbanChanged(it.toString()) }
        view.findViewById<View>(R.id.button_add).setOnClickListener { viewModel.onSubmitClicked(it) }
    }

    companion object {
        const val TAG = "add_iban"
        const val RESULT = "add_iban"
        const val IBAN = "iban"

        fun newInstance(iban: String?) = AddIbanBottomSheet().apply { arguments = bundleOf(IBAN to iban) }
    }
}
