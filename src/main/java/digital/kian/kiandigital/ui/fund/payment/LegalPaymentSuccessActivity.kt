package digital.kian.kiandigital.ui.fund.payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import com.bumptech.glide.Glide
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import qa.ActivityLegalPaymentSuccessBinding

class LegalPaymentSuccessActivity : BaseActivity<LegalPaymentSuccessViewModel, ActivityLegalPaymentSuccessBinding>() {

    // Views
    // -----------------------------
    override val layoutId: Int get() = R.layout.activity_legal_payment_success
    /**
     * Resolved on first access, so viewModelFactory must be ready before viewModel is first read.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this, viewModelFactory).get(LegalPaymentSuccessViewModel::class.java) }
    override val viewModel: LegalPaymentSuccessViewModel get() = viewModelLazy.value
    /**
     * The default back handling runs first; handleBack then finishes this screen and opens the
     * success screen for the fund type.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.handleBack()
    }
    // -----------------------------
    //          Binding
    // -----------------------------
    override fun onBind(binding: ActivityLegalPaymentSuccessBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        // Glide loads the pattern drawable into the background image view, tied to this activity's
        // lifecycle.
        Glide.with(this).load(R.drawable.background_blue_pattern).into(binding.backgroundImage)

    }

    // -----------------------------
    //          Args
    // -----------------------------
    companion object {

        /**
         * Keys must match those read in onCreate. fund_type is required there, because that read
         * uses !!.
         */
        fun buildArguments(dsCode: String,
                           dsName: String,
                           fundType: FundType,
                           levantId: String?,
                           ownerName: String):Bundle{
            val bundle = Bundle()
            bundle.putString("ds_name",dsName)
            bundle.putString("ds_code",dsCode)
            bundle.putParcelable("fund_type",fundType)
            bundle.putString("levant_id", levantId)
            bundle.putString("owner_name",ownerName)
            return bundle
        }
    }

    // -----------------------------
    //          Lifecycle
    // -----------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // levant_id stays null when absent. owner_name is copied only when present; otherwise
            // ownerName keeps its empty default.
            viewModel.levantId = it.getStringExtra("levant_id")
            it.getStringExtra("owner_name")?.let { ownerName ->
                viewModel.ownerName = ownerName
            }
            // ds_code and ds_name may arrive null. A missing fund_type extra throws
            // NullPointerException here.
            viewModel.setArgs(it.getStringExtra("ds_code"),it.getStringExtra("ds_name"),it.getParcelableExtra<FundType>("fund_type")!!)
        }
    }


}
