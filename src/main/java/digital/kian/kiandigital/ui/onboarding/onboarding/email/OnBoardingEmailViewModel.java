package digital.kian.kiandigital.ui.onboarding.onboarding.email;

import digital.kian.kiandigital.R;
import digital.kian.kiandigital.data.model.application.staging.StagingApplication;
import digital.kian.kiandigital.data.model.profile.Profile;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ApiError;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import digital.kian.kiandigital.data.model.response.error.ErrorType;
import digital.kian.kiandigital.domain.UseCase;
import digital.kian.kiandigital.domain.onboarding.email.PutEmailUseCase;
import digital.kian.kiandigital.domain.profile.GetLocalProfileUseCase;
import digital.kian.kiandigital.navigation.onboarding.email.NavigationMode;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.util.livedata.ObservableValue;
import digital.kian.kiandigital.util.resource.ResourceProvider;

import i.q.p_2;

import java.util.regex.Pattern;

import q.c0.c.l_2;
import q.c0.d.i_2;
import q.c0.d.k_2;
import q.c0.d.w_2;
import q.g0.d;
import q.v_2;

/**
 * Holds the onboarding email form state, prefills it from the local profile and submits it for the
 * current application.
 */
public final class OnBoardingEmailViewModel
  extends BaseViewModel
{
  public final GetLocalProfileUseCase getLocalProfileUseCase;
  public final PutEmailUseCase putEmailUseCase;
  public final ResourceProvider resourceProvider;
  
  /**
   * Every flag starts false and submitState starts as NORMAL, so the form opens with no loading
   * and no error shown.
   */
  public OnBoardingEmailViewModel(PutEmailUseCase putEmailUseCase, GetLocalProfileUseCase getLocalProfileUseCase, ResourceProvider resourceProvider)
  {
	super();
	k_2.g(putEmailUseCase, "putEmailUseCase");
	k_2.g(getLocalProfileUseCase, "getLocalProfileUseCase");
	k_2.g(resourceProvider, "resourceProvider");
	this.putEmailUseCase = putEmailUseCase;
	this.getLocalProfileUseCase = getLocalProfileUseCase;
	this.resourceProvider = resourceProvider;
	this.email = new p_2();
	Boolean falseValue = Boolean.FALSE;
	this.emailError = new ObservableValue(falseValue);
	this.loading = new ObservableValue(falseValue);
	this.errorMessage = new p_2();
	this.message = new p_2();
	this.submitState = NavigationMode.NORMAL;
	this.emailValid = new ObservableValue(falseValue);
	this.putEmailResult = new p_2();
  }
  
  // Lets the profile function reference reach onProfileResponse
  public static final void accessOnProfileResponse(OnBoardingEmailViewModel model, APIResponse<Profile> response)
  {
	model.onProfileResponse(response);
  }
  
  public final boolean isValidEmail()
  {
	String str = this.email.d();
	if (str != null) {
	  return Pattern.compile("^[a-zA-Z0-9_\\.-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,24}$").matcher(str).matches();
	}
	return false;
  }
  
  /**
   * Prefills from the local profile. A non-empty username becomes that username, then "@", then
   * the email_domain string, so "ann" becomes "ann@" followed by that domain.
   */
  public final void onProfileResponse(APIResponse<Profile> response) {
	Boolean falseValue = Boolean.FALSE;
	if ((response instanceof SuccessResponse))
	{
	  SuccessResponse successResponse = (SuccessResponse)response;
	  CharSequence username = ((Profile)successResponse.getData()).getUsername();
	  if ((username == null) || (username.length() == 0)) {
		this.loading.n(falseValue);
	  } else {
		this.email.n(((Profile)successResponse.getData()).getUsername() + "@" + this.resourceProvider.getString(R.string.email_domain));
	  }
	}
	else if ((response instanceof ApiError))
	{
	  this.loading.n(falseValue);
	}
  }
  
  /**
   * Loading is hidden before either branch, so the spinner ends on success and on failure alike.
   */
  public final void onPutEmailResponse(APIResponse<StagingApplication> response) {
	hideLoading();
	if ((response instanceof SuccessResponse)) {
	  this.putEmailResult.n(((StagingApplication)((SuccessResponse)response).getData()));
	} else if ((response instanceof ApiError)) {
	  // A CONFLICT keeps its type and code but gets this screen's own title and message. Every
	  // other error is shown unchanged.
	  if (((ApiError)response).getError().getType() == ErrorType.CONFLICT) {
		showError(new ErrorModel(((ApiError)response).getError().getType(), ((ApiError)response).getError().getCode(), this.resourceProvider.getString(R.string.error_bank_customer_already_exist), this.resourceProvider.getString(R.string.error_bank_cant_link), null, 16, null));
	  } else {
		showError(((ApiError)response).getError());
	  }
	}
  }

  /**
   * For non-empty text, the error flag is the inverse of validity. Clearing the field hides the
   * error, while validity stays false.
   */
  public final void onEmailChanged(String str) {
	k_2.g(str, "s");
	this.email.n(str);
	if (this.email.d() != null) {
	  this.emailValid.n(Boolean.valueOf(isValidEmail()));
	  if (str.length() > 0) {
		this.emailError.n(Boolean.valueOf(!this.emailValid.d().booleanValue()));
		return;
	  }
	  this.emailError.n(Boolean.FALSE);
	}
  }
  
  /**
   * Passing true starts the local profile fetch that prefills the email. Passing false empties the
   * field.
   */
  public final void updateLoading(boolean z) {
	this.loading.n(Boolean.valueOf(z));
	if (z) {
	  // Function references handed to the use case as result and token callbacks
	  final class ProfileResponseHandler extends i_2 implements l_2 {
		public final void invoke(APIResponse<Profile> p1) {
		  OnBoardingEmailViewModel.accessOnProfileResponse((OnBoardingEmailViewModel) b, p1);
		}

		@Override
		public Object l(Object o) {
		  invoke((APIResponse) o);
		  return v_2.a;
		}

		public ProfileResponseHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final d f() {
		  return w_2.b(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onProfileResponse";
		}

		/**
		 * These name and descriptor strings identify onProfileResponse, so they must change with
		 * its name or signature.
		 */
		@Override
		public final String h() {
		  return "onProfileResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
		}
	  }
	  final class ProfileTokenExpiredHandler extends i_2 implements l_2 {
		public final void invoke(boolean expired) {
		  ((OnBoardingEmailViewModel) b).onTokenExpired(expired);
		}

		@Override
		public Object l(Object o) {
		  invoke((Boolean) o);
		  return v_2.a;
		}

		public ProfileTokenExpiredHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final d f() {
		  return w_2.b(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onTokenExpired";
		}

		@Override
		public final String h() {
		  return "onTokenExpired(Z)V";
		}
	  }
	  UseCase.execute(this.getLocalProfileUseCase, getScope(), new ProfileResponseHandler(this), new ProfileTokenExpiredHandler(this), null, 8, null);
	} else {
	  this.email.n("");
	}
  }
  
  /**
   * An invalid address only raises the error flag and sends nothing.
   */
  public final void onSubmit() {
	if (!isValidEmail()) {
	  this.emailError.n(Boolean.TRUE);
	  return;
	}
	showLoading();
	String currentEmail = this.email.d();
	if (currentEmail != null) {
	  PutEmailUseCase useCase = this.putEmailUseCase;
	  // setApplicationId must run before a valid submit; otherwise this path reaches a throw.
	  String id = this.applicationId;
	  if (id == null) {
		k_2.r("applicationId");
		throw null;
	  }
	  // The submit state sent with the email stays NORMAL unless setSubmitState changed it.
	  useCase.setParams(id, currentEmail, this.submitState.getSubmitState());
	  final class PutEmailResponseHandler extends i_2 implements l_2 {
		public final void invoke(APIResponse<StagingApplication> p1) {
		  ((OnBoardingEmailViewModel) b).onPutEmailResponse(p1);
		}

		@Override
		public Object l(Object o) {
		  invoke((APIResponse) o);
		  return v_2.a;
		}

		public PutEmailResponseHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final d f() {
		  return w_2.b(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onPutEmailResponse";
		}

		@Override
		public final String h() {
		  return "onPutEmailResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
		}
	  }
	  final class PutEmailTokenExpiredHandler extends i_2 implements l_2 {
		public final void invoke(boolean expired) {
		  ((OnBoardingEmailViewModel) b).onTokenExpired(expired);
		}

		@Override
		public Object l(Object o) {
		  invoke((Boolean) o);
		  return v_2.a;
		}

		public PutEmailTokenExpiredHandler(OnBoardingEmailViewModel model) {
		  super(1, model);
		}

		@Override
		public final d f() {
		  return w_2.b(OnBoardingEmailViewModel.class);
		}

		@Override
		public final String getName() {
		  return "onTokenExpired";
		}

		@Override
		public final String h() {
		  return "onTokenExpired(Z)V";
		}
	  }
	  UseCase.execute(useCase, getScope(), new PutEmailResponseHandler(this), new PutEmailTokenExpiredHandler(this), null, 8, null);
	}
  }
  
  public final p_2<StagingApplication> getPutEmailResult() {
	return this.putEmailResult;
  }
  
  public final p_2<String> getMessage() {
	return this.message;
  }
  
  public final p_2<String> getEmail() {
	return this.email;
  }
  
  public final ObservableValue<Boolean> getEmailError() {
	return this.emailError;
  }
  
  public final ObservableValue<Boolean> getLoading() {
	return this.loading;
  }
  
  public final p_2<String> getErrorMessage() {
	return this.errorMessage;
  }
  
  public final ObservableValue<Boolean> getEmailValid() {
	return this.emailValid;
  }
  
  public final void setApplicationId(String applicationId) {
	k_2.g(applicationId, "<set-?>");
	this.applicationId = applicationId;
  }
  
  public final void setSubmitState(NavigationMode submitState) {
	k_2.g(submitState, "<set-?>");
	this.submitState = submitState;
  }
  
  public NavigationMode submitState;
  public final p_2<String> email;
  public final ObservableValue<Boolean> emailError;
  public final ObservableValue<Boolean> emailValid;
  public final p_2<String> errorMessage;
  public final ObservableValue<Boolean> loading;
  public final p_2<String> message;
  public final p_2<StagingApplication> putEmailResult;
  public String applicationId;
}
