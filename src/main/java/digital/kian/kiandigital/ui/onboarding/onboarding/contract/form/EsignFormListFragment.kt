/*
 * Lists the e-signature forms from the view model's state and forwards a tapped form to
 * viewModel.openForm. When RESULT_SIGN arrives on the parent fragment manager, the list asks the
 * view model for a code. onBind ends by passing the product code, application id and product type
 * from the arguments to setProduct, so the fragment must be created through newInstance.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentFormListEsignBinding
import databinding.ItemFormEsignBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsFragment

/**
 * An application's e-signature forms (the ESIGN stage): a form opens its details, and signing
 * asks for the code that signs them all.
 */
class EsignFormListFragment : BaseFragment<EsignFormListViewModel, FragmentFormListEsignBinding>() {

    override val layoutId = R.layout.fragment_form_list_esign
    override val viewModel by viewModels<EsignFormListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFormListEsignBinding) {
        binding.setViewModel(viewModel)
        // One adapter lives as long as the view; later form lists are pushed into it rather than
        // replacing it.
        val adapter = FormAdapter(viewModel::openForm)
        binding.forms.layoutManager = LinearLayoutManager(requireContext())
        binding.forms.adapter = adapter
        viewModel.state.forms().observe(viewLifecycleOwner) { adapter.forms = it.orEmpty() }
        // Registered on parentFragmentManager, so it hears RESULT_SIGN only when the details
        // screen sets the result on that same manager.
        parentFragmentManager.setFragmentResultListener(EsignFormDetailsFragment.RESULT_SIGN, viewLifecycleOwner) { _, _ ->
            viewModel.requestOtp()
        }
        val args = requireArguments()
        // A missing product code becomes an empty string, and a missing application id makes !!
        // throw. The product type is rebuilt from its enum name, so an unknown name makes valueOf
        // throw IllegalArgumentException.
        viewModel.setProduct(
            args.getString(PRODUCT_CODE).orEmpty(), args.getString(APPLICATION_ID)!!,
            args.getString(PRODUCT_TYPE)?.let(OnBoardingProductType::valueOf)
        )
    }

    private class FormAdapter(private val onClick: (EsignFormResponse) -> Unit) :
        RecyclerView.Adapter<FormAdapter.Holder>() {
        /**
         * Setting the list redraws every row through notifyDataSetChanged; no per-item diffing is
         * done.
         */
        var forms: List<EsignFormResponse> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: ItemFormEsignBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_form_esign, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val form = forms[position]
            holder.binding.setItem(form)
            holder.binding.root.setOnClickListener { onClick(form) }
        }

        override fun getItemCount() = forms.size
    }

    companion object {
        private const val PRODUCT_CODE = "productCode"
        private const val APPLICATION_ID = "applicationId"
        private const val PRODUCT_TYPE = "productType"

        fun newInstance(productCode: String?, applicationId: String, productType: OnBoardingProductType?) =
            EsignFormListFragment().apply {
                arguments = Bundle().apply {
                    putString(PRODUCT_CODE, productCode)
                    putString(APPLICATION_ID, applicationId)
                    // The type is stored by its enum name, or null when none is given, and onBind
                    // reads it back with valueOf.
                    putString(PRODUCT_TYPE, productType?.name)
                }
            }
    }
}
