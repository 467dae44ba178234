/*
 * Drives an onboarding email form. The view types into email, and onEmailChanged checks the text
 * against a pattern and sets emailValid and emailError. onSubmit sends the address, applicationId
 * and submit state through the put-email use case. updateLoading(true) loads the local profile
 * and, if it has a username, fills in username@ plus a domain string resource;
 * updateLoading(false) clears email. Results come back through function-reference callbacks into
 * onProfileResponse and onPutEmailResponse, which publish the staged application or show an error
 * dialog. setApplicationId must be called before a valid submit, or onSubmit throws.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.email;

import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication;
import digital.kian.kiandigital.data.model.user.Profile;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import digital.kian.kiandigital.data.model.response.error.ErrorStatus;
import digital.kian.kiandigital.domain.onboarding.email.PutEmailUseCase;
import profile.GetLocalProfileUseCase;
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.util.livedata.ObservableValue;
import digital.kian.kiandigital.util.resource.ResourceProvider;

import androidx.lifecycle.MutableLiveData;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class OnBoardingEmailViewModel
  extends BaseViewModel
{
  public final GetLocalProfileUseCase getLocalProfileUseCase;
  public final PutEmailUseCase putEmailUseCase;
  public final ResourceProvider resourceProvider;
  
  public OnBoardingEmailViewModel(PutEmailUseCase putEmailUseCase, GetLocalProfileUseCase getLocalProfileUseCase, ResourceProvider resourceProvider)
  {
	super();
	Intrinsics.checkNotNullParameter(putEmailUseCase, "putEmailUseCase");
	Intrinsics.checkNotNullParameter(getLocalProfileUseCase, "getLocalProfileUseCase");
	Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
	this.putEmailUseCase = putEmailUseCase;
	this.getLocalProfileUseCase = getLocalProfileUseCase;
	this.resourceProvider = resourceProvider;
	// Every flag starts false and submitState starts as NORMAL, so a new form shows no error and
	// no spinner, and emailValid stays false until text is checked.
	this.email = new MutableLiveData();
	Boolean falseValue = Boolean.FALSE;
	this.emailError = new ObservableValue(falseValue);
	this.loading = new ObservableValue(falseValue);
	this.errorMessage = new MutableLiveData();
	this.message = new MutableLiveData();
	this.submitState = NavigationMode.NORMAL;
	this.emailValid = new ObservableValue(falseValue);
	this.putEmailResult = new MutableLiveData();
  }
  
  // Lets the profile function reference reach onProfileResponse
  public static final void accessOnProfileResponse(OnBoardingEmailViewModel model, APIResponse<Profile> response)
  {
	model.onProfileResponse(response);
  }
  
  /**
   * Reads the current value of email rather than taking an argument, so it checks whatever was
   * last set there; a null value gives false.
   */
  public final boolean isValidEmail()
  {
	String str = this.email.getValue();
	if (str != null) {
	  return Pattern.compile("^[a-zA-Z0-9_\\.-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,24}$").matcher(str).matches();
	}
	return false;
  }
  
  /**
   * Success with a username such as "sam" sets email to "sam@" plus the email_domain string.
   * Loading is cleared only when the username is empty or the call failed, and other response
   * types change nothing. Setting email here does not recompute emailValid or emailError.
   */
  public final void onProfileResponse(APIResponse<Profile> response) {
	Boolean falseValue = Boolean.FALSE;
	if ((response instanceof SuccessResponse))
	{
	  SuccessResponse successResponse = (SuccessResponse)response;
	  CharSequence username = ((Profile)successResponse.getData()).getUsername();
	  if ((username == null) || (username.length() == 0)) {
		this.loading.setValue(falseValue);
	  } else {
		this.email.setValue(((Profile)successResponse.getData()).getUsername() + "@" + this.resourceProvider.getString(R.string.email_domain));
	  }
	}
	else if ((response instanceof ErrorResponse))
	{
	  this.loading.setValue(falseValue);
	}
  }
  
  /**
   * Loading is hidden first for every outcome. A success publishes the StagingApplication to
   * putEmailResult for the observer to act on.
   */
  public final void onPutEmailResponse(APIResponse<StagingApplication> response) {
	hideLoading();
	if ((response instanceof SuccessResponse)) {
	  this.putEmailResult.setValue(((StagingApplication)((SuccessResponse)response).getData()));
	} else if ((response instanceof ErrorResponse)) {
	  // CONFLICT gets its own dialog built from two string resources, keeping the error's status
	  // and code; any other error is shown unchanged.
	  if (((ErrorResponse)response).getError().getErrorStatus() == ErrorStatus.CONFLICT) {
		showErrorDialog(new ErrorModel(((ErrorResponse)response).getError().getErrorStatus(), null, this.resourceProvider.getString(R.string.error_bank_customer_already_exist), this.resourceProvider.getString(R.string.error_bank_cant_link), ((ErrorResponse)response).getError().getCode(), null, null, null));
	  } else {
		showErrorDialog(((ErrorResponse)response).getError());
	  }
	}
  }

  /**
   * Stores the text and then validates it. emailError is true only for non-empty invalid text:
   * "ab" gives valid false and error true, while "" gives valid false and error false, so clearing
   * the field hides the error.
   */
  public final void onEmailChanged(String str) {
	Intrinsics.checkNotNullParameter(str, "s");
	this.email.setValue(str);
	if (this.email.getValue() != null) {
	  this.emailValid.setValue(Boolean.valueOf(isValidEmail()));
	  if (str.length() > 0) {
		this.emailError.setValue(Boolean.valueOf(!this.emailValid.getValue().booleanValue()));
		return;
	  }
	  this.emailError.setValue(Boolean.FALSE);
	}
  }
  
  /**
   * true starts an asynchronous profile fetch whose callback may fill in email; false only resets
   * email to an empty string.
   */
  public final void updateLoading(boolean z) {
	this.loading.setValue(Boolean.valueOf(z));
	if (z) {
	  // Function references handed to the use case as result and token callbacks
	  final class ProfileResponseHandler extends FunctionReference implements Function1 {
		public final void invoke(APIResponse<Profile> p1) {
		  OnBoardingEmailViewModel.accessOnProfileResponse((OnBoardingEmailViewModel) receiver, p1);
		}

		@Override
		public Object invoke(Object o) {
		  invoke((APIResponse) o);
		  return Unit.INSTANCE;
		}

		/**
		 * Arity 1 and the view model as receiver; invoke casts that receiver back to reach the
		 * view model.
		 */
		public ProfileResponseHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final KDeclarationContainer getOwner() {
		  return Reflection.getOrCreateKotlinClass(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onProfileResponse";
		}

		@Override
		public final String getSignature() {
		  return "onProfileResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
		}
	  }
	  final class ProfileTokenExpiredHandler extends FunctionReference implements Function1 {
		public final void invoke(boolean expired) {
		  ((OnBoardingEmailViewModel) receiver).onTokenExpired(expired);
		}

		@Override
		public Object invoke(Object o) {
		  invoke(((Boolean) o).booleanValue());
		  return Unit.INSTANCE;
		}

		public ProfileTokenExpiredHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final KDeclarationContainer getOwner() {
		  return Reflection.getOrCreateKotlinClass(OnBoardingEmailViewModel.class);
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
	  // Runs in the view model's scope, with separate callbacks for the result and for token
	  // expiry.
	  this.getLocalProfileUseCase.execute(getScope(), new ProfileResponseHandler(this), new ProfileTokenExpiredHandler(this), null);
	} else {
	  this.email.setValue("");
	}
  }
  
  /**
   * An invalid email only raises emailError and returns without showing loading. Otherwise loading
   * is shown before the request, and onPutEmailResponse hides it again.
   */
  public final void onSubmit() {
	if (!isValidEmail()) {
	  this.emailError.setValue(Boolean.TRUE);
	  return;
	}
	showLoading();
	String currentEmail = this.email.getValue();
	if (currentEmail != null) {
	  PutEmailUseCase useCase = this.putEmailUseCase;
	  String id = this.applicationId;
	  // If setApplicationId was never called, this throws UninitializedPropertyAccessException
	  // after loading is already visible.
	  if (id == null) {
		Intrinsics.throwUninitializedPropertyAccessException("applicationId");
		throw null;
	  }
	  // Parameters are set on the shared use case before execute, so the request carries this id,
	  // this email and the current submit state's value.
	  useCase.setParams(id, currentEmail, this.submitState.getSubmitState());
	  final class PutEmailResponseHandler extends FunctionReference implements Function1 {
		public final void invoke(APIResponse<StagingApplication> p1) {
		  ((OnBoardingEmailViewModel) receiver).onPutEmailResponse(p1);
		}

		@Override
		public Object invoke(Object o) {
		  invoke((APIResponse) o);
		  return Unit.INSTANCE;
		}

		public PutEmailResponseHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final KDeclarationContainer getOwner() {
		  return Reflection.getOrCreateKotlinClass(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onPutEmailResponse";
		}

		@Override
		public final String getSignature() {
		  return "onPutEmailResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
		}
	  }
	  final class PutEmailTokenExpiredHandler extends FunctionReference implements Function1 {
		public final void invoke(boolean expired) {
		  ((OnBoardingEmailViewModel) receiver).onTokenExpired(expired);
		}

		@Override
		public Object invoke(Object o) {
		  invoke(((Boolean) o).booleanValue());
		  return Unit.INSTANCE;
		}

		public PutEmailTokenExpiredHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final KDeclarationContainer getOwner() {
		  return Reflection.getOrCreateKotlinClass(OnBoardingEmailViewModel.class);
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
	  // Callbacks use the same token-expiry handling as the profile fetch.
	  useCase.execute(getScope(), new PutEmailResponseHandler(this), new PutEmailTokenExpiredHandler(this), null);
	}
  }
  
  public final MutableLiveData<StagingApplication> getPutEmailResult() {
	return this.putEmailResult;
  }
  
  public final MutableLiveData<String> getMessage() {
	return this.message;
  }
  
  public final MutableLiveData<String> getEmail() {
	return this.email;
  }
  
  public final ObservableValue<Boolean> getEmailError() {
	return this.emailError;
  }
  
  public final ObservableValue<Boolean> getLoading() {
	return this.loading;
  }
  
  public final MutableLiveData<String> getErrorMessage() {
	return this.errorMessage;
  }
  
  public final ObservableValue<Boolean> getEmailValid() {
	return this.emailValid;
  }
  
  /**
   * Must be called before onSubmit with a valid email.
   */
  public final void setApplicationId(String applicationId) {
	Intrinsics.checkNotNullParameter(applicationId, "<set-?>");
	this.applicationId = applicationId;
  }
  
  /**
   * Replaces the NORMAL default; its getSubmitState value is sent with the email.
   */
  public final void setSubmitState(NavigationMode submitState) {
	Intrinsics.checkNotNullParameter(submitState, "<set-?>");
	this.submitState = submitState;
  }
  
  /**
   * The only field besides applicationId that can be reassigned after construction.
   */
  public NavigationMode submitState;
  public final MutableLiveData<String> email;
  public final ObservableValue<Boolean> emailError;
  public final ObservableValue<Boolean> emailValid;
  public final MutableLiveData<String> errorMessage;
  public final ObservableValue<Boolean> loading;
  public final MutableLiveData<String> message;
  public final MutableLiveData<StagingApplication> putEmailResult;
  /**
   * Stays null until setApplicationId runs; onSubmit checks it explicitly.
   */
  public String applicationId;
}
