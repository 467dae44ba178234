package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import i.q.i_2;
import i.q.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shared.app.core.data.model.config.CitiesResponse;
import shared.app.core.data.model.config.ConfigResponse;
import shared.app.core.data.model.location.ApiPayload;
import shared.app.core.data.model.location.Province;
import shared.app.core.data.model.onboarding.application.StagingApplication;
import shared.app.core.data.model.onboarding.meeting.MeetingType;
import shared.app.core.data.model.onboarding.meeting.address.AddressGroup;
import shared.app.core.data.model.onboarding.meeting.address.AddressModel;
import shared.app.core.data.model.onboarding.meeting.email.EmailModel;
import shared.app.core.data.model.onboarding.meeting.types.AddressType;
import shared.app.core.data.model.onboarding.work.request.body.JobInfo;
import shared.app.core.data.model.onboarding.work.request.body.WorkAddress;
import shared.app.core.data.model.response.APIResponse;
import shared.app.core.data.model.response.ApiError;
import shared.app.core.data.model.response.SuccessResponse;
import shared.app.core.data.model.response.error.ErrorModel;
import shared.app.core.domain.ApiRequest;
import shared.app.core.domain.config.GetConfigCitiesUseCase;
import shared.app.core.domain.config.GetConfigUseCase;
import shared.app.core.domain.onboarding.work.WorkInfoUseCase;
import shared.app.core.ui.onboarding.mode.NavigationMode;
import shared.app.core.ui.onboarding.navigation.Navigator;
import shared.app.core.ui.onboarding.navigation.steps.work.address.WorkAddressState;
import shared.app.core.util.loading.LoadingState;
import digital.kian.kiandigital.util.livedata.ObservableValue;
import digital.kian.kiandigital.util.resource.ResourceProvider;
import digital.kian.kiandigital.util.extension.ObserveUtils;

import q.v_2;

/**
 * Backs the work-address step of onboarding. It loads the province and city lists and the config
 * regex, validates the form fields, and submits the job info together with the work address.
 */
public final class WorkAddressViewModel extends BaseViewModel {
    public final WorkAddressState state;

    public final WorkInfoUseCase workInfoUseCase;

    public final Navigator navigator;

    public final ResourceProvider resource;

    public final GetConfigCitiesUseCase getConfigCitiesUseCase;

    public final GetConfigUseCase getConfigUseCase;

    /**
     * Sent with every submit. It stays the empty string unless setWorkId is called first.
     */
    public String workId;

    public q.c0.c.l_2<? super StagingApplication, v_2> updateOnBoardingApplicationAction;

    public q.c0.c.a<v_2> childCloseAction;

    /**
     * Both lists stay empty until the cities config succeeds. While a list is empty,
     * selectProvince and selectCity do nothing.
     */
    public List<Province> provinces;

    public List<ApiPayload> cities;

    public final ObservableValue<LoadingState[]> loadingState;

    /**
     * Starts true and changes only when updateAddressValidity runs.
     */
    public final p_2<Boolean> hasLivingAddress;

    public final p_2<String> regexLiveData;

    public WorkAddressViewModel(WorkAddressState workAddressState, WorkInfoUseCase workInfoUseCase, Navigator navigator, ResourceProvider resourceProvider, GetConfigCitiesUseCase getConfigCitiesUseCase, GetConfigUseCase getConfigUseCase) {
        q.c0.d.k_2.g(workAddressState, "state");
        q.c0.d.k_2.g(workInfoUseCase, "workInfoUseCase");
        q.c0.d.k_2.g(navigator, "navigator");
        q.c0.d.k_2.g(resourceProvider, "resource");
        q.c0.d.k_2.g(getConfigCitiesUseCase, "getConfigCitiesUseCase");
        q.c0.d.k_2.g(getConfigUseCase, "getConfigUseCase");
        super();
        this.state = workAddressState;
        this.workInfoUseCase = workInfoUseCase;
        this.navigator = navigator;
        this.resource = resourceProvider;
        this.getConfigCitiesUseCase = getConfigCitiesUseCase;
        this.getConfigUseCase = getConfigUseCase;
        this.workId = "";
        this.provinces = q.x.l_2.e();
        this.cities = q.x.l_2.e();
        this.loadingState = new ObservableValue<>(new LoadingState[]{new LoadingState()});
        this.hasLivingAddress = new p_2<>(Boolean.TRUE);
        this.regexLiveData = new p_2<>();
    }

    public final void applyCity(ApiPayload apiPayload) {
        q.c0.d.k_2.g(apiPayload, "city");
        this.state.setCity(apiPayload);
    }

    public final void applyProvince(Province province) {
        q.c0.d.k_2.g(province, "province");
        this.state.setProvince(province);
    }

    public final void applyRegex(String value) {
        q.c0.d.k_2.g(value, "regex");
        this.state.setRegex(value);
    }

    public final void applyState(NavigationMode navigationMode) {
        if (navigationMode == null) {
            return;
        }
        this.state.setMode(navigationMode);
    }

    public final void bindJobInfo(JobInfo jobInfo) {
        q.c0.d.k_2.g(jobInfo, "jobInfo");
        this.state.setJobInfo(jobInfo);
        this.state.setJobTitle(jobInfo.getJobTitle());
        this.state.setCompanyName(jobInfo.getCompanyName());
    }

    /**
     * Must be called once per owner. Each call adds another subscription that writes formValid.
     */
    public final void bindValidation(i_2 lifecycleOwner) {
        q.c0.d.k_2.g(lifecycleOwner, "owner");
        // The form is valid only while every observed field is valid.
        o.a.s.c cSubscribe = o.a.e.g(observeProvinceInput(lifecycleOwner, this.state.getProvinceName()), observeCityInput(lifecycleOwner, this.state.getCityName()), observeCompanyAddressInput(lifecycleOwner, this.state.getCompanyAddress()), observeCompanyTelInput(lifecycleOwner, this.state.getCompanyTel()), observeWorkMailInput(lifecycleOwner, this.state.getWorkMail()), CombinedValidityCheck.INSTANCE).v(o.a.r.b.a.a()).D(new o.a.u.d<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                bool.booleanValue();
                // Postal code is re-checked on every combined emission, but it does not take part
                // in the five-field result written to formValid.
                WorkAddressViewModel.this.getState().validatePostalCode((String) WorkAddressViewModel.this.getState().getPostalCode().d());
                WorkAddressViewModel.this.getState().getFormValid().n(bool);
            }
        });
        // The subscription is held in the view model's disposables, so it lives as long as they
        // do.
        getDisposables().b(cSubscribe);
    }

    /**
     * Province and city resolve only if the lists are already loaded. Otherwise those two fields
     * keep their current values.
     */
    public final void bindWorkAddress(WorkAddress workAddress) {
        q.c0.d.k_2.g(workAddress, "workAddress");
        this.state.setWorkAddress(workAddress);
        selectProvince(workAddress.getProvinceId());
        selectCity(workAddress.getCityId());
        this.state.setCompanyAddress(workAddress.getAddress());
        // The phone field stays null only when both parts are null. Otherwise the parts are joined
        // with a hyphen, e.g. prefix 12 and number 345678 give "12-345678".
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

    public final p_2<String> getRegexLiveData() {
        return this.regexLiveData;
    }

    public final p_2<Boolean> getHasLivingAddress() {
        return this.hasLivingAddress;
    }

    public final ObservableValue<LoadingState[]> getLoadingState() {
        return this.loadingState;
    }

    /**
     * Clears the loading shown by loadCityConfig on every outcome. An error leaves both lists as
     * they were.
     */
    public final void onGetConfigCitiesResponse(APIResponse<CitiesResponse> response) {
        hideLoading();
        if (response instanceof SuccessResponse) {
            this.provinces = ((CitiesResponse) ((SuccessResponse) response).getData()).getResult().getProvinces();
            this.cities = ((CitiesResponse) ((SuccessResponse) response).getData()).getResult().getCities();
            // The initial address is bound here rather than in onCreate because province and city
            // lookups need the lists that just arrived.
            bindWorkAddress(this.state.getInitialWorkAddress());
        } else if (response instanceof ApiError) {
        }
    }

    /**
     * Only a successful response with a non-null regex changes state. Anything else keeps the
     * previous regex.
     */
    public final void onResponseConfig(APIResponse<ConfigResponse> response) {
        if (!(response instanceof SuccessResponse)) {
            return;
        }
        String strH = ((ConfigResponse) ((SuccessResponse) response).getData()).getConfig().getRegex();
        if (strH != null) applyRegex(strH);
    }

    /**
     * Errors only clear loading here. Any error message comes from the use case's error callback.
     */
    public final void onPutWorkInfoResponse(APIResponse<StagingApplication> response) {
        hideLoading();
        if (response instanceof ApiError) {
        } else if (response instanceof SuccessResponse) {
            // setUpdateAction must have been called before a successful submit response arrives.
            q.c0.c.l_2<? super StagingApplication, v_2> action = this.updateOnBoardingApplicationAction;
            if (action == null) {
                q.c0.d.k_2.r("updateOnBoardingApplicationAction");
            }
            action.l((StagingApplication) ((SuccessResponse) response).getData());
        }
    }

    /**
     * Shows loading; onGetConfigCitiesResponse hides it.
     */
    public final void loadCityConfig() {
        showLoading();
        ApiRequest.executeWithDefaults(this.getConfigCitiesUseCase, getDisposables(), response -> {
            onGetConfigCitiesResponse((APIResponse<CitiesResponse>) response);
            return v_2.a;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return v_2.a;
        }, null, 8, null);
    }

    /**
     * Runs without the loading indicator. A failure only shows its error message and leaves the
     * regex unchanged.
     */
    public final void loadConfig() {
        this.getConfigUseCase.execute(getDisposables(), response -> {
            onResponseConfig((APIResponse<ConfigResponse>) response);
            return v_2.a;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return v_2.a;
        }, error -> {
            showErrorMessage((ErrorModel) error);
            return v_2.a;
        });
    }

    public final void onCityClick() {
        showCityPicker();
    }

    /**
     * Does nothing unless formValid currently holds true. Every mode except READ_ONLY submits the
     * form.
     */
    public final void onContinueClick() {
        if (!((Boolean) this.state.getFormValid().d()).booleanValue()) return;
        switch (this.state.getMode()) {
            case NORMAL:
            case EDIT:
                submitWorkAddress(this.state.getJobInfo(), this.state.getWorkAddress());
                break;
            // Read-only mode never submits. setChildCloseAction must have been called before
            // Continue is pressed.
            case READ_ONLY:
                q.c0.c.a<v_2> aVar = this.childCloseAction;
                if (aVar == null) {
                    q.c0.d.k_2.r("childCloseAction");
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

    /**
     * The cities request starts before state initialization. Its response later binds the initial
     * work address onto the initialized state.
     */
    @Override
    public void onCreate() {
        loadCityConfig();
        loadConfig();
        this.state.initialize();
    }

    public final void onProvinceClick() {
        showProvincePicker();
    }

    /**
     * City and province are valid as soon as they are non-empty. Unlike the other fields, they set
     * no error flag.
     */
    public final o.a.e<Boolean> observeCityInput(i_2 lifecycleOwner, LiveData<String> liveData) {
        o.a.e flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).K(200, TimeUnit.MILLISECONDS).t(CityNotEmptyPredicate.INSTANCE);
        q.c0.d.k_2.c(flowable, "liveData.toFlowable(owne…sNotEmpty()\n            }");
        return flowable;
    }

    /**
     * The field's error flag is set to the opposite of the result on each value, so an invalid
     * address shows its error. Telephone and mail follow the same rule.
     */
    public final o.a.e<Boolean> observeCompanyAddressInput(i_2 lifecycleOwner, LiveData<String> liveData) {
        o.a.e flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).K(200, TimeUnit.MILLISECONDS).t(new o.a.u.g<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                q.c0.d.k_2.g(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateCompanyAddress(str);
                WorkAddressViewModel.this.getState().getCompanyAddressError().k(!zValidate);
                return zValidate;
            }
        });
        q.c0.d.k_2.c(flowable, "liveData.toFlowable(owne…ddressValid\n            }");
        return flowable;
    }

    public final o.a.e<Boolean> observeCompanyTelInput(i_2 lifecycleOwner, LiveData<String> liveData) {
        o.a.e flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).K(200, TimeUnit.MILLISECONDS).t(new o.a.u.g<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                q.c0.d.k_2.g(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateCompanyTel(str);
                WorkAddressViewModel.this.getState().getCompanyTelError().k(!zValidate);
                return zValidate;
            }
        });
        q.c0.d.k_2.c(flowable, "liveData.toFlowable(owne…anyTelValid\n            }");
        return flowable;
    }

    public final o.a.e<Boolean> observeProvinceInput(i_2 lifecycleOwner, LiveData<String> liveData) {
        o.a.e flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).K(200, TimeUnit.MILLISECONDS).t(ProvinceNotEmptyPredicate.INSTANCE);
        q.c0.d.k_2.c(flowable, "liveData.toFlowable(owne…sNotEmpty()\n            }");
        return flowable;
    }

    public final o.a.e<Boolean> observeWorkMailInput(i_2 lifecycleOwner, LiveData<String> liveData) {
        o.a.e flowable = ObserveUtils.toFlowable(liveData, lifecycleOwner).K(200, TimeUnit.MILLISECONDS).t(new o.a.u.g<String, Boolean>() {
            @Override
            public final Boolean apply(String str) {
                q.c0.d.k_2.g(str, "it");
                boolean zValidate = WorkAddressViewModel.this.getState().validateWorkMail(str);
                WorkAddressViewModel.this.getState().getWorkMailError().k(!zValidate);
                return zValidate;
            }
        });
        q.c0.d.k_2.c(flowable, "liveData.toFlowable(owne…rkMailValid\n            }");
        return flowable;
    }

    /**
     * A null id, an empty list or an unknown id all leave the selected city unchanged.
     */
    public final void selectCity(Integer num) {
        ApiPayload apiPayloadFindCityById;
        if (num == null) {
            return;
        }
        if (this.cities.isEmpty()) return;
        if (num == null || (apiPayloadFindCityById = findCityById(num.intValue())) == null) {
            return;
        }
        this.state.setCity(apiPayloadFindCityById);
    }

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

    public final void setChildCloseAction(q.c0.c.a<v_2> aVar) {
        q.c0.d.k_2.g(aVar, "<set-?>");
        this.childCloseAction = aVar;
    }

    public final void setUpdateAction(q.c0.c.l_2<? super StagingApplication, v_2> action) {
        q.c0.d.k_2.g(action, "<set-?>");
        this.updateOnBoardingApplicationAction = action;
    }

    public final void setWorkId(String str) {
        q.c0.d.k_2.g(str, "<set-?>");
        this.workId = str;
    }

    /**
     * The dialog needs a Fragment, so the work is posted to the fragment action instead of running
     * at once.
     */
    public final void showCityPicker() {
        getFragmentAction().post(new q.c0.c.l_2<Fragment, v_2>() {
            @Override
            public final v_2 l(final Fragment fragment) {
                q.c0.d.k_2.g(fragment, "it");
                Navigator navigator = WorkAddressViewModel.this.navigator;
                String string = WorkAddressViewModel.this.resource.getString(2131886328);
                final ArrayList<ApiPayload> arrayList = new ArrayList();
                final List cities = WorkAddressViewModel.this.cities;
                // Only the cities of the selected province are offered.
                final Collection destination = new ArrayList();
                for (Object element : cities) {
                    ApiPayload apiPayload = (ApiPayload) element;
                    if (apiPayload.getProvinceId() == WorkAddressViewModel.this.getState().getSelectedProvinceId()) {
                        destination.add(element);
                    }
                }
                arrayList.addAll((List) destination);
                // If no city matches the selected province or the lists have not loaded, the
                // dialog receives an empty list.
                navigator.showSelectDialog(string, arrayList, 727, fragment);
                return v_2.a;
            }
        });
    }

    public final void showProvincePicker() {
        getFragmentAction().post(new q.c0.c.l_2<Fragment, v_2>() {
            @Override
            public final v_2 l(final Fragment fragment) {
                q.c0.d.k_2.g(fragment, "it");
                Navigator navigator = WorkAddressViewModel.this.navigator;
                String string = WorkAddressViewModel.this.resource.getString(2131887454);
                // The dialog receives its own list, so later replacement of provinces does not
                // alter it.
                final ArrayList<Province> arrayList = new ArrayList<>(WorkAddressViewModel.this.provinces);
                navigator.showSelectDialog(string, arrayList, 737, fragment);
                return v_2.a;
            }
        });
    }

    /**
     * Shows loading; onPutWorkInfoResponse hides it on a response.
     */
    public final void submitWorkAddress(JobInfo jobInfo, WorkAddress workAddress) {
        q.c0.d.k_2.g(jobInfo, "jobInfo");
        q.c0.d.k_2.g(workAddress, "workAddress");
        showLoading();
        // Parameters must be set before execute. The mode decides which submit state is sent.
        this.workInfoUseCase.setParams(this.workId, jobInfo, workAddress, this.state.getMode().getSubmitState());
        this.workInfoUseCase.execute(getDisposables(), response -> {
            onPutWorkInfoResponse((APIResponse<StagingApplication>) response);
            return v_2.a;
        }, expired -> {
            onTokenExpired((Boolean) expired);
            return v_2.a;
        }, error -> {
            showErrorMessage((ErrorModel) error);
            return v_2.a;
        });
    }

    // Copies the living address into the work address fields, or clears them.
    public final void toggleSameAddress(boolean z) {
        // While the same-address option is on, the fields are not editable.
        this.state.getAddressEditable().n(Boolean.valueOf(!z));
        // Turning the option off clears every field, address detail included. It does not restore
        // earlier input.
        if (!z) {
            this.state.getAddressDetail().n("");
            this.state.getProvinceName().n("");
            this.state.getCityName().n("");
            this.state.getCompanyAddress().n("");
            this.state.getCompanyTel().n("");
            this.state.getPostalCode().n("");
            this.state.getWorkMail().n("");
            return;
        }
        AddressModel livingAddress = getLivingAddress();
        if (livingAddress != null) {
            // Province id must be a decimal integer string, because Integer.parseInt throws
            // otherwise. A null city id skips only the city.
            selectProvince(Integer.valueOf(Integer.parseInt(livingAddress.getProvinceId())));
            String strA = livingAddress.getCityId();
            if (strA != null) selectCity(Integer.valueOf(Integer.parseInt(strA)));
            this.state.getCompanyAddress().n(livingAddress.getAddress());
            // Unlike bindWorkAddress, no hyphen is inserted, e.g. 12 and 345678 give "12345678".
            this.state.getCompanyTel().n(livingAddress.getTelPrefix() + livingAddress.getTelNumber());
            this.state.getPostalCode().n(livingAddress.getPostalCode());
            this.state.getWorkMail().n(getLivingEmail());
        }
    }

    /**
     * True only when the application has an address meeting that includes a living address. A
     * missing application gives false.
     */
    public final void updateAddressValidity() {
        StagingApplication application = (StagingApplication) this.state.getApplication().d();
        if (application != null) {
            AddressGroup addressGroup = (AddressGroup) application.getMeeting(MeetingType.ADDRESS);
            if (addressGroup != null && addressGroup.getAddress(AddressType.LIVING) != null) {
                this.hasLivingAddress.n(Boolean.TRUE);
                return;
            }
        }
        this.hasLivingAddress.n(Boolean.FALSE);
    }

    /**
     * Linear search that returns the first city with this id, or null when none matches.
     */
    public final ApiPayload findCityById(int id) {
        for (Object next : this.cities) {
            if (((ApiPayload) next).getId() == id) return (ApiPayload) next;
        }
        return null;
    }

    public final Province findProvinceById(int id) {
        for (Object next : this.provinces) {
            if (((Province) next).getId() == id) return (Province) next;
        }
        return null;
    }

    /**
     * Null when there is no application, no address meeting, or no living address.
     */
    public final AddressModel getLivingAddress() {
        StagingApplication application = (StagingApplication) this.state.getApplication().d();
        if (application != null) {
            AddressGroup addressGroup = (AddressGroup) application.getMeeting(MeetingType.ADDRESS);
            if (addressGroup != null) {
                return addressGroup.getAddress(AddressType.LIVING);
            }
        }
        return null;
    }

    /**
     * Null when there is no application or no email meeting.
     */
    public final String getLivingEmail() {
        StagingApplication application = (StagingApplication) this.state.getApplication().d();
        if (application == null) return null;
        EmailModel emailModel = (EmailModel) application.getMeeting(MeetingType.EMAIL);
        if (emailModel == null) return null;
        return emailModel.getEmail();
    }

}
