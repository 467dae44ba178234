/*
 * Downloads a fund's license document and keeps it as a local PDF. fetchLicense runs the use case
 * with the fixed LICENCE_FORM type plus dsCode and levantId. The success callback writes the body
 * bytes into the activity's cache directory and publishes the file path through licensePath. The
 * activity observes that path, and shareLicense reads it later. dsCode, and levantId if needed,
 * must be set before fetchLicense is called.
 */
package digital.kian.kiandigital.ui.fund.account.license

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import java.io.File
import java.util.UUID
import navigation.FundNavigator
import okhttp3.ResponseBody
import provider.FileProvider
import digital.kian.kiandigital.util.resource.ResourceProvider
import usecase.GetFundLicenseUseCase

class FundLicenseViewModel(
    private val fileProvider: FileProvider,
    private val navigator: FundNavigator,
    private val resourceProvider: ResourceProvider,
    private val getFundLicenseUseCase: GetFundLicenseUseCase
) : BaseViewModel() {

    private var levantId: String? = null


    val loading = MutableLiveData<Boolean>()
    /**
     * lateinit, so fetchLicense throws if it runs before the activity assigns this.
     */
    lateinit var dsCode: String
    val licensePath = MutableLiveData<String>()


    fun fetchLicense() {
        loading.setValue(true)
        getFundLicenseUseCase.build(LICENSE_GTC_TYPE, dsCode, levantId)
            .execute(disposables, ::onGetFundLicenseResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun onGetFundLicenseResponse(response: APIResponse<ResponseBody>) {
        // Loading is cleared for both outcomes, before the file is written.
        loading.setValue(false)

        when (response) {
            is SuccessResponse -> {
                // Stores the PDF under a random name in the cache directory
                activityActions.post {
                    val uuid = UUID.randomUUID().toString()
                    val file = File(it.cacheDir.path + "/$uuid.pdf")
                    // bytes() reads the whole response body into memory at once.
                    response.value.bytes().let { bytes -> file.writeBytes(bytes) }
                    licensePath.setValue(file.path)
                }
            }
            is ErrorResponse -> {
            }
        }
    }

    fun setLevantId(levantId: String?) {
        this.levantId = levantId
    }

    fun finishScreen() {
        activityActions.post {
            it.finish()
        }
    }

    fun shareLicense() {
        activityActions.post {
            val uri = fileProvider.getUriForFile(
                FILE_PROVIDER,
                File(licensePath.getValue()!!)
            )
            navigator.shareFile(it, uri, resourceProvider.getString(R.string.fund_account_overview_license_title))
        }
    }

    companion object {
        private const val LICENSE_GTC_TYPE = "LICENCE_FORM"
        private const val FILE_PROVIDER = "digital.kian.kiandigital.provider"
    }

}
