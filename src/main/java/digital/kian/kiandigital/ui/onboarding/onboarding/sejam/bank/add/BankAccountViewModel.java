/*
 * Drives a screen that adds or edits one bank account identified by an IBAN. setup stores the
 * account, the account list, the stage mode and the user location, then loads provinces and
 * cities; once they arrive, the account is bound into the shared form state. submit reads the
 * entered IBAN from that state and asks the IBAN info use case to verify it. onResponseIbanInfo
 * then either builds a new account and appends it to the shared list, or updates the edited one.
 * Success and error replies both clear the default flag on the other accounts when this one is
 * default, then mark the form submitted.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.sejam.bank.add;

import android.text.InputFilter;

import androidx.lifecycle.MutableLiveData;

import digital.kian.kiandigital.data.model.config.ConfigCitiesResponse;
import digital.kian.kiandigital.data.model.config.ExceptionalTitle;
import digital.kian.kiandigital.data.model.city.City;
import digital.kian.kiandigital.data.model.city.Province;
import digital.kian.kiandigital.data.model.onboarding.sejam.address.UserLocation;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccount;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccountInfo;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccountList;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccountType;
import digital.kian.kiandigital.data.model.response.APIResponse;
import digital.kian.kiandigital.data.model.response.ErrorResponse;
import digital.kian.kiandigital.data.model.response.SuccessResponse;
import digital.kian.kiandigital.data.model.response.error.ErrorModel;
import digital.kian.kiandigital.domain.BaseUseCase;
import digital.kian.kiandigital.domain.config.GetConfigCitiesUseCase;
import digital.kian.kiandigital.domain.onboarding.bank.IbanInfoUseCase;
import digital.kian.kiandigital.presentation.onboarding.form.sejam.bank.add.BankAccountState;
import digital.kian.kiandigital.presentation.onboarding.stage.StageMode;
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState;
import digital.kian.kiandigital.ui.base.BaseViewModel;
import digital.kian.kiandigital.util.input.IbanInputFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public final class BankAccountViewModel extends BaseViewModel {
   public final GetConfigCitiesUseCase getConfigCitiesUseCase;
   public final IbanInfoUseCase ibanInfoUseCase;
   /**
    * Filled only by a successful config reply; null before it.
    */
   public List<City> cities;
   public List<Province> provinces;
   /**
    * Supplies the fallback province and city ids in createAccountInfo. When it is null, both ids
    * keep their initial 1.
    */
   public UserLocation userLocation;
   /**
    * Must be set by setup before an IBAN reply arrives, because every reply branch calls
    * getSubmitState on it.
    */
   public StageMode stageMode;
   /**
    * The account being edited, or null when adding. The first reply creates it and appends it to
    * the list. A later reply then finds it non-null and updates it instead of appending again.
    */
   public BankAccount bankAccount;
   public BankAccountList bankAccountList;
   /**
    * Created empty; this class only exposes it through its getter.
    */
   public final MutableLiveData<String> shebaLiveData;
   /**
    * onResponseIbanInfo prepends "IR" to the entered value, so this field holds the part of the
    * IBAN after that prefix.
    */
   public final MutableLiveData<InputFilter[]> inputFilters;
   /**
    * Sent along with the IBAN by verifyIban; set it through setApplicationId before submit.
    */
   public String applicationId;
   /**
    * Shared form state holding the entered IBAN, the default flag, the status and the submitted
    * flag. The reply handlers read and write these values.
    */
   public final BankAccountState state;

   public final MutableLiveData<String> getShebaLiveData() {
      return this.shebaLiveData;
   }

   public final MutableLiveData<InputFilter[]> getInputFilters() {
      return this.inputFilters;
   }

   public final BankAccountState getState() {
      return this.state;
   }

   public final BankAccountList getBankAccountList() {
      return this.bankAccountList;
   }

   public BankAccountViewModel(GetConfigCitiesUseCase getConfigCitiesUseCase, IbanInfoUseCase ibanInfoUseCase, BankAccountState state) {

      super();
      this.getConfigCitiesUseCase = getConfigCitiesUseCase;
      this.ibanInfoUseCase = ibanInfoUseCase;
      this.state = state;
      this.shebaLiveData = new MutableLiveData();
      // Android applies InputFilter arrays in order, each filter seeing the previous one's output.
      // The IBAN filter therefore runs before the 24-character cap.
      this.inputFilters = new MutableLiveData<>(new InputFilter[]{new IbanInputFilter(), new InputFilter.LengthFilter(24)});
   }

   public final void setApplicationId(String applicationId) {

      this.applicationId = applicationId;
   }

   /**
    * Must run before submit, because it sets the list and the stage mode that the reply handler
    * dereferences. Example for the other-accounts flag: a one-account list with a null bankAccount
    * gives true, while the same list when editing that account gives false.
    */
   public final void setup(BankAccount bankAccount, BankAccountList bankAccountList, List<ExceptionalTitle> exceptionalTitles, StageMode stageMode, UserLocation userLocation) {
      this.bankAccountList = bankAccountList;
      this.bankAccount = bankAccount;
      this.stageMode = stageMode;
      this.userLocation = userLocation;
      this.state.setExceptionalTitles(exceptionalTitles);
      // True when the list holds an account other than the one being edited.
      this.state.getHasOtherAccounts().setValue(bankAccountList.getAccounts().size() > 1 || bankAccountList.getAccounts().size() == 1 && bankAccount == null);
      // Fetching last means bindAccount in the config reply sees the bankAccount assigned just
      // above.
      this.fetchConfigCities();
   }

   public final void fetchConfigCities() {

      this.showLoading();
      // Success goes to onGetConfigCitiesResponse, token expiry to onTokenExpired and error models
      // to showErrorMessage. Each callback is wrapped in one of the nested function objects below.
      this.getConfigCitiesUseCase.execute(this.getScope(), new ConfigCitiesHandler(this),
            new ConfigCitiesTokenExpiredHandler(this),
            new ErrorMessageHandler(this));
   }

   /**
    * Hides the loader whatever the outcome. On anything but SuccessResponse the cities stay unset
    * and the account is not bound into the form.
    */
   public final void onGetConfigCitiesResponse(APIResponse<ConfigCitiesResponse> response) {
      this.hideLoading();
      if (response instanceof SuccessResponse) {
         SuccessResponse<ConfigCitiesResponse> success = (SuccessResponse<ConfigCitiesResponse>) response;
         this.cities = success.getData().getResult().getCities();
         this.provinces = success.getData().getResult().getProvinces();
         this.state.bindAccount(this.bankAccount);
      }

   }


   /**
    * Builds account info in three layers. It starts from two strings "1" and two integers 1,
    * overwrites province and city from userLocation when present, then overwrites each field the
    * argument supplies as non-null. Example: location province "12", city "abc", and an argument
    * with cityId 7 and all else null. This gives province 12 and city 7 ("abc" alone would have
    * parsed to null and become 1), and the branch fields keep their initial values.
    */
   public final BankAccountInfo createAccountInfo(BankAccountInfo getConfigCitiesDataResult) {

      Integer integer;
      // The assignment inside the call reuses one boxed 1 for both integer arguments.
      BankAccountInfo bankAccountInfo = new BankAccountInfo("1", "1", integer = 1, integer);
      UserLocation userLocation = this.userLocation;
      if (userLocation != null) {
         String it = userLocation.getProvinceId();
         // A null or non-numeric province id yields null here and falls back to 1 below.
         Integer provinceId = it != null ? StringsKt.toIntOrNull(it) : null;
         bankAccountInfo.setProvinceId(provinceId != null ? provinceId : 1);
         Integer cityId = StringsKt.toIntOrNull(userLocation.getCityId());
         bankAccountInfo.setCityId(cityId != null ? cityId : 1);
      }

      if (getConfigCitiesDataResult != null) {
         Integer provinceId = getConfigCitiesDataResult.getProvinceId();
         if (provinceId != null) {
            bankAccountInfo.setProvinceId(provinceId);
         }
         String branchName = getConfigCitiesDataResult.getBranchName();
         if (branchName != null) {
            bankAccountInfo.setBranchName(branchName);
         }
         String branchCode = getConfigCitiesDataResult.getBranchCode();
         if (branchCode != null) {
            bankAccountInfo.setBranchCode(branchCode);
         }
         Integer cityId = getConfigCitiesDataResult.getCityId();
         if (cityId != null) {
            bankAccountInfo.setCityId(cityId);
         }
      }

      return bankAccountInfo;
   }

   /**
    * Handles the verification reply in four cases: success or error, each either with no current
    * account (create one and append it) or with an existing one (update it in place). Every case
    * builds the IBAN as "IR" plus the entered value. Every case also takes the default flag and
    * status from the form state and the submit state from the stage mode, not from the reply.
    */
   public final void onResponseIbanInfo(APIResponse<BankAccount> response) {
      // Balances the showLoading call made in submit.
      hideLoading();
      if (response instanceof SuccessResponse) {
         SuccessResponse<BankAccount> success = (SuccessResponse<BankAccount>) response;
         if (this.bankAccount == null) {
            String name = success.getData().getName();
            String accountNumber = success.getData().getAccountNumber();
            BankAccountType accountType = success.getData().getAccountType();

            String shebaIR = "IR" + this.state.getSheba().getValue();

            BankAccountInfo bankAccountInfo = createAccountInfo(success.getData().getAccountInfo());

            Boolean isActive = this.state.getIsDefault().getValue();
            String bankAccountStatus = this.state.getStatus().getValue();
            StageMode stageMode = this.stageMode;
            SubmitState submitState = stageMode.getSubmitState();
            // The new account gets a null id and copies name, type and number from the reply.
            // Appending it grows the list by one.
            this.bankAccount = new BankAccount((String) null, name, accountType, accountNumber, shebaIR, bankAccountInfo, isActive, submitState, bankAccountStatus, false, 512, null);
            List<BankAccount> accounts = this.bankAccountList.getAccounts();
            accounts.add(this.bankAccount);
         } else {
            // Editing changes the existing object in place rather than replacing it, so every
            // holder of that reference sees the new values.
            BankAccount bankAccountType1 = this.bankAccount;
            BankAccount ibanInfo = success.getData();

            bankAccountType1.setName(ibanInfo.getName());
            bankAccountType1.setAccountNumber(ibanInfo.getAccountNumber());
            bankAccountType1.setAccountType(ibanInfo.getAccountType());

            String shebaIR = "IR" + this.state.getSheba().getValue();

            bankAccountType1.setSheba(shebaIR);

            BankAccountInfo bankAccountInfo = createAccountInfo(ibanInfo.getAccountInfo());

            bankAccountType1.setAccountInfo(bankAccountInfo);

            Boolean isActive = this.state.getIsDefault().getValue();
            bankAccountType1.setDefault(isActive);

            String bankAccountStatus = this.state.getStatus().getValue();

            bankAccountType1.setStatus(bankAccountStatus);

            StageMode stageMode = this.stageMode;

            bankAccountType1.setSubmitState(stageMode.getSubmitState());

         }

         // Runs after either branch, so a newly created default account also clears the flag on
         // the others. A null isDefault counts as not default.
         BankAccount selectedAccount = this.bankAccount;
         if (Boolean.TRUE.equals(selectedAccount != null ? selectedAccount.isDefault() : null)) {
            deselectOtherAccounts();
         }

         // Set last, so observers of the submitted flag see the account and the list already
         // updated.
         this.state.getSubmitted().setValue(true);

      } else if (response instanceof ErrorResponse) {

         BankAccount bankAccountType1 = this.bankAccount;
         // With no account yet, an error reply still creates one. Its id, name and account number
         // are "1", its type is SHORTTERM, and its info comes from userLocation and defaults only;
         // it is then appended to the list.
         if (bankAccountType1 == null) {
            BankAccountType accountType = BankAccountType.SHORTTERM;
            String shebaIR = "IR" + this.state.getSheba().getValue();

            // Mask 1 clears the info argument, so only the initial values and userLocation feed
            // the result.
            BankAccountInfo bankAccountInfo = createAccountInfoDefault$default(this, null, 1, null);

            Boolean isActive = this.state.getIsDefault().getValue();

            String bankAccountStatus = this.state.getStatus().getValue();

            StageMode stageMode = this.stageMode;

            SubmitState submitState = stageMode.getSubmitState();
            this.bankAccount = new BankAccount("1", "1", accountType, "1", shebaIR, bankAccountInfo, isActive, submitState, bankAccountStatus, false, 512, null);
            List<BankAccount> accounts = this.bankAccountList.getAccounts();
            accounts.add(this.bankAccount);
         } else {
            // The existing account keeps its own name, number, type and info, each replaced by "1"
            // or SHORTTERM only when null. The IBAN, default flag, status and submit state are
            // still refreshed from the form.
            BankAccount bankAccountType2 = this.bankAccount;

             String id = bankAccountType2.getName();
             if (id == null) {
                 id = "1";
             }

             bankAccountType2.setName(id);

             BankAccount currentAccount = this.bankAccount;


            String accountingCode = currentAccount.getAccountNumber();
             if (accountingCode == null) {
                 accountingCode = "1";
             }


            bankAccountType2.setAccountNumber(accountingCode);
            BankAccountType accountType = currentAccount.getAccountType();
            if (accountType == null) {
               accountType = BankAccountType.SHORTTERM;
            }
            bankAccountType2.setAccountType(accountType);
            String shebaIR = "IR" + this.state.getSheba().getValue();

            bankAccountType2.setSheba(shebaIR);
            // Passing the account's own info back through createAccountInfo keeps its non-null
            // fields. Null ones are reset from userLocation or to 1.
            bankAccountType2.setAccountInfo(createAccountInfo(currentAccount.getAccountInfo()));
            Boolean isActive = this.state.getIsDefault().getValue();
            bankAccountType2.setDefault(isActive);
            String bankAccountStatus = this.state.getStatus().getValue();
            bankAccountType2.setStatus(bankAccountStatus);
            StageMode stageMode = this.stageMode;

            bankAccountType2.setSubmitState(stageMode.getSubmitState());
         }

         // Same default handling as the success branch, so either reply leaves at most this
         // account marked default.
         BankAccount selectedAccount = this.bankAccount;
         if (Boolean.TRUE.equals(selectedAccount != null ? selectedAccount.isDefault() : null)) {
            deselectOtherAccounts();
         }

         this.state.getSubmitted().setValue(true);

      }
   }

   /**
    * A null IBAN does nothing: no loader is shown and no request is sent. Otherwise the loader
    * stays up until onResponseIbanInfo hides it.
    */
   public final void submit() {

      String iban = this.state.getSheba().getValue();


      if (iban != null) {
         this.showLoading();
         this.verifyIban(iban);
      }
   }

   // Uses no account info when bit 0 of the mask is set.
   public static BankAccountInfo createAccountInfoDefault$default(BankAccountViewModel model,
                                                            BankAccountInfo getConfigCitiesDataResult, int
                                                                        mask, Object marker) {

      if ((mask & 1) != 0) {
         getConfigCitiesDataResult = null;
      }

      return model.createAccountInfo(getConfigCitiesDataResult);
   }

   /**
    * Compares with Objects.equals, so every account equal to the current one under
    * BankAccount.equals keeps its flag. Every other account gets FALSE.
    */
   public final void deselectOtherAccounts() {
      BankAccountList accountList = this.bankAccountList;

      Iterator<BankAccount> iterator = accountList.getAccounts().iterator();

      while (iterator.hasNext()) {
         BankAccount bankAccountType = iterator.next();
         if (!Objects.equals(this.bankAccount, bankAccountType)) {
            bankAccountType.setDefault(Boolean.FALSE);
         }
      }

   }

   /**
    * Parameters are set on the use case before execute, so the request carries this IBAN and
    * application id. Success replies go to onResponseIbanInfo and token expiry to onTokenExpired.
    */
   public final void verifyIban(String sheba) {
      IbanInfoUseCase useCase = this.ibanInfoUseCase;
      String applicationId = this.applicationId;

      useCase.setParams(sheba, applicationId);
      BaseUseCase.execute$default(useCase, this.getScope(), new IbanInfoHandler(this),
            new TokenExpiredHandler(this),
            null, 8, null);
   }

   /**
    * Function object that forwards a Boolean to onTokenExpired on the owning view model. Its
    * generic invoke unboxes the argument and returns Unit.
    */
   private static final class ConfigCitiesTokenExpiredHandler extends FunctionReference implements Function1 {
      ConfigCitiesTokenExpiredHandler(BankAccountViewModel owner) {
         super(1, owner);
      }

      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(BankAccountViewModel.class);
      }

      public final String getName() {
         return "onTokenExpired";
      }

      /**
       * The name and the signature string describe the target method for Kotlin reflection.
       */
      public final String getSignature() {
         return "onTokenExpired(Z)V";
      }

      public void invoke(boolean p1) {
         ((BankAccountViewModel) this.receiver).onTokenExpired(p1);
      }

      public Object invoke(Object value) {
         this.invoke(((Boolean) value).booleanValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Function object that forwards the city config reply to onGetConfigCitiesResponse; the generic
    * invoke casts the argument and returns Unit.
    */
   private static final class ConfigCitiesHandler extends FunctionReference implements Function1 {
      ConfigCitiesHandler(BankAccountViewModel mode) {
         super(1, mode);
      }

      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(BankAccountViewModel.class);
      }

      public final String getName() {
         return "onGetConfigCitiesResponse";
      }

      public final String getSignature() {
         return "onGetConfigCitiesResponse(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
      }

      public void invoke(APIResponse<ConfigCitiesResponse> p1) {
         ((BankAccountViewModel) this.receiver).onGetConfigCitiesResponse(p1);
      }

      public Object invoke(Object value) {
         this.invoke((APIResponse<ConfigCitiesResponse>) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Function object that forwards an ErrorModel to showErrorMessage on the owning view model.
    */
   private static final class ErrorMessageHandler extends FunctionReference implements Function1 {
      ErrorMessageHandler(BankAccountViewModel owner) {
         super(1, owner);
      }

      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(BankAccountViewModel.class);
      }

      public final String getName() {
         return "showErrorMessage";
      }

      public final String getSignature() {
         return "showErrorMessage(Ldigital/kian/kiandigital/data/model/response/error/ErrorModel;)V";
      }

      public void invoke(ErrorModel p1) {
         ((BankAccountViewModel) this.receiver).showErrorMessage(p1);
      }

      public Object invoke(Object value) {
         this.invoke((ErrorModel) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Function object that forwards the IBAN verification reply to onResponseIbanInfo; the generic
    * invoke casts the argument and returns Unit.
    */
   private static final class IbanInfoHandler extends FunctionReference implements Function1 {
      IbanInfoHandler(BankAccountViewModel owner) {
         super(1, owner);
      }

      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(BankAccountViewModel.class);
      }

      public final String getName() {
         return "onResponseIbanInfo";
      }

      public final String getSignature() {
         return "onResponseIbanInfo(Ldigital/kian/kiandigital/data/model/response/APIResponse;)V";
      }

      public void invoke(APIResponse<BankAccount> p1) {
         ((BankAccountViewModel) this.receiver).onResponseIbanInfo(p1);
      }

      public Object invoke(Object value) {
         this.invoke((APIResponse<BankAccount>) value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Same forwarding to onTokenExpired as the config-cities variant, used here for the IBAN
    * request.
    */
   private static final class TokenExpiredHandler extends FunctionReference implements Function1 {
      TokenExpiredHandler(BankAccountViewModel owner) {
         super(1, owner);
      }

      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(BankAccountViewModel.class);
      }

      public final String getName() {
         return "onTokenExpired";
      }

      public final String getSignature() {
         return "onTokenExpired(Z)V";
      }

      public void invoke(boolean p1) {
         ((BankAccountViewModel) this.receiver).onTokenExpired(p1);
      }

      public Object invoke(Object value) {
         this.invoke(((Boolean) value).booleanValue());
         return Unit.INSTANCE;
      }
   }
}
