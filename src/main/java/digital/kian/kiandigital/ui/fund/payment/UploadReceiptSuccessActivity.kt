/*
 * Displays a screen bound to UploadReceiptSuccessViewModel and copies the launching intent's
 * extras into it. buildArguments writes the same keys onCreate reads back, so callers should pass
 * that bundle as the intent extras. The view model is created through viewModelFactory on first
 * access, and onBind attaches it to the layout and loads the patterned background with Glide. The
 * back press is forwarded to the view model, which finishes the screen and opens the follow-up
 * screen chosen by fund type.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import com.bumptech.glide.Glide
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import qa.ActivityUploadReceiptSuccessBinding

class UploadReceiptSuccessActivity : BaseActivity<UploadReceiptSuccessViewModel, ActivityUploadReceiptSuccessBinding>() {

    // Views
    // -----------------------------
    override val layoutId: Int get() = R.layout.activity_upload_receipt_success
    /**
     * The lookup happens once, on first access, and every later read of viewModel returns that
     * instance.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this, viewModelFactory).get(UploadReceiptSuccessViewModel::class.java) }
    override val viewModel: UploadReceiptSuccessViewModel get() = viewModelLazy.value
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after the default back handling; the view model then finishes the activity and
        // navigates.
        viewModel.handleBack()
    }
    // -----------------------------
    //          Binding
    // -----------------------------
    override fun onBind(binding: ActivityUploadReceiptSuccessBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        Glide.with(this).load(R.drawable.background_blue_pattern).into(binding.backgroundImage)

    }

    // -----------------------------
    //          Args
    // -----------------------------
    companion object {

        fun buildArguments(dsCode: String,
                           dsName: String,
                           fundType: FundType,
                           levantId: String?,
                           ownerName: String):Bundle{
            val bundle = Bundle()
            bundle.putString("ds_name",dsName)
            bundle.putString("ds_code",dsCode)
            bundle.putParcelable("fund_type",fundType)
            // levantId is optional; a null here is read back as null in onCreate.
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
            viewModel.levantId = it.getStringExtra("levant_id")
            it.getStringExtra("owner_name")?.let { ownerName ->
                viewModel.ownerName = ownerName
            }
            // The !! fails with an exception when fund_type is missing; code and name are allowed
            // to be null.
            viewModel.setArgs(it.getStringExtra("ds_code"),it.getStringExtra("ds_name"),it.getParcelableExtra<FundType>("fund_type")!!)
        }
    }


}
