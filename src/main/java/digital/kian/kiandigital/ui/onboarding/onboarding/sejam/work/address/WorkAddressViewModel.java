/*
 * Runs the work-address onboarding step: it loads the province and city lists and a postal-code
 * regex from configuration, fills the form from the stored work address, validates the fields
 * reactively and submits the address. onCreate starts both config requests. A successful city
 * response stores the lists and then binds the initial work address, turning stored ids into
 * Province and City objects. bindValidation merges five debounced field streams into formValid,
 * which onContinueClick checks before it submits or closes, depending on the mode. All form data
 * lives in WorkAddressState, and toggleSameAddress can fill it from the living address and email
 * of the staging application.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import digital.kian.kiandigital.data.model.config.ConfigCitiesResponse;
import digital.kian.kiandigital.data.model.config.ConfigModel;
import digital.kian.kiandigital.data.model.city.City;
import digital.kian.kiandigital.data.model.city.Province;
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication;
import digital.kian.kiandigital.data.model.onboarding.stage.MeetingType;
import digital.kian.kiandigital.data.model.onboarding.stage.address.AddressInfo;
import digital.kian.kiandigital.data.model.onboarding.stage.address.AddressInfo.Address;
import digital.kian.kiandigital.data.model.onboarding.stage.email.EmailModel;
import digital.kian.kiandigital.data.model.onboarding.stage.enums.AddressType;
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo;
import shared.app.core.data.model.onboarding.work.request.body.WorkAddress;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import io.reactivex.Flowable;
import digital.kian.kiandigital.domain.config.GetConfigCitiesUseCase;
import configuration.GetConfigUseCase;
import digital.kian.kiandigital.domain.onboarding.work.WorkInfoUseCase;
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode;
import shared.app.core.ui.onboarding.navigation.Navigator;
import shared.app.core.ui.onboarding.navigation.steps.work.address.WorkAddressState;
import loading.LoadingState;
import digital.kian.kiandigital.util.livedata.ObservableValue;
import digital.kian.kiandigital.util.resource.ResourceProvider;
import digital.kian.kiandigital.util.extension.ObserveUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WorkAddressViewModel extends BaseViewModel {
    public final WorkAddressState state;

    public final WorkInfoUseCase workInfoUseCase;

    public final Navigator navigator;

    public final ResourceProvider resource;

    public final GetConfigCitiesUseCase getConfigCitiesUseCase;

    public final GetConfigUseCase getConfigUseCase;

    /**
     * Starts empty and is passed unchanged to the use case on every submit, so setWorkId should be
     * called before submitting.
     */
    public String workId;

    /**
     * Set through setUpdateAction and invoked with the StagingApplication returned by a successful
     * submit.
     */
    public Function1<? super StagingApplication, Unit> updateOnBoardingApplicationAction;

    /**
     * Set through setChildCloseAction and used only when Continue is pressed in READ_ONLY mode.
     */
    public Function0<Unit> childCloseAction;

    /**
     * Empty until a city config response succeeds. selectProvince, findProvinceById and the
     * province picker all read this list.
     */
    public List<Province> provinces;

    /**
     * Empty until a city config response succeeds. selectCity, findCityById and the city picker
     * all read this list.
     */
    public List<City> cities;

    public final ObservableValue<LoadingState[]> loadingState;

    /**
     * Starts as TRUE and is recomputed only by updateAddressValidity.
     */
    public final MutableLiveData<Boolean> hasLivingAddress;

    public final MutableLiveData<String> regexLiveData;

    public WorkAddressViewModel(WorkAddressState workAddressState, WorkInfoUseCase workInfoUseCase, Navigator navigator, ResourceProvider resourceProvider, GetConfigCitiesUseCase getConfigCitiesUseCase, GetConfigUseCase getConfigUseCase) {
        Intrinsics.checkNotNullParameter(workAddressState, "state");
        Intrinsics.checkNotNullParameter(workInfoUseCase, "workInfoUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(resourceProvider, "resource");
        Intrinsics.checkNotNullParameter(getConfigCitiesUseCase, "getConfigCitiesUseCase");
        Intrinsics.checkNotNullParameter(getConfigUseCase, "getConfigUseCase");
        this.state = workAddressState;
        this.workInfoUseCase = workInfoUseCase;
        this.navigator = navigator;
        this.resource = resourceProvider;
        this.getConfigCitiesUseCase = getConfigCitiesUseCase;
        this.getConfigUseCase = getConfigUseCase;
        this.workId = "";
        // The lists start empty rather than null, so lookups and pickers that run before the
        // config arrives find nothing instead of failing.
        this.provinces = CollectionsKt.emptyList();
        this.cities = CollectionsKt.emptyList();
        // Starts as a one-element array holding LoadingState.DEFAULT.
        this.loadingState = new ObservableValue<>(new LoadingState[]{LoadingState.DEFAULT});
        this.hasLivingAddress = new MutableLiveData<>(Boolean.TRUE);
        this.regexLiveData = new MutableLiveData<>();
    }

    public final void applyCity(City apiPayload) {
        Intrinsics.checkNotNullParameter(apiPayload, "city");
        this.state.setCity(apiPayload);
    }

    public final void applyProvince(Province province) {
        Intrinsics.checkNotNullParameter(province, "province");
        this.state.setProvince(province);
    }

    public final void applyRegex(String value) {
        Intrinsics.checkNotNullParameter(value, "regex");
        this.state.setRegex(value);
    }

    public final void applyState(NavigationMode navigationMode) {
        // A null mode is ignored, and the current mode stays in place.
        if (navigationMode == null) {
            return;
        }
        this.state.setMode(navigationMode);
    }

    public final void bindJobInfo(JobInfo jobInfo) {
        // Keeps the whole JobInfo for the later submit and copies the title and workplace name
        // into their own state fields.
        Intrinsics.checkNotNullParameter(jobInfo, "jobInfo");
        this.state.setJobInfo(jobInfo);
        this.state.setJobTitle(jobInfo.getJobTitle());
        this.state.setCompanyName(jobInfo.getWorkplaceName());
    }

    /**
     * combineLatest emits nothing until each of the five streams has emitted once, so formValid
     * stays unset until then. After that, any field change recomputes it. For example, if only the
     * work mail is invalid, CombinedValidityCheck receives true, true, true, true, false and
     * formValid becomes false.
     */
    public final void bindValidation(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The form is valid only while every observed field is valid.
        io.reactivex.disposables.Disposable cSubscribe = Flowable.combineLatest(observeProvinceInput(lifecycleOwner, this.state.getProvinceName()), observeCityInput(lifecycleOwner, this.state.getCityName()), observeCompanyAddressInput(lifecycleOwner, this.state.getCompanyAddress()), observeCompanyTelInput(lifecycleOwner, this.state.getCompanyTel()), observeWorkMailInput(lifecycleOwner, this.state.getWorkMail()), CombinedValidityCheck.INSTANCE).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                bool.booleanValue();
                // The postal code is not one of the combined streams, so it is validated again
                // here on each emission, using its current value.
                WorkAddressViewModel.this.getState().validatePostalCode((String) WorkAddressViewModel.this.getState().getPostalCode().getValue());
                WorkAddressViewModel.this.getState().getFormValid().setValue(bool);
            }
        });
        // Kept in getDisposables() together with the use case subscriptions.
        getDisposables().add(cSubscribe);
    }

    /**
     * Meant to run after the config lists have loaded. If they are still empty, selectProvince and
     * selectCity leave province and city unchanged, while the remaining fields are still copied.
     */
    public final void bindWorkAddress(WorkAddress workAddress) {
        Intrinsics.checkNotNullParameter(workAddress, "workAddress");
        this.state.setWorkAddress(workAddress);
        selectProvince(workAddress.getProvinceId());
        selectCity(workAddress.getCityId());
        this.state.setCompanyAddress(workAddress.getAddress());
        // The telephone is set to null only when both parts are null. For example, prefix 021 and
        // number 1234567 give 021-1234567. If only one part is null, string concatenation writes
        // it as the text null, as in null-1234567.
        if (workAddress.getTelPrefix() == null && workAddress.getTelNumber() == null) {
            this.state.setCompanyTel(null);
        } else {
            this.state.setCompanyTel(workAddress.getTelPrefix() + "-" + workAddress.getTelNumber());
        }
        this.state.setPostalCode(workAddress.getPostalCode());
    }

    public final WorkAddressState getState() {
        return this.state;
    }

    public final MutableLiveData<String> getRegexLiveData() {
        return this.regexLiveData;
    }

    public final MutableLiveData<Boolean> getHasLivingAddress() {
        return this.hasLivingAddress;
    }

    public final ObservableValue<LoadingState[]> getLoadingState() {
        return this.loadingState;
    }

    public final void onGetConfigCitiesResponse(APIResponse<ConfigCitiesResponse> response) {
        // Loading is hidden before the branch, so it ends for success and error alike. A response
        // that is neither SuccessResponse nor ErrorResponse only hides loading.
        hideLoading();
        if (response instanceof SuccessResponse) {
            this.provinces = ((ConfigCitiesResponse) ((SuccessResponse) response).getData()).getResult().getProvinces();
            this.cities = ((ConfigCitiesResponse) ((SuccessResponse) response).getData()).getResult().getCities();
            // The lists are assigned first because bindWorkAddress resolves the stored province
            // and city ids against them.
            bindWorkAddress(this.state.getInitialWorkAddress());
        } else if (response instanceof ErrorResponse) {
            showErrorMessage(((ErrorResponse<?>) response).getError());
        }
    }

    public final void onResponseConfig(APIResponse<ConfigModel> response) {
        // Non-success responses are ignored, and a null regex leaves the state's regex as it was.
        // No loading indicator is shown or hidden for this request.
        if (!(response instanceof SuccessResponse)) {
            return;
        }
        String postalCodeRegex = ((ConfigModel) ((SuccessResponse) response).getData()).getValues().getPostalCodeRegex();
        if (postalCodeRegex != null) applyRegex(postalCodeRegex);
    }

    public final void onPutWorkInfoResponse(APIResponse<StagingApplication> response) {
        // Loading ends for every response type. Only a SuccessResponse passes data on, to the
        // action set by setUpdateAction.
        hideLoading();
        if (response instanceof ErrorResponse) {
        } else if (response instanceof SuccessResponse) {
            Function1<? super StagingApplication, Unit> action = this.updateOnBoardingApplicationAction;
            // If setUpdateAction was never called, UninitializedPropertyAccessException is thrown
            // here instead of the data being delivered.
            if (action == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateOnBoardingApplicationAction");
            }
            action.invoke((StagingApplication) ((SuccessResponse) response).getData());
        }
    }

    /**
     * Shows loading before the request, and onGetConfigCitiesResponse hides it. Token expiry goes
     * to onTokenExpired, and null is passed as the last callback, where loadConfig and
     * submitWorkAddress pass an error handler.
     */
    public final void loadCityConfig() {
        showLoading();
        this.getConfigCitiesUseCase.execute(getDisposables(), response -> {
            onGetConfigCitiesResponse((APIResponse<ConfigCitiesResponse>) response);
            return Unit.INSTANCE;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return Unit.INSTANCE;
        }, null);
    }

    public final void loadConfig() {
        this.getConfigUseCase.execute(getDisposables(), response -> {
            onResponseConfig((APIResponse<ConfigModel>) response);
            return Unit.INSTANCE;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return Unit.INSTANCE;
        }, error -> {
            showErrorMessage((ErrorModel) error);
            return Unit.INSTANCE;
        });
    }

    public final void onCityClick() {
        showCityPicker();
    }

    public final void onContinueClick() {
        // formValid must already hold a value, because unboxing null throws NullPointerException.
        // It is first set once the combined stream from bindValidation emits.
        if (!((Boolean) this.state.getFormValid().getValue()).booleanValue()) return;
        // NORMAL, EDIT, ERROR and WIZARD all submit the current job info and work address.
        // READ_ONLY submits nothing and runs childCloseAction, which must have been set through
        // setChildCloseAction or the call throws.
        switch (this.state.getMode()) {
            case NORMAL:
            case EDIT:
                submitWorkAddress(this.state.getJobInfo(), this.state.getWorkAddress());
                break;
            case READ_ONLY:
                Function0<Unit> aVar = this.childCloseAction;
                if (aVar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childCloseAction");
                }
                aVar.invoke();
                break;
            case ERROR:
            case WIZARD:
                submitWorkAddress(this.state.getJobInfo(), this.state.getWorkAddress());
                break;
            default:
        }
    }

    @Override
    public void onCreate() {
        // Starts the city config request, whose success also binds the initial work address, then
        // the regex config request, and then initializes the state.
        loadCityConfig();
        loadConfig();
        this.state.initialize();
    }

    public final void onProvinceClick() {
        showProvincePicker();
    }

    public final Flowable<Boolean> observeCityInput(LifecycleOwner lifecycleOwner, LiveData<String> liveData) {
        // Each new value restarts a 200 ms debounce, so only a value left unchanged for 200 ms is
        // mapped. An empty name maps to false, and no error flag is posted.
        Flowable flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).debounce(200, TimeUnit.MILLISECONDS).map(CityNotEmptyPredicate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "liveData.toFlowable(owne…sNotEmpty()\n            }");
        return flowable;
    }

    public final Flowable<Boolean> observeCompanyAddressInput(LifecycleOwner lifecycleOwner, LiveData<String> liveData) {
        // Unlike the province and city streams, this one also posts the error flag as the inverse
        // of the validity it returns. postValue is used because debounce emits on RxJava's
        // computation scheduler, off the main thread.
        Flowable flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).debounce(200, TimeUnit.MILLISECONDS).map(new io.reactivex.functions.Function<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateCompanyAddress(str);
                WorkAddressViewModel.this.getState().getCompanyAddressError().postValue(!zValidate);
                return zValidate;
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "liveData.toFlowable(owne…ddressValid\n            }");
        return flowable;
    }

    public final Flowable<Boolean> observeCompanyTelInput(LifecycleOwner lifecycleOwner, LiveData<String> liveData) {
        // Follows the company address pattern, with validateCompanyTel deciding validity and the
        // telephone error flag set to its inverse.
        Flowable flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).debounce(200, TimeUnit.MILLISECONDS).map(new io.reactivex.functions.Function<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateCompanyTel(str);
                WorkAddressViewModel.this.getState().getCompanyTelError().postValue(!zValidate);
                return zValidate;
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "liveData.toFlowable(owne…anyTelValid\n            }");
        return flowable;
    }

    public final Flowable<Boolean> observeProvinceInput(LifecycleOwner lifecycleOwner, LiveData<String> liveData) {
        // Validity here means only a non-empty province name, with no error flag posted. The
        // combined check lists this stream first.
        Flowable flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).debounce(200, TimeUnit.MILLISECONDS).map(ProvinceNotEmptyPredicate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flowable, "liveData.toFlowable(owne…sNotEmpty()\n            }");
        return flowable;
    }

    public final Flowable<Boolean> observeWorkMailInput(LifecycleOwner lifecycleOwner, LiveData<String> liveData) {
        // Follows the company address pattern, with validateWorkMail deciding validity and the
        // work mail error flag set to its inverse.
        Flowable flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).debounce(200, TimeUnit.MILLISECONDS).map(new io.reactivex.functions.Function<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateWorkMail(str);
                WorkAddressViewModel.this.getState().getWorkMailError().postValue(!zValidate);
                return zValidate;
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "liveData.toFlowable(owne…rkMailValid\n            }");
        return flowable;
    }

    /**
     * Returns without any change when the id is null, the city list is empty or no city has that
     * id. Otherwise the matching City is stored in the state.
     */
    public final void selectCity(Integer num) {
        City apiPayloadFindCityById;
        if (num == null) {
            return;
        }
        if (this.cities.isEmpty()) return;
        if (num == null || (apiPayloadFindCityById = findCityById(num.intValue())) == null) {
            return;
        }
        this.state.setCity(apiPayloadFindCityById);
    }

    /**
     * Works like selectCity, but over the province list, storing the matching Province.
     */
    public final void selectProvince(Integer num) {
        Province provinceFindProvinceById;
        if (num == null) {
            return;
        }
        if (this.provinces.isEmpty()) return;
        if (num == null || (provinceFindProvinceById = findProvinceById(num.intValue())) == null) {
            return;
        }
        this.state.setProvince(provinceFindProvinceById);
    }

    public final void setChildCloseAction(Function0<Unit> aVar) {
        Intrinsics.checkNotNullParameter(aVar, "<set-?>");
        this.childCloseAction = aVar;
    }

    public final void setUpdateAction(Function1<? super StagingApplication, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.updateOnBoardingApplicationAction = action;
    }

    public final void setWorkId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.workId = str;
    }

    public final void showCityPicker() {
        // The picker opens inside the function posted to getFragmentAction, which receives the
        // Fragment that showSelectDialog needs.
        getFragmentAction().post(new Function1<Fragment, Unit>() {
            @Override
            public final Unit invoke(final Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "it");
                Navigator navigator = WorkAddressViewModel.this.navigator;
                String string = WorkAddressViewModel.this.resource.getString(2131886328);
                final ArrayList<City> arrayList = new ArrayList();
                final List cities = WorkAddressViewModel.this.cities;
                // Only the cities of the selected province are offered.
                final Collection destination = new ArrayList();
                for (Object element : cities) {
                    City apiPayload = (City) element;
                    // The selected province id is read when the posted function runs. For example,
                    // cities with province ids 1, 1 and 2 and a selected id of 1 give two entries,
                    // and a selected id that matches no city gives an empty dialog.
                    if (apiPayload.getProvinceId() == WorkAddressViewModel.this.getState().getSelectedProvinceId()) {
                        destination.add(element);
                    }
                }
                arrayList.addAll((List) destination);
                navigator.showSelectDialog(string, arrayList, 727, fragment);
                return Unit.INSTANCE;
            }
        });
    }

    public final void showProvincePicker() {
        getFragmentAction().post(new Function1<Fragment, Unit>() {
            @Override
            public final Unit invoke(final Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "it");
                Navigator navigator = WorkAddressViewModel.this.navigator;
                String string = WorkAddressViewModel.this.resource.getString(2131887454);
                // Copies the full province list without filtering, so reassigning provinces later
                // does not change the list already handed to the dialog.
                final ArrayList<Province> arrayList = new ArrayList<>(WorkAddressViewModel.this.provinces);
                navigator.showSelectDialog(string, arrayList, 737, fragment);
                return Unit.INSTANCE;
            }
        });
    }

    public final void submitWorkAddress(JobInfo jobInfo, WorkAddress workAddress) {
        Intrinsics.checkNotNullParameter(jobInfo, "jobInfo");
        Intrinsics.checkNotNullParameter(workAddress, "workAddress");
        // The loading shown here is hidden in onPutWorkInfoResponse. setParams runs before
        // execute, so the request carries the current workId, job info, work address and the
        // submit state of the current mode.
        showLoading();
        this.workInfoUseCase.setParams(this.workId, jobInfo, workAddress, this.state.getMode().getSubmitState());
        this.workInfoUseCase.execute(getDisposables(), response -> {
            onPutWorkInfoResponse((APIResponse<StagingApplication>) response);
            return Unit.INSTANCE;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return Unit.INSTANCE;
        }, error -> {
            showErrorMessage((ErrorModel) error);
            return Unit.INSTANCE;
        });
    }

    // Copies the living address into the work address fields, or clears them.
    public final void toggleSameAddress(boolean z) {
        // Editing is turned off while the living address is used and turned back on when the
        // fields are cleared.
        this.state.getAddressEditable().setValue(Boolean.valueOf(!z));
        if (!z) {
            // Clearing writes empty strings rather than null, and it includes addressDetail, which
            // the copy path below never fills.
            this.state.getAddressDetail().setValue("");
            this.state.getProvinceName().setValue("");
            this.state.getCityName().setValue("");
            this.state.getCompanyAddress().setValue("");
            this.state.getCompanyTel().setValue("");
            this.state.getPostalCode().setValue("");
            this.state.getWorkMail().setValue("");
            return;
        }
        // With no living address, only editability changes, and the fields keep their current
        // values.
        Address livingAddress = getLivingAddress();
        if (livingAddress != null) {
            // Ids are held as strings here, and Integer.parseInt throws NumberFormatException on a
            // non-numeric id. The city is selected only when its id is non-null, and the province
            // lookup succeeds only once the config lists have loaded.
            selectProvince(Integer.valueOf(Integer.parseInt(livingAddress.getProvinceId())));
            String strA = livingAddress.getCityId();
            if (strA != null) selectCity(Integer.valueOf(Integer.parseInt(strA)));
            this.state.getCompanyAddress().setValue(livingAddress.getAddress());
            // The prefix and number are joined with no separator, so 021 and 1234567 give
            // 0211234567, while bindWorkAddress inserts a hyphen.
            this.state.getCompanyTel().setValue(livingAddress.getTelPrefix() + livingAddress.getTelNumber());
            this.state.getPostalCode().setValue(livingAddress.getPostalCode());
            // getLivingEmail may return null, and that value is stored as it is.
            this.state.getWorkMail().setValue(getLivingEmail());
        }
    }

    /**
     * Sets TRUE only when the application exists, has an ADDRESS meeting and that meeting has a
     * LIVING address. Every other case gives FALSE, including when no application has been loaded
     * yet.
     */
    public final void updateAddressValidity() {
        StagingApplication application = (StagingApplication) this.state.getApplication().getValue();
        if (application != null) {
            AddressInfo addressGroup = (AddressInfo) application.getMeeting(MeetingType.ADDRESS);
            if (addressGroup != null && addressGroup.getAddress(AddressType.LIVING) != null) {
                this.hasLivingAddress.setValue(Boolean.TRUE);
                return;
            }
        }
        this.hasLivingAddress.setValue(Boolean.FALSE);
    }

    /**
     * A linear search that returns the first city with the id, or null. selectCity treats null as
     * no match.
     */
    public final City findCityById(int id) {
        for (Object next : this.cities) {
            if (((City) next).getId() == id) return (City) next;
        }
        return null;
    }

    /**
     * Does the same search as findCityById, but over the province list.
     */
    public final Province findProvinceById(int id) {
        for (Object next : this.provinces) {
            if (((Province) next).getId() == id) return (Province) next;
        }
        return null;
    }

    /**
     * Returns null when the application or its ADDRESS meeting is missing, or when that meeting
     * has no LIVING address.
     */
    public final Address getLivingAddress() {
        StagingApplication application = (StagingApplication) this.state.getApplication().getValue();
        if (application != null) {
            AddressInfo addressGroup = (AddressInfo) application.getMeeting(MeetingType.ADDRESS);
            if (addressGroup != null) {
                return addressGroup.getAddress(AddressType.LIVING);
            }
        }
        return null;
    }

    /**
     * Returns null when the application, its EMAIL meeting or the email itself is missing.
     */
    public final String getLivingEmail() {
        StagingApplication application = (StagingApplication) this.state.getApplication().getValue();
        if (application == null) return null;
        EmailModel emailModel = (EmailModel) application.getMeeting(MeetingType.EMAIL);
        if (emailModel == null) return null;
        return emailModel.getEmail();
    }

}
