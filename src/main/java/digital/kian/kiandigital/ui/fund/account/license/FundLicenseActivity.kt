/*
 * Shows a fund license as a PDF. The companion builds the launch Bundle, and onBind reads it back
 * into the view model, which downloads the file and publishes its local path. The activity then
 * turns that path into a PdfAdapter on the binding. The path observer is registered before the
 * fetch starts, and levantId is set before dsCode, so the request carries both values.
 */
package digital.kian.kiandigital.ui.fund.account.license

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.FundLicenseBinding
import digital.kian.kiandigital.R
import pdfadapter.PdfAdapter

class FundLicenseActivity : BaseActivity<FundLicenseViewModel, FundLicenseBinding>() {

    companion object {
        private const val DS_CODE = "ds_code"
        private const val LEVANT_ID = "levant_id"

        /**
         * The keys must match what onBind reads. levantId may be null, in which case the extra is
         * stored as null.
         */
        fun createBundle(dsCode: String, levantId: String?): Bundle {
            return Bundle().apply {
                putString(DS_CODE, dsCode)
                putString(LEVANT_ID, levantId)
            }
        }
    }

    override val viewModel: FundLicenseViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(FundLicenseViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.activity_fund_license
    }


    override fun onBind(binding: FundLicenseBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel

        observeLicenseUrl()

        intent?.let { safeIntent ->
            viewModel.setLevantId(safeIntent.getStringExtra(LEVANT_ID))
            // Without a ds code no fetch runs, so no adapter is ever set and the screen stays
            // empty.
            safeIntent.getStringExtra(DS_CODE)?.let { dsCode ->
                viewModel.dsCode = dsCode
                viewModel.fetchLicense()
            }
        }

    }

    // Shows the downloaded PDF once its local path is known
    private fun observeLicenseUrl() {
        viewModel.licensePath.observe(this) { path ->
            path?.let {
                binding.setAdapter(PdfAdapter(this, it))
            }
        }
    }

}
