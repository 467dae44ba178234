package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.ViewModelProvider
import qa.FragmentCampaignIsNotExistBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Says the referral campaign does not exist, with the server's words; confirming closes it and the
 * caller goes on.
 */
class CampaignIsNotExistBottomSheet :
    BaseBottomSheetFragment<CampaignIsNotExistViewModel, FragmentCampaignIsNotExistBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_campaign_is_not_exist_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CampaignIsNotExistViewModel::class.java)
    }

    /** Set by whoever shows the sheet. */
    var message: String = ""
    var onComplete: () -> Unit = {}

    override fun onBind(binding: FragmentCampaignIsNotExistBottomSheetBinding) {
        viewModel.message.value = message
        viewModel.completeAction = onComplete
        binding.setViewModel(viewModel)
        viewModel.loading.observe(viewLifecycleOwner) { if (it) dismiss() }
    }

    companion object {
        const val TAG = "referral_campaign_missing"
    }
}
