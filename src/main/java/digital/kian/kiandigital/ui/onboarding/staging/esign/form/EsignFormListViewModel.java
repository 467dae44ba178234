/*
 * Loads the e-sign forms for a product code, opens a chosen form's details, and sends an OTP for
 * the application before moving to OTP verification. selectForm stores the product code and the
 * application id in the state. fetchForms reads the product code from the state, and sendOtp reads
 * the application id, so selectForm has to run before either gives meaningful parameters. Both use
 * cases run on the view model's scope with separate callbacks for response, token expiry and
 * error. Navigation goes through activity actions so the navigator always receives an activity.
 */
package digital.kian.kiandigital.ui.onboarding.staging.esign.form;

import digital.kian.kiandigital.data.model.onboarding.esign.EsignOption;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ApiError;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.domain.usecase.esign.GetEsignFormsUseCase;
import digital.kian.kiandigital.domain.usecase.esign.SendEsignOtpUseCase;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.ui.onboarding.staging.esign.EsignNavigator;

import i.q.p_2;

import java.util.List;

import kotlin.Unit;

public final class EsignFormListViewModel extends BaseViewModel {
    public final EsignFormListState state;
    public final EsignNavigator esignNavigator;
    public final GetEsignFormsUseCase getEsignFormsUseCase;
    public final SendEsignOtpUseCase sendEsignOtpUseCase;

    public EsignFormListViewModel(
        EsignFormListState state,
        EsignNavigator esignNavigator,
        GetEsignFormsUseCase getEsignFormsUseCase,
        SendEsignOtpUseCase sendEsignOtpUseCase) {
        super();
        this.state = state;
        this.esignNavigator = esignNavigator;
        this.getEsignFormsUseCase = getEsignFormsUseCase;
        this.sendEsignOtpUseCase = sendEsignOtpUseCase;
    }

    public final EsignFormListState getState() {
        return this.state;
    }

    /**
     * Loading is hidden for any response. Only a success passes its list into the state's forms
     * holder; other responses leave the previous list in place.
     */
    public final void esignFormsResponse(final APIResponse<? extends List<EsignOption>> response) {
        this.hideLoading();
        if (response instanceof SuccessResponse) {
            // The forms holder from the state is cast to p_2 before the success value is handed to
            // it.
            final p_2 forms = (p_2) this.state.getForms();
            Object value = ((SuccessResponse) response).getValue();
            forms.n(value);
        } else {
            // Errors need no handling here.
            boolean isError = response instanceof ApiError;
        }

    }

    /**
     * Both values are stored before fetching, because fetchForms and a later sendOtp read them
     * from the state rather than taking parameters.
     */
    public final void selectForm(String productCode, String applicationId) {
        this.state.setProductCode(productCode);
        this.state.setApplicationId(applicationId);
        this.fetchForms();
    }

    public final void fetchForms() {
        this.showLoading();
        // Parameters are set before execute. The product code is whichever value selectForm stored
        // last.
        this.getEsignFormsUseCase.setParams("KIAN_DIGITAL", this.state.getProductCode());
        this.getEsignFormsUseCase.execute(this.getScope(),
            response -> {
                this.esignFormsResponse(response);
                return Unit.INSTANCE;
            },
            expired -> {
                this.onTokenExpired(expired);
                return Unit.INSTANCE;
            },
            error -> {
                this.showErrorMessage(error);
                return Unit.INSTANCE;
            });
    }

    /**
     * The tapped option is passed unchanged to the details screen once an activity is available.
     */
    public final void openFormDetails(final EsignOption item) {
        this.getActivityActions().runAction(activity -> {
            EsignNavigator navigator = EsignFormListViewModel.this.esignNavigator;
            navigator.navigateToFormDetails(activity, item);
            return Unit.INSTANCE;
        });
    }

    public final void sendOtp() {
        this.showLoading();
        // The application id stored by selectForm is the only parameter sent.
        this.sendEsignOtpUseCase.setParams(this.state.getApplicationId());
        this.sendEsignOtpUseCase.execute(this.getScope(),
            response -> {
                this.sendEsignOtpResponse(response);
                return Unit.INSTANCE;
            },
            expired -> {
                this.onTokenExpired(expired);
                return Unit.INSTANCE;
            },
            error -> {
                this.showErrorMessage(error);
                return Unit.INSTANCE;
            });
    }

    /**
     * Only a success navigates, opening OTP verification with the same stored application id. Any
     * other response just hides loading.
     */
    public final void sendEsignOtpResponse(final APIResponse<Object> response) {
        this.hideLoading();
        if (response instanceof SuccessResponse) {
            this.getActivityActions().runAction(activity -> {
                EsignNavigator navigator = EsignFormListViewModel.this.esignNavigator;
                navigator.navigateToOtpVerification(activity, EsignFormListViewModel.this.getState().getApplicationId());
                return Unit.INSTANCE;
            });
        }

    }
}
