/*
 * Builds the summary rows shown before an onboarding application is submitted, and submits it.
 * Reference data loads as a chain: an update check, then the full config, then cities, then banks,
 * with the later stages storing their results in LiveData fields and the bank stage finally
 * running the caller's getOnboarding. buildItems turns a StagingApplication into ordered
 * OverviewItem rows and resolves job, option, city and bank names from those fields, so building
 * earlier leaves those texts empty or missing. buildItems also sets viewState, productCode and
 * applicationId, which kycMeetingItem, getViewState and submitApplication rely on. Callback
 * objects forward each network result to the matching handler or to onTokenExpired.
 */
package digital.kian.kiandigital.ui.onboarding.staging.overview;

import androidx.lifecycle.LiveData;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import digital.kian.kiandigital.data.model.city.City;
import digital.kian.kiandigital.data.model.config.ConfigBank;
import digital.kian.kiandigital.data.model.config.JobItem;
import app.core.main.data.model.config.sejam.CodedOption;
import digital.kian.kiandigital.data.model.config.response.JobsResponse;
import digital.kian.kiandigital.data.model.config.response.JobsResponse.Config;
import app.core.main.data.model.config.sejam.TitledOption;
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication;
import digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge.FinancialKnowledge;
import app.core.main.data.model.onboarding.profile.work.model.CompanyInfo;
import app.core.main.data.model.onboarding.profile.work.model.JobInfo;
import app.core.main.data.model.onboarding.profile.work.model.WorkInfo;
import digital.kian.kiandigital.data.model.onboarding.stage.MeetingType;
import app.core.main.data.model.onboarding.section.account.BankAccount;
import app.core.main.data.model.onboarding.section.account.BankAccounts;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BourseCode;
import app.core.main.data.model.onboarding.section.account.BourseCodeList;
import shared.app.core.data.model.onboarding.meeting.address.AddressModel;
import app.core.main.data.model.onboarding.section.address.AddressSection;
import app.core.main.data.model.onboarding.section.email.EmailSection;
import app.core.main.data.model.onboarding.section.identity.Identity;
import digital.kian.kiandigital.data.model.onboarding.stage.enums.AddressType;
import digital.kian.kiandigital.data.model.onboarding.appointment.Meeting;
import app.core.main.data.model.onboarding.section.meeting.MeetingTime;
import app.core.main.data.model.onboarding.section.sheba.Sheba;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import app.core.main.domain.UseCases;
import app.core.main.domain.city.GetAllCitiesUseCase;
import ab.GetConfigBankListUseCase;
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUpdateUseCase;
import digital.kian.kiandigital.domain.sejam.GetSejamConfigUseCase;
import app.core.main.domain.onboarding.profile.GetSejamProfileUseCase;
import app.core.main.domain.onboarding.submit.SubmitApplicationUseCase;
import digital.kian.kiandigital.presentation.onboarding.flow.Navigator;
import app.core.main.ui.onboarding.flow.sejam.overview.SejamOverviewViewState;
import app.core.main.ui.onboarding.staging.overview.AddressItem;
import app.core.main.ui.onboarding.staging.overview.BankAccountItem;
import app.core.main.ui.onboarding.staging.overview.BourseCodeItem;
import app.core.main.ui.onboarding.staging.overview.DividerItem;
import app.core.main.ui.onboarding.staging.overview.EmailItem;
import app.core.main.ui.onboarding.staging.overview.HeaderItem;
import app.core.main.ui.onboarding.staging.overview.IdentityItem;
import app.core.main.ui.onboarding.staging.overview.MeetingItem;
import app.core.main.ui.onboarding.staging.overview.OnBoardingViewState;
import app.core.main.ui.onboarding.staging.overview.OverviewItem;
import app.core.main.ui.onboarding.staging.overview.ShebaItem;
import app.core.main.ui.onboarding.staging.overview.ValueItem;
import app.core.main.ui.onboarding.staging.overview.WorkInfoItem;
import digital.kian.kiandigital.util.date.DateUtils;
import analytics.MetrixEvent;
import analytics.BiometricActionRequest;
import analytics.BiometricAction;
import app.core.main.util.date.DateModel;
import digital.kian.kiandigital.util.livedata.MutableLiveEvent;
import digital.kian.kiandigital.util.resource.ResourceProvider;
import app.core.main.util.text.NumberUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentActivity;

/**
 * The item builders read the load-chain fields synchronously through getValue, so any value not
 * yet stored simply falls back to an empty string or a skipped row.
 */
public final class OnBoardingOverviewViewModel extends BaseViewModel {
    /**
     * Set from the application's info id in buildItems. While it holds no value, submitApplication
     * sends nothing.
     */
    public final MutableLiveData<String> applicationId;
    /**
     * Replaced by onGetConfigBanksList only on success. bankAccountItems matches each account's
     * bank code against the ids in this list.
     */
    public final MutableLiveData<List<ConfigBank>> bankList;
    /**
     * Replaced by onGetAllCitiesResponse only on success. While it holds no value, formatAddress
     * returns an empty string.
     */
    public final MutableLiveData<List<City>> cityList;
    public final GetAllCitiesUseCase getAllCitiesUseCase;
    public final GetConfigBankListUseCase getConfigBankListUseCase;
    public final GetSejamConfigUpdateUseCase getSejamConfigUpdateUseCase;
    public final GetSejamConfigUseCase getSejamConfigUseCase;
    public final Navigator navigator;
    /**
     * Set from the application's product code in buildItems. Submission analytics carrying the
     * code are logged only when it holds a value.
     */
    public final MutableLiveData<String> productCode;
    public final ResourceProvider resourceProvider;
    /**
     * Stored by onGetSejamConfigResponse on success. The title lookups and workInfoItems read it
     * to turn stored keys, codes and job ids into display titles.
     */
    public final MutableLiveData<JobsResponse> sejamConfig;
    public final SubmitApplicationUseCase submitApplicationUseCase;
    public final MutableLiveEvent<Boolean> tokenExpired;
    /**
     * Replaced with a new instance on every buildItems call. Reading it earlier through
     * getViewState or kycMeetingItem throws an uninitialized-property exception.
     */
    public OnBoardingViewState viewState;

    /**
     * Each argument is checked for null before any field is assigned, so a null dependency fails
     * construction at once. All LiveData holders start with no value until buildItems or the load
     * chain fills them.
     */
    public OnBoardingOverviewViewModel(GetSejamProfileUseCase getSejamProfileUseCase, SejamOverviewViewState sejamOverviewViewState, Navigator navigator, SubmitApplicationUseCase submitApplicationUseCase, GetAllCitiesUseCase getAllCitiesUseCase, GetConfigBankListUseCase getConfigBankListUseCase, ResourceProvider resourceProvider, GetSejamConfigUseCase getSejamConfigUseCase, GetSejamConfigUpdateUseCase getSejamConfigUpdateUseCase) {
        Intrinsics.checkNotNullParameter(getSejamProfileUseCase, "getSejamProfileUseCase");
        Intrinsics.checkNotNullParameter(sejamOverviewViewState, "sejamOverviewViewState");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(submitApplicationUseCase, "submitApplicationUseCase");
        Intrinsics.checkNotNullParameter(getAllCitiesUseCase, "getAllCitiesUseCase");
        Intrinsics.checkNotNullParameter(getConfigBankListUseCase, "getConfigBankListUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(getSejamConfigUseCase, "getSejamConfigUseCase");
        Intrinsics.checkNotNullParameter(getSejamConfigUpdateUseCase, "getSejamConfigUpdateUseCase");
        this.navigator = navigator;
        this.submitApplicationUseCase = submitApplicationUseCase;
        this.getAllCitiesUseCase = getAllCitiesUseCase;
        this.getConfigBankListUseCase = getConfigBankListUseCase;
        this.resourceProvider = resourceProvider;
        this.getSejamConfigUseCase = getSejamConfigUseCase;
        this.getSejamConfigUpdateUseCase = getSejamConfigUpdateUseCase;
        this.applicationId = new MutableLiveData<>();
        this.sejamConfig = new MutableLiveData<>();
        this.bankList = new MutableLiveData<>();
        this.cityList = new MutableLiveData<>();
        this.productCode = new MutableLiveData<>();
        this.tokenExpired = new MutableLiveEvent<>();
    }

    /**
     * Static accessor that NextStepAction, posted from navigateToNext, uses to reach the navigator
     * at the moment the action runs.
     */
    public static final Navigator getNavigator(OnBoardingOverviewViewModel model) {
        return model.navigator;
    }

    /**
     * Bridge that SubmitResponseCallback uses to hand a submit result to
     * onSubmitApplicationResponse on the given view model.
     */
    public static final void deliverSubmitApplicationResponse(OnBoardingOverviewViewModel model, APIResponse response) {
        model.onSubmitApplicationResponse(response);
    }

    /**
     * Maps a flag to the no-argument showLoading or hideLoading, so a caller can pass a boolean
     * state directly.
     */
    public final void showLoading(boolean loading) {
        if (loading) showLoading(); else hideLoading();
    }

    public final MutableLiveEvent<Boolean> getTokenExpired() {
        return this.tokenExpired;
    }

    /**
     * Returns the state created by the most recent buildItems call. Before the first call it
     * throws instead of returning null.
     */
    public final OnBoardingViewState getViewState() {
        OnBoardingViewState onBoardingViewState = this.viewState;
        if (onBoardingViewState != null) {
            return onBoardingViewState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewState");
        throw null;
    }

    /**
     * Posts the shared close action. The activity that handles the navigation event is the one set
     * to cancelled and finished.
     */
    public final void closeScreen() {
        navigationEvents().post(OnBoardingOverviewViewModel$closeScreen$1.INSTANCE);
    }

    /**
     * Works in two independent steps: it logs analytics when a product code is known, then sends
     * the submission when an application id is known. Both values come from buildItems, so calling
     * this earlier logs nothing, sends nothing and shows no error.
     */
    public final void submitApplication() {
        if (this.productCode.getValue() != null) {
            HashMap hashMap = new HashMap();
            String code = this.productCode.getValue();
            if (code == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(code, "productCode.value!!");
            // The same product code goes into the Metrix parameters under the key productCode and
            // into the biometric event as a ProductCode request.
            hashMap.put("productCode", code);
            getMetrixEventLogger().logWithParams(MetrixEvent.SUBMIT_ONBOARDING, hashMap);
            String trackedCode = this.productCode.getValue();
            if (trackedCode == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(trackedCode, "productCode.value!!");
            getEventLogger().log(BiometricAction.SUBMIT_ONBOARDING, new BiometricActionRequest[]{new BiometricActionRequest.ProductCode(trackedCode)});
        }
        // Without an application id the method ends here, and no loading indicator is shown.
        if (this.applicationId.getValue() != null) {
            // When the response arrives, onSubmitApplicationResponse hides this loading indicator
            // again.
            showLoading();
            // TOTAL_SUBMISSION goes to both loggers without parameters on every attempt that
            // reaches the request, even when no product code was known.
            getMetrixEventLogger().trackEvent(MetrixEvent.TOTAL_SUBMISSION);
            getEventLogger().log(BiometricAction.TOTAL_SUBMISSION, new BiometricActionRequest[0]);
            SubmitApplicationUseCase submitApplicationUseCase = this.submitApplicationUseCase;
            String id = this.applicationId.getValue();
            if (id != null) {
                Intrinsics.checkNotNullExpressionValue(id, "applicationId.value!!");
                // The id is set on the use case before execute, because execute takes only the
                // lifecycle owner and the callbacks.
                submitApplicationUseCase.setApplicationId(id);
                // Holds the view model as its receiver and passes each submit response through the
                // static bridge to onSubmitApplicationResponse.
                final class SubmitResponseCallback extends FunctionReference implements Function1 {
                    public final void invoke(APIResponse<StagingApplication> p1) {
                        Intrinsics.checkNotNullParameter(p1, "p1");
                        OnBoardingOverviewViewModel.deliverSubmitApplicationResponse((OnBoardingOverviewViewModel) receiver, p1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((APIResponse) o);
                        return Unit.INSTANCE;
                    }

                    public SubmitResponseCallback(OnBoardingOverviewViewModel model) {
                        super(1, model);
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
                    }

                    @Override
                    public final String getName() {
                        return "onSubmitApplicationResponse";
                    }

                    @Override
                    public final String getSignature() {
                        return "onSubmitApplicationResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
                    }
                }
                // Passes the expired-token flag from the submit request to onTokenExpired on the
                // receiver.
                final class SubmitTokenExpiredCallback extends FunctionReference implements Function1 {
                    public final void invoke(boolean expired) {
                        ((OnBoardingOverviewViewModel) receiver).onTokenExpired(expired);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke(((Boolean) o).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public SubmitTokenExpiredCallback(OnBoardingOverviewViewModel model) {
                        super(1, model);
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
                    }

                    @Override
                    public final String getName() {
                        return "onTokenExpired";
                    }

                    @Override
                    public final String getSignature() {
                        return "onTokenExpired(Z)V";
                    }
                }
                // Passes a submit error model to showErrorMessage on the receiver.
                final class SubmitErrorCallback extends FunctionReference implements Function1 {
                    public final void invoke(ErrorModel p1) {
                        Intrinsics.checkNotNullParameter(p1, "p1");
                        ((OnBoardingOverviewViewModel) receiver).showErrorMessage(p1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((ErrorModel) o);
                        return Unit.INSTANCE;
                    }

                    public SubmitErrorCallback(OnBoardingOverviewViewModel model) {
                        super(1, model);
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
                    }

                    @Override
                    public final String getName() {
                        return "showErrorMessage";
                    }

                    @Override
                    public final String getSignature() {
                        return "showErrorMessage(Ldigital/kian/kiandigital/data/model/response/error/ErrorModel;)V";
                    }
                }
                // The request runs with the view model's lifecycle owner and three callbacks, one
                // each for a response, an expired token and an error.
                submitApplicationUseCase.execute(lifecycleOwner(), new SubmitResponseCallback(this), new SubmitTokenExpiredCallback(this), new SubmitErrorCallback(this));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Progress is hidden for every response. The flow moves on only for a SuccessResponse that is
     * not an ErrorResponse, so any other response leaves the screen in place.
     */
    public final void onSubmitApplicationResponse(APIResponse<StagingApplication> apiResponse) {
        hideLoading();
        if (!(apiResponse instanceof ErrorResponse) && (apiResponse instanceof SuccessResponse)) {
            navigateToNext();
        }
    }

    /**
     * Posts an action that resolves the navigator and calls goToNextStep only when it runs with an
     * activity, so nothing navigates until the event is handled.
     */
    public final void navigateToNext() {
        // Captures the outer view model, so each posted instance calls goToNextStep with whichever
        // activity receives it.
        final class NextStepAction extends Lambda implements Function1 {
            public final void invoke(FragmentActivity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OnBoardingOverviewViewModel.getNavigator(OnBoardingOverviewViewModel.this).goToNextStep(it);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FragmentActivity) o);
                return Unit.INSTANCE;
            }

            public NextStepAction() {
                super(1);
            }
        }
        navigationEvents().post(new NextStepAction());
    }

    /**
     * Third stage of the load chain, reached from onGetSejamConfigResponse. getOnboarding is
     * carried along so that the bank stage can run it at the end.
     */
    public final void loadCities(Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        // Passes the cities response, together with the carried getOnboarding, to
        // onGetAllCitiesResponse.
        final class CitiesResponseCallback extends FunctionReference implements Function2 {
            public final void invoke(APIResponse<? extends List<City>> p1, Function0<Unit> p2) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((OnBoardingOverviewViewModel) receiver).onGetAllCitiesResponse(p1, p2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((APIResponse) o, (Function0) o1);
                return Unit.INSTANCE;
            }

            public CitiesResponseCallback(OnBoardingOverviewViewModel model) {
                super(2, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onGetAllCitiesResponse";
            }

            @Override
            public final String getSignature() {
                return "onGetAllCitiesResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;Lkotlin/jvm/functions/Function0;)V";
            }
        }
        // Passes the expired-token flag from the cities request to onTokenExpired.
        final class CitiesTokenExpiredCallback extends FunctionReference implements Function1 {
            public final void invoke(boolean expired) {
                ((OnBoardingOverviewViewModel) receiver).onTokenExpired(expired);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public CitiesTokenExpiredCallback(OnBoardingOverviewViewModel model) {
                super(1, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onTokenExpired";
            }

            @Override
            public final String getSignature() {
                return "onTokenExpired(Z)V";
            }
        }
        // executeUseCase receives getOnboarding along with the response and token callbacks.
        UseCases.executeUseCase(this.getAllCitiesUseCase, lifecycleOwner(), getOnboarding, new CitiesResponseCallback(this), new CitiesTokenExpiredCallback(this));
    }

    /**
     * Starts the bank stage before it checks the result, so a failed city request still moves on
     * to banks and getOnboarding. Only a success replaces cityList.
     */
    public final void onGetAllCitiesResponse(APIResponse<? extends List<City>> response, Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        loadBankList(getOnboarding);
        if (response instanceof SuccessResponse) {
            // The success payload is stored as the list of City objects that formatAddress
            // searches by id.
            this.cityList.setValue((List) ((SuccessResponse) response).getData());
        }
    }

    /**
     * Fourth and last stage of the load chain. Its response handler is the one that runs
     * getOnboarding.
     */
    public final void loadBankList(Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        // Passes the banks response and getOnboarding to onGetConfigBanksList.
        final class BanksResponseCallback extends FunctionReference implements Function2 {
            public final void invoke(APIResponse<? extends List<ConfigBank>> p1, Function0<Unit> p2) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((OnBoardingOverviewViewModel) receiver).onGetConfigBanksList(p1, p2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((APIResponse) o, (Function0) o1);
                return Unit.INSTANCE;
            }

            public BanksResponseCallback(OnBoardingOverviewViewModel model) {
                super(2, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onGetConfigBanksList";
            }

            @Override
            public final String getSignature() {
                return "onGetConfigBanksList(Ldigital/kian/kiandigital/data/model/response/APIResponse;Lkotlin/jvm/functions/Function0;)V";
            }
        }
        // Passes the expired-token flag from the bank request to onTokenExpired.
        final class BanksTokenExpiredCallback extends FunctionReference implements Function1 {
            public final void invoke(boolean expired) {
                ((OnBoardingOverviewViewModel) receiver).onTokenExpired(expired);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public BanksTokenExpiredCallback(OnBoardingOverviewViewModel model) {
                super(1, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onTokenExpired";
            }

            @Override
            public final String getSignature() {
                return "onTokenExpired(Z)V";
            }
        }
        UseCases.executeUseCase(this.getConfigBankListUseCase, lifecycleOwner(), getOnboarding, new BanksResponseCallback(this), new BanksTokenExpiredCallback(this));
    }

    /**
     * Ends the chain. bankList is replaced only on success, but getOnboarding runs for every
     * response, so the caller carries on even without bank data, and bank names then show as empty
     * strings.
     */
    public final void onGetConfigBanksList(APIResponse<? extends List<ConfigBank>> response, Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        if (response instanceof SuccessResponse) {
            this.bankList.setValue((List) ((SuccessResponse) response).getData());
        }
        getOnboarding.invoke();
    }

    /**
     * Second stage. On success it stores the config and moves on to cities. For any other response
     * it loads nothing further, so this path never reaches cities, banks or getOnboarding.
     */
    public final void onGetSejamConfigResponse(APIResponse<JobsResponse> response, Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        if (response instanceof SuccessResponse) {
            this.sejamConfig.setValue((JobsResponse) ((SuccessResponse) response).getData());
            loadCities(getOnboarding);
        } else {
            boolean failed = response instanceof ErrorResponse;
        }
    }

    /**
     * First stage of the load chain. Start here so that the config, cities and banks are stored
     * before buildItems resolves titles and names.
     */
    public final void loadSejamConfigUpdate(Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        // Passes the update response and getOnboarding to onGetSejamConfigUpdateResponse.
        final class ConfigUpdateResponseCallback extends FunctionReference implements Function2 {
            public final void invoke(APIResponse<JobsResponse> p1, Function0<Unit> p2) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((OnBoardingOverviewViewModel) receiver).onGetSejamConfigUpdateResponse(p1, p2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((APIResponse) o, (Function0) o1);
                return Unit.INSTANCE;
            }

            public ConfigUpdateResponseCallback(OnBoardingOverviewViewModel model) {
                super(2, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onGetSejamConfigUpdateResponse";
            }

            @Override
            public final String getSignature() {
                return "onGetSejamConfigUpdateResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;Lkotlin/jvm/functions/Function0;)V";
            }
        }
        // Passes the expired-token flag from the update request to onTokenExpired.
        final class ConfigUpdateTokenExpiredCallback extends FunctionReference implements Function1 {
            public final void invoke(boolean expired) {
                ((OnBoardingOverviewViewModel) receiver).onTokenExpired(expired);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public ConfigUpdateTokenExpiredCallback(OnBoardingOverviewViewModel model) {
                super(1, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onTokenExpired";
            }

            @Override
            public final String getSignature() {
                return "onTokenExpired(Z)V";
            }
        }
        UseCases.executeUseCase(this.getSejamConfigUpdateUseCase, lifecycleOwner(), getOnboarding, new ConfigUpdateResponseCallback(this), new ConfigUpdateTokenExpiredCallback(this));
    }

    /**
     * Only getOnboarding is passed forward. The update response is neither stored nor checked for
     * success.
     */
    public final void onGetSejamConfigUpdateResponse(APIResponse<JobsResponse> response, Function0<Unit> getOnboarding) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(getOnboarding, "getOnboarding");
        // Whatever the update check returns, the full config is loaded next.
        final class ConfigResponseCallback extends FunctionReference implements Function2 {
            public final void invoke(APIResponse<JobsResponse> p1, Function0<Unit> p2) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((OnBoardingOverviewViewModel) receiver).onGetSejamConfigResponse(p1, p2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((APIResponse) o, (Function0) o1);
                return Unit.INSTANCE;
            }

            public ConfigResponseCallback(OnBoardingOverviewViewModel model) {
                super(2, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onGetSejamConfigResponse";
            }

            @Override
            public final String getSignature() {
                return "onGetSejamConfigResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;Lkotlin/jvm/functions/Function0;)V";
            }
        }
        // Passes the expired-token flag from the full config request to onTokenExpired.
        final class ConfigTokenExpiredCallback extends FunctionReference implements Function1 {
            public final void invoke(boolean expired) {
                ((OnBoardingOverviewViewModel) receiver).onTokenExpired(expired);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public ConfigTokenExpiredCallback(OnBoardingOverviewViewModel model) {
                super(1, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(OnBoardingOverviewViewModel.class);
            }

            @Override
            public final String getName() {
                return "onTokenExpired";
            }

            @Override
            public final String getSignature() {
                return "onTokenExpired(Z)V";
            }
        }
        // The full config response goes to onGetSejamConfigResponse, which decides whether the
        // chain continues.
        UseCases.executeUseCase(this.getSejamConfigUseCase, lifecycleOwner(), getOnboarding, new ConfigResponseCallback(this), new ConfigTokenExpiredCallback(this));
    }

    /**
     * Searches the config's titled options in order and returns the title of the first option
     * whose key equals key, so two null keys also match. For options with keys A and B and key B,
     * it returns B's title. It returns null when the config, its data or its option list is
     * missing, or when nothing matches.
     */
    public final String findSejamConfigTitle(String key) {
        Config data;
        Iterable<TitledOption> options;
        TitledOption found;
        JobsResponse config = this.sejamConfig.getValue();
        String title = null;
        if (!(config == null || (data = config.getData()) == null || (options = data.getTitledOptions()) == null)) {
            Iterator<TitledOption> it = options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (Intrinsics.areEqual(found.getKey(), key)) {
                    break;
                }
            }
            if (found != null) {
                title = found.getTitle();
            }
        }
        return title;
    }

    /**
     * Same search as findSejamConfigTitle, but over coded options and comparing each option's
     * code. A null result makes financialKnowledgeItems skip its row.
     */
    public final String findSejamConfigTitleByCode(String code) {
        Config data;
        Iterable<CodedOption> options;
        CodedOption found;
        LiveData<JobsResponse> liveData = this.sejamConfig;
        String title = null;
        JobsResponse config = liveData != null ? liveData.getValue() : null;
        if (!(config == null || (data = config.getData()) == null || (options = data.getCodedOptions()) == null)) {
            Iterator<CodedOption> it = options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (Intrinsics.areEqual(found.getCode(), code)) {
                    break;
                }
            }
            if (found != null) {
                title = found.getTitle();
            }
        }
        return title;
    }

    /**
     * Resets viewState and records productCode and applicationId before building, so those fields
     * always describe the last application built. Sections come in a fixed order: identity,
     * address, email, sheba, meeting, bourse codes, work, financial knowledge, bank accounts. Each
     * section except bank accounts is followed by a divider, and absent sections are skipped.
     */
    public final List<OverviewItem> buildItems(StagingApplication stagingApplication, boolean fromSejam) {
        Intrinsics.checkNotNullParameter(stagingApplication, "application");
        this.viewState = new OnBoardingViewState(this.resourceProvider);
        this.productCode.setValue(stagingApplication.getProduct().getCode());
        // The two branches pass different fixed values to setColors. The Sejam branch passes the
        // same value for all three arguments.
        if (fromSejam) {
            OnBoardingViewState onBoardingViewState = this.viewState;
            if (onBoardingViewState != null) {
                onBoardingViewState.setColors(2131100023, 2131100023, 2131100023);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewState");
                throw null;
            }
        } else {
            OnBoardingViewState onBoardingViewState2 = this.viewState;
            if (onBoardingViewState2 != null) {
                onBoardingViewState2.setColors(2131100088, 2131100088, 2131100082);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewState");
                throw null;
            }
        }
        // Set here, so a later submitApplication submits this application.
        this.applicationId.setValue(stagingApplication.getInfo().getId());
        ArrayList arrayList = new ArrayList();
        // The identity row appears only outside the Sejam flow.
        if (!fromSejam) {
            Identity identity = (Identity) stagingApplication.getSection(MeetingType.IDENTITY);
            if (identity != null) {
                arrayList.add(identityItem(identity));
                arrayList.add(new DividerItem(null, 1, null));
            }
        }
        AddressSection addressSection = (AddressSection) stagingApplication.getSection(MeetingType.ADDRESS);
        if (addressSection != null) {
            // Only the living address is shown. A section without one adds neither a row nor a
            // divider.
            AddressModel address = addressSection.getAddress(AddressType.LIVING);
            if (address != null) {
                arrayList.addAll(addressItems(address));
                arrayList.add(new DividerItem(null, 1, null));
            }
        }
        EmailSection emailSection = (EmailSection) stagingApplication.getSection(MeetingType.EMAIL);
        if (emailSection != null) {
            String email = emailSection.getEmail();
            // An email section whose email is null adds nothing.
            if (email != null) {
                arrayList.add(emailItem(email));
                arrayList.add(new DividerItem(null, 1, null));
            }
        }
        Sheba sheba = (Sheba) stagingApplication.getSection(MeetingType.SHEBA);
        if (sheba != null) {
            arrayList.add(shebaItem(sheba));
            arrayList.add(new DividerItem(null, 1, null));
        }
        // Only the KYC_MEETING_OLD section type produces the meeting row.
        Meeting meeting = (Meeting) stagingApplication.getSection(MeetingType.KYC_MEETING_OLD);
        if (meeting != null) {
            arrayList.add(kycMeetingItem(meeting));
            arrayList.add(new DividerItem(null, 1, null));
        }
        BourseCodeList bourseCodeList = (BourseCodeList) stagingApplication.getSection(MeetingType.BOURSECODES);
        if (bourseCodeList != null) {
            List<OverviewItem> bourseCodeItems = bourseCodeItems(bourseCodeList);
            // bourseCodeItems always starts with a header, so a size above one means at least one
            // code. An empty code list adds neither a header nor a divider.
            if (bourseCodeItems.size() > 1) {
                arrayList.addAll(bourseCodeItems);
                arrayList.add(new DividerItem(null, 1, null));
            }
        }
        WorkInfo workInfo = (WorkInfo) stagingApplication.getSection(MeetingType.WORK_INFO);
        if (workInfo != null) {
            arrayList.addAll(workInfoItems(workInfo));
            arrayList.add(new DividerItem(null, 1, null));
        }
        FinancialKnowledge financialKnowledge = (FinancialKnowledge) stagingApplication.getSection(MeetingType.FINANCIAL_KNOWLEDGE);
        if (financialKnowledge != null) {
            arrayList.addAll(financialKnowledgeItems(financialKnowledge));
            arrayList.add(new DividerItem(null, 1, null));
        }
        BankAccounts bankAccounts = (BankAccounts) stagingApplication.getSection(MeetingType.BANKACCOUNTS);
        if (bankAccounts != null) {
            // Last section, so no divider follows it.
            arrayList.addAll(bankAccountItems(bankAccounts));
        }
        return arrayList;
    }

    /**
     * Each null name or code becomes an empty string, so the item never holds null.
     */
    public final IdentityItem identityItem(Identity identity) {
        String firstName = identity.getFirstName();
        String lastName = identity.getLastName();
        String fatherName = identity.getFatherName();
        String nationalCode = identity.getNationalCode();
        return new IdentityItem(firstName == null ? "" : firstName, lastName == null ? "" : lastName,
                fatherName == null ? "" : fatherName, nationalCode != null ? nationalCode : "");
    }

    /**
     * Returns a single AddressItem. A city id that is null or not a whole number, such as "12a",
     * becomes null and so matches no city in formatAddress.
     */
    public final List<OverviewItem> addressItems(AddressModel address) {
        Intrinsics.checkNotNullParameter(address, "address");
        ArrayList arrayList = new ArrayList();
        String cityId = address.getCityId();
        arrayList.add(new AddressItem(formatAddress(address.getStreet(), cityId != null ? StringsKt.toIntOrNull(cityId) : null), address.getPostalCode()));
        return arrayList;
    }

    /**
     * Builds "cityName, street" from the loaded city list, and street must not be null. With no
     * list loaded the result is empty. If nothing matches, or the matching city's name is null,
     * the result is ", street". For example, cityId 5 matching a city named Karaj, with street
     * Azadi, gives "Karaj, Azadi".
     */
    public final String formatAddress(String street, Integer cityId) {
        Intrinsics.checkNotNullParameter(street, "street");
        String address = "";
        // Without a loaded city list the address is left empty.
        if (this.cityList.getValue() != null) {
            List<City> cities = this.cityList.getValue();
            City city = null;
            if (cities != null) {
                for (City candidate : cities) {
                    // A null cityId never matches, so city stays null.
                    if (cityId != null && cityId.intValue() == candidate.getId()) {
                        city = candidate;
                        break;
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            if (city != null) {
                String cityName = city.getName();
                if (cityName != null) {
                    address = cityName;
                }
            }
            // The comma and street are appended even when no city name was found.
            address = sb.append(address).append(", ").append(street).toString();
        }
        return address;
    }

    /**
     * A null email becomes an empty string.
     */
    public final EmailItem emailItem(String str) {
        return new EmailItem(str != null ? str : "");
    }

    /**
     * A null number becomes an empty string.
     */
    public final ShebaItem shebaItem(Sheba sheba) {
        String number = sheba.getNumber();
        return new ShebaItem(number == null ? "" : number);
    }

    /**
     * Reads viewState, so it works only after buildItems has created it. buildItems calls it after
     * that assignment.
     */
    public final MeetingItem kycMeetingItem(Meeting meeting) {
        Intrinsics.checkNotNullParameter(meeting, "meeting");
        boolean inPerson = !meeting.isOnline();
        MeetingTime time = meeting.getTime();
        String date;
        String start;
        String end;
        if (time != null) {
            DateModel dateModel = DateUtils.toDate(time.getStart());
            // The date label joins the day name, day number and month name with single spaces, all
            // taken from the start time.
            date = dateModel.getDayName() + " " + dateModel.getDay() + " " + dateModel.getMonthName();
            start = DateUtils.formatTime(time.getStart());
            end = DateUtils.formatTime(time.getEnd());
        } else {
            // Without a time, the date and both times are empty strings.
            date = "";
            start = "";
            end = "";
        }
        String title;
        String address;
        // An in-person meeting shows its own formatted address, or an empty string when it has
        // none. An online meeting takes both its title and its address text from viewState.
        if (inPerson) {
            OnBoardingViewState onBoardingViewState = this.viewState;
            if (onBoardingViewState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewState");
                throw null;
            }
            title = onBoardingViewState.getInPersonMeetingTitle();
            AddressModel meetingAddress = meeting.getAddress();
            if (meetingAddress != null) {
                String cityId = meetingAddress.getCityId();
                address = formatAddress(meetingAddress.getStreet(), cityId != null ? StringsKt.toIntOrNull(cityId) : null);
            } else {
                address = "";
            }
        } else {
            OnBoardingViewState onBoardingViewState = this.viewState;
            if (onBoardingViewState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewState");
                throw null;
            }
            title = onBoardingViewState.getOnlineMeetingTitle();
            OnBoardingViewState onBoardingViewState2 = this.viewState;
            if (onBoardingViewState2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewState");
                throw null;
            }
            address = onBoardingViewState2.getOnlineMeetingAddress();
        }
        return new MeetingItem(title, address, inPerson, date, start, end);
    }

    /**
     * Returns a header row followed by one WorkInfoItem. The job title comes from the first config
     * job whose id equals the application's job code. It is empty when the config, its data, its
     * job list or a match is missing, or when the matched title is null.
     */
    public final List<OverviewItem> workInfoItems(WorkInfo workInfo) {
        Intrinsics.checkNotNullParameter(workInfo, "workInfo");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(this.resourceProvider.getString(2131887817)));
        JobsResponse config = this.sejamConfig.getValue();
        String employmentDate = "";
        String jobTitle;
        if (config != null) {
            Config data = config.getData();
            if (data != null) {
                Iterable jobs = data.getJobs();
                if (jobs != null) {
                    Iterator iterator = jobs.iterator();
                    Object found;
                    String code;
                    JobInfo job;
                    // Reads the job code again on each pass and compares it with the item's id.
                    // The loop stops at the first match, or sets found to null once the iterator
                    // is exhausted.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        code = ((JobItem) found).getId();
                        job = workInfo.getJob();
                    } while (!Intrinsics.areEqual(code, job != null ? job.getJobCode() : null));
                    JobItem matched = (JobItem) found;
                    if (matched == null || (jobTitle = matched.getTitle()) == null) {
                        jobTitle = "";
                    }
                } else {
                    jobTitle = "";
                }
            } else {
                jobTitle = "";
            }
        } else {
            jobTitle = "";
        }
        JobInfo job = workInfo.getJob();
        // The employment date text is filled only when toLongOrZero gives a value above zero.
        // Otherwise it stays an empty string.
        if (NumberUtils.toLongOrZero(job != null ? job.getEmploymentDate() : null) > 0L) {
            JobInfo datedJob = workInfo.getJob();
            employmentDate = DateUtils.toDate(NumberUtils.toLongOrZero(datedJob != null ? datedJob.getEmploymentDate() : null)).getFormattedDate();
        }
        // When the job or company info is missing, the position, company and contact fields pass
        // through as null rather than empty strings.
        JobInfo positionJob = workInfo.getJob();
        String position = positionJob != null ? positionJob.getPosition() : null;
        JobInfo companyJob = workInfo.getJob();
        String companyName = companyJob != null ? companyJob.getCompanyName() : null;
        JobInfo addressJob = workInfo.getJob();
        String companyAddress = addressJob != null ? addressJob.getCompanyAddress() : null;
        CompanyInfo phoneCompany = workInfo.getCompany();
        String phone = phoneCompany != null ? phoneCompany.getPhone() : null;
        CompanyInfo websiteCompany = workInfo.getCompany();
        String website = websiteCompany != null ? websiteCompany.getWebsite() : null;
        CompanyInfo emailCompany = workInfo.getCompany();
        String email = emailCompany != null ? emailCompany.getEmail() : null;
        arrayList.add(new WorkInfoItem(jobTitle, employmentDate, position, companyName, companyAddress, phone, website, email));
        return arrayList;
    }

    /**
     * Builds a header followed only by rows for values that are present. Asset level is looked up
     * by key and investment purpose by code, and either row is dropped when no title is found, for
     * instance before the config has loaded.
     */
    public final List<OverviewItem> financialKnowledgeItems(FinancialKnowledge financialKnowledge) {
        Intrinsics.checkNotNullParameter(financialKnowledge, "financialKnowledge");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(this.resourceProvider.getString(2131887791)));
        String assetLevelTitle = findSejamConfigTitle(financialKnowledge.getAssetLevel());
        if (assetLevelTitle != null) {
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887361), assetLevelTitle, false, 4, null));
        }
        String investmentPurposeTitle = findSejamConfigTitleByCode(financialKnowledge.getInvestmentPurpose());
        if (investmentPurposeTitle != null) {
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887363), investmentPurposeTitle, false, 4, null));
        }
        Number totalAssets = financialKnowledge.getTotalAssets();
        if (totalAssets != null) {
            // Amounts are truncated to long, grouped by the default locale's NumberFormat and then
            // wrapped in a formatted string resource. Under an English locale, for example,
            // 2500000 becomes "2,500,000" before wrapping.
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887365), this.resourceProvider.getFormattedString(2131886085, new Object[]{NumberFormat.getInstance().format(totalAssets.longValue())}), false, 4, null));
        }
        Number monthlyIncome = financialKnowledge.getMonthlyIncome();
        if (monthlyIncome != null) {
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887362), this.resourceProvider.getFormattedString(2131886085, new Object[]{NumberFormat.getInstance().format(monthlyIncome.longValue())}), false, 4, null));
        }
        // A sub-heading row with an empty value appears when any of savings, deposits or
        // investments is present. It is followed by one row for each of them that is present.
        if (financialKnowledge.getSavings() != null || financialKnowledge.getDeposits() != null || financialKnowledge.getInvestments() != null) {
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887360), "", false, 4, null));
            Number savings = financialKnowledge.getSavings();
            if (savings != null) {
                arrayList.add(new ValueItem(this.resourceProvider.getString(2131887412), this.resourceProvider.getFormattedString(2131886085, new Object[]{NumberFormat.getInstance().format(savings.longValue())}), false, 4, null));
            }
            Number deposits = financialKnowledge.getDeposits();
            if (deposits != null) {
                arrayList.add(new ValueItem(this.resourceProvider.getString(2131887308), this.resourceProvider.getFormattedString(2131886085, new Object[]{NumberFormat.getInstance().format(deposits.longValue())}), false, 4, null));
            }
            Number investments = financialKnowledge.getInvestments();
            if (investments != null) {
                arrayList.add(new ValueItem(this.resourceProvider.getString(2131887398), this.resourceProvider.getFormattedString(2131886085, new Object[]{NumberFormat.getInstance().format(investments.longValue())}), false, 4, null));
            }
        }
        List<String> sources = financialKnowledge.getSources();
        // Only the first source is shown. A null or empty list adds no row.
        if (sources != null && !sources.isEmpty()) {
            arrayList.add(new ValueItem(this.resourceProvider.getString(2131887137), sources.get(0), false, 4, null));
        }
        return arrayList;
    }

    /**
     * Starts with a header, then adds one row per code made of the type label, a slash, then
     * series, name and number. For example, series A, name X and number 12 give "<type label> / A
     * X 12".
     */
    public final List<OverviewItem> bourseCodeItems(BourseCodeList bourseCodeList) {
        Intrinsics.checkNotNullParameter(bourseCodeList, "sejamBourseCodeList");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(this.resourceProvider.getString(2131887775)));
        for (BourseCode bourseCode : bourseCodeList.getCodes()) {
            arrayList.add(new BourseCodeItem(this.resourceProvider.getString(bourseCode.getType().getResource()) + " / " + bourseCode.getSeries() + " " + bourseCode.getName() + " " + bourseCode.getNumber()));
        }
        return arrayList;
    }

    /**
     * Starts with a header, then adds one row per account in the same order. The bank name comes
     * from the first loaded bank whose id equals the account's bank code. It is empty when
     * bankList has no value, nothing matches, or the name is null.
     */
    public final List<OverviewItem> bankAccountItems(BankAccounts bankAccounts) {
        Intrinsics.checkNotNullParameter(bankAccounts, "bankAccounts");
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(this.resourceProvider.getString(2131886220)));
        Iterable<BankAccount> accounts = bankAccounts.getAccounts();
        // collectionSizeOrDefault sizes the list to the number of accounts, or to 10 when the
        // iterable is not a Collection.
        ArrayList accountItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (BankAccount account : accounts) {
            String accountNumber = account.getAccountNumber();
            String iban = account.getIban();
            String bankCode = account.getBankCode();
            // The bank list is read again for each account. A list stored between reads would
            // apply only to the later accounts.
            List<ConfigBank> banks = this.bankList.getValue();
            String bankName;
            if (banks != null) {
                ConfigBank matched = null;
                for (ConfigBank bank : banks) {
                    if (Intrinsics.areEqual(bank.getId(), account.getBankCode())) {
                        matched = bank;
                        break;
                    }
                }
                if (matched != null) {
                    bankName = matched.getName();
                    if (bankName == null) {
                        bankName = "";
                    }
                } else {
                    bankName = "";
                }
            } else {
                bankName = "";
            }
            accountItems.add(new BankAccountItem(accountNumber, iban, bankCode, bankName));
        }
        // Account rows are added after the header in one step, keeping the header first.
        arrayList.addAll(accountItems);
        return arrayList;
    }
}
