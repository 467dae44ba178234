/*
 * Fetches bank account details for a sheba through APIsWithOtpToken, run through BaseUseCase.
 * setParams, which returns this for chaining, must be called before the stream is built.
 */
package digital.kian.kiandigital.domain.onboarding.bank

import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccount
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.domain.BaseUseCase
import io.reactivex.Flowable
import javax.inject.Inject

/** Looks an IBAN (sheba) up for an application: its owner, account number, type and branch. */
class IbanInfoUseCase @Inject constructor(private val apis: APIsWithOtpToken) : BaseUseCase<BankAccount>() {

    /**
     * lateinit: if buildUseCaseObservable runs before setParams, reading this field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheba: String
    /**
     * May be null. The value is passed to getIbanInfo as it is.
     */
    private var applicationId: String? = null

    fun setParams(sheba: String, applicationId: String?) = apply {
        this.sheba = sheba
        this.applicationId = applicationId
    }

    override fun buildUseCaseObservable(): Flowable<BankAccount> = apis.getIbanInfo(applicationId, sheba)
}
