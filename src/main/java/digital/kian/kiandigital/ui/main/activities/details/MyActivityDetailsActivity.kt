/*
 * Shows the details of one MyActivityModel passed through intent extras, binding it and its
 * payment details list to the layout. createArguments builds the Bundle that onBind reads back
 * under the same key, so the two key strings must match. onBind binds the view model, wires the
 * toolbar observers, then binds the item and adapter.
 */
package digital.kian.kiandigital.ui.main.activities.details

import adapter.BindingListAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.MyActivityDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.transaction.MyActivityModel

class MyActivityDetailsActivity : BaseActivity<MyActivityDetailsViewModel, MyActivityDetailsBinding>() {

    companion object Factory {
        fun createArguments(myActivityModel: MyActivityModel): Bundle {
            return Bundle().apply {
                putParcelable("transaction_model", myActivityModel)
            }
        }
    }

    override val layoutId = R.layout.activity_my_activity_details
    override val viewModel: MyActivityDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            MyActivityDetailsViewModel::class.java,
        )
    }

    override fun onBind(binding: MyActivityDetailsBinding) {
        super.onBind(binding)
        binding.setViewModel(viewModel)
        observeViewModel()
        // If the extra is missing, neither the item nor the adapter gets bound, and the screen
        // shows only the toolbar wiring.
        intent.getParcelableExtra<MyActivityModel>("transaction_model")?.let { model ->
            binding.setItem(model)
            // 53 and 100 are the data-binding variable ids of the list item and the view model
            binding.setAdapter(
                BindingListAdapter(
                    R.layout.item_transaction_payment_details,
                    53,
                    model.paymentDetails,
                    100,
                    viewModel,
                ),
            )
        }
    }

    private fun observeViewModel() {
        // The retry event is used here to finish the activity.
        viewModel.retryEventValue().observe(this, this::onCloseEvent)
        viewModel.getShowChatButtonValue().value = true
        // The toolbar action shows a share icon, and its event arrives through the open-profile
        // event observed below.
        binding.toolbar.actionIcon.setImageResource(R.drawable.vector_share)
        viewModel.toolbarTitle.value = getString(R.string.transaction_details_title)
        viewModel.getOpenProfileEventValue().observe(this, ::onShareEvent)
    }

    private fun onShareEvent(@Suppress("unused") eventData: Boolean?) {
        // Captures the receipt layout currently on screen, so it must already be bound.
        viewModel.shareReceipt(binding.layoutReceipt)
    }

    private fun onCloseEvent(@Suppress("unused") eventData: Boolean?) {
        finish()
    }
}
