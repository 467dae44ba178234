/*
 * Declares the HTTP endpoints that Retrofit turns into a client. Each method's annotations give
 * the verb and the path, and its parameters fill path segments, query strings, headers, form
 * fields or a serialized body. The return type says what the response body is converted into,
 * wrapped in an RxJava Flowable. Calls reach several path prefixes: usermgmt onboarding and users;
 * kd-composition payments, devices, messages and configs; bambo; kd-funds; eadea posts; and
 * glusterproxy uploads. Several URLs are declared twice with different parameters or result types,
 * so the same answer can be read in two shapes. The nested helper fills in a default product type
 * before calling getAvailableMeetings.
 */
package digital.kian.kiandigital.data.restful;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import digital.kian.kiandigital.data.model.biometric.BiometricOptions;
import digital.kian.kiandigital.data.model.biometric.MakeCredentialRequest;
import digital.kian.kiandigital.data.model.eadea.PostActivity;
import digital.kian.kiandigital.data.model.eadea.PostList;
import digital.kian.kiandigital.data.model.eadea.SinglePostResponse;
import digital.kian.kiandigital.data.model.eadea.live.LiveChannel;
import digital.kian.kiandigital.data.model.config.ConfigModel;
import digital.kian.kiandigital.data.model.config.ConfigCitiesResponse;
import digital.kian.kiandigital.data.model.config.response.JobsResponse;
import digital.kian.kiandigital.data.model.fund.chart.ChartList;
import digital.kian.kiandigital.data.model.fund.chart.ChartScale;
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem.BlogLink;
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse;
import digital.kian.kiandigital.data.model.referral.ShowAbleResponse;
import digital.kian.kiandigital.data.model.user.device.RegisterDeviceRequest;
import digital.kian.kiandigital.data.model.user.device.UpdateDeviceRequest;
import digital.kian.kiandigital.data.model.fund.overview.FundOverview;
import digital.kian.kiandigital.data.model.home.HomeApplication;
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication;
import digital.kian.kiandigital.data.model.home.Promotion;
import digital.kian.kiandigital.data.model.merchant.MerchantInquiryResponse;
import digital.kian.kiandigital.data.model.inbox.MessageListResponse;
import digital.kian.kiandigital.data.model.inbox.MessageModel;
import digital.kian.kiandigital.data.model.inbox.UnreadMessageResponse;
import digital.kian.kiandigital.data.model.onboarding.address.AddressInfo;
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication;
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingDto;
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication;
import digital.kian.kiandigital.data.model.onboarding.appointment.AvailableMeeting;
import digital.kian.kiandigital.data.model.onboarding.appointment.KycLocation;
import digital.kian.kiandigital.data.model.onboarding.appointment.Meeting;
import digital.kian.kiandigital.data.model.onboarding.document.DocumentConfirmation;
import digital.kian.kiandigital.data.model.onboarding.document.DocumentToken;
import digital.kian.kiandigital.data.model.onboarding.document.UploadResponse;
import digital.kian.kiandigital.data.model.onboarding.form.EsignVerify;
import digital.kian.kiandigital.data.model.onboarding.form.SejamDataRequest;
import digital.kian.kiandigital.data.model.onboarding.form.SignForm;
import digital.kian.kiandigital.data.model.onboarding.person.PersonInfo;
import digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge.FinancialKnowledge;
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.WorkInfo;
import digital.kian.kiandigital.data.model.onboarding.sejam.account.AccountType;
import digital.kian.kiandigital.data.model.onboarding.sejam.account.AvailableAccount;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BankAccount;
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BourseCode;
import digital.kian.kiandigital.data.model.onboarding.user.Address;
import digital.kian.kiandigital.data.model.onboarding.user.IdentityInfo;
import digital.kian.kiandigital.data.model.onboarding.user.bank.account.BankAccountInfo;
import digital.kian.kiandigital.data.model.payment.PaymentRequest;
import digital.kian.kiandigital.data.model.payment.PaymentRequestResult;
import digital.kian.kiandigital.data.model.payment.gateway.callback.PaymentResponse;
import digital.kian.kiandigital.data.model.payment.gateway.receipt.TransactionReceipt;
import digital.kian.kiandigital.data.model.payment.qr.QRPaymentRequest;
import digital.kian.kiandigital.data.model.payment.status.PaymentStatus;
import digital.kian.kiandigital.data.model.user.Profile;
import digital.kian.kiandigital.data.model.user.device.UpdateDeviceRequest;
import digital.kian.kiandigital.data.model.profile.sejam.SejamActivation;
import digital.kian.kiandigital.data.model.profile.sejam.SejamRegisterRequest;
import digital.kian.kiandigital.data.model.risk.ChartReport;
import digital.kian.kiandigital.data.model.risk.InvestmentRecommendation;
import digital.kian.kiandigital.data.model.risk.InvestmentSuggestion;
import digital.kian.kiandigital.data.model.risk.RiskAssessmentRequest;
import digital.kian.kiandigital.data.model.risk.RiskQuestion;
import digital.kian.kiandigital.data.model.risk.RiskReport;
import digital.kian.kiandigital.data.model.topup.ChargeList;
import digital.kian.kiandigital.data.model.topup.SimOperator;
import digital.kian.kiandigital.data.model.transaction.MyActivityListResponse;
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIsWithOtpToken {

    /**
     * Starts an onboarding application from the given DTO. The answer is an OnBoardingApplication,
     * the same type that getApplicationById, submitOnboardingApplication, verifyEsignOtp and
     * confirmSejamDataOverview return.
     */
    @POST("/usermgmt/api/v1/users/start")
    Flowable<OnBoardingApplication> startOnboarding(@Body StartOnboardingDto onboardingRequest);

    /**
     * The body here is the gateway callback PaymentResponse imported above. createQrPaymentRequest
     * names a different PaymentResponse from the payment package by its full name, because the two
     * simple names clash.
     */
    @POST("/bambo/api/v1/payment/response")
    Flowable<TransactionReceipt> createPaymentResponse(@Body PaymentResponse paymentResponse);

    @POST("/bambo/api/v2/qr/payment/request")
    Flowable<digital.kian.kiandigital.data.model.payment.PaymentResponse> createQrPaymentRequest(@Body QRPaymentRequest qrPaymentRequest);


    /**
     * POST and GET share this path: the POST creates a payment from a PaymentRequest, and
     * paymentStatus reads it back by dsCode.
     */
    @POST("/kd-composition/api/v3/payment")
    Flowable<PaymentRequestResult> createPaymentRequest(@Body PaymentRequest paymentRequest);

    /**
     * Each entry of the header map is sent as its own request header, and Retrofit rejects a null
     * key or value in it. The same URL is declared again below to read the answer as a Status.
     */
    @GET("/kd-composition/api/v3/payment")
    Flowable<PaymentStatus> paymentStatus(@Query("dsCode") String dsCode,@HeaderMap HashMap<String ,String> partial);

    /** The same answer read as its list of payments (amount, state, time). */
    @GET("/kd-composition/api/v3/payment")
    Flowable<digital.kian.kiandigital.data.model.payment.status.Status> paymentStatusList(@Query("dsCode") String dsCode, @HeaderMap HashMap<String, String> partial);

    /**
     * The QR value goes into the path. Retrofit encodes path values by default, so characters such
     * as a slash are escaped rather than adding segments.
     */
    @GET("/merchant/api/v1/terminals/qrs/{value}/inquiry")
    Flowable<MerchantInquiryResponse> inquiryQr(@Path("value") String value);

    @GET("/tango/api/v1/sep/chargelist")
    Flowable<ChargeList> getChargeList();

    @GET("/kd-composition/api/v3/payment/transfer/{transaction-Id}")
    Flowable<TransactionReceipt> getTransactionReceipt(@Path("transaction-Id") String transactionId);

    /**
     * The IBAN is sent as a query parameter spelled Sheba with a capital S, and the backend sees
     * that exact key.
     */
    @GET("/kd-composition/api/v4/info/{applicationId}")
    Flowable<BankAccount> getIbanInfo(@Path("applicationId") String applicationId,@Query("Sheba") String sheba);

    @GET("/usermgmt/api/v1/onboarding/home")
    Flowable<HomeApplication> getHomeApplications();

    /**
     * putAddress and saveAddress both PUT to the same URL. One sends an AddressInfo and reads a
     * StagingApplication; the other sends an Address and reads the address list. The chosen method
     * therefore fixes both the body and the result shape.
     */
    @PUT("/usermgmt/api/v1/users/location")
    Flowable<StagingApplication> putAddress(@Body AddressInfo addressInfo);

    @PUT("/usermgmt/api/v1/users/location")
    Flowable<List<Address>> saveAddress(@Body Address address);

    @GET("/usermgmt/api/v1/users/location/{uuid}")
    Flowable<List<Address>> getAddressList(@Path("uuid") String uuid);

    /**
     * Declared as Object, so the converter builds a generic structure and callers must pick fields
     * out of it themselves. The same holds for the other Object results in this interface.
     */
    @GET("/usermgmt/api/v1/users/account-view")
    Flowable<Object> accountOverview(@Query("partyId") String partyId);

    /**
     * ResponseBody results are handed over raw, without conversion, and the caller must read or
     * close them to release the connection.
     */
    @PUT("/usermgmt/api/v1/users/identity")
    Flowable<ResponseBody> updateIdentity(@Body IdentityInfo info);

    /**
     * Retrofit's string conversion turns the AccountType value into the string sent in the query.
     */
    @GET("/usermgmt/api/v1/availableAccounts")
    Flowable<List<AvailableAccount>> getAvailableAccounts(@Query("accountType") AccountType accountType);

    /**
     * This path has no leading slash, as do getAvailableMeetings, getProfile and logoutOtp, so it
     * is resolved against the base URL's path. Paths with a slash start from the host root
     * instead, and the two forms reach the same place only when the base URL has no path of its
     * own.
     */
    @POST("usermgmt/api/v1/appointments")
    Flowable<StagingApplication> setMeeting(@Body Meeting meeting);

    /**
     * Callers that want the default product type go through AvailableMeetingsDefaults at the end
     * of this interface.
     */
    @GET("usermgmt/api/v1/appointments/available")
    Flowable<List<AvailableMeeting>> getAvailableMeetings(@Query("productType") String productType);

    /**
     * Here submitState is a plain String, while putSejam, putIban and putEmail take the
     * SubmitState enum; both end up under the same query key.
     */
    @PUT("/usermgmt/api/v1/sjm/work-info/{applicationId}")
    Flowable<StagingApplication> putWorkInfo(@Path("applicationId") String applicationId, @Body WorkInfo info, @Query("submitState") String submitState);

    @PUT("/usermgmt/api/v1/sjm/financial-knowledge/{applicationId}")
    Flowable<StagingApplication> putFinancialKnowledge(@Path("applicationId") String applicationId,@Body FinancialKnowledge knowledge);

    @PUT("/usermgmt/api/v1/sjm/bankAccounts/{applicationId}")
    Flowable<StagingApplication> putBankAccounts(@Path("applicationId") String applicationId,@Body List<BankAccount> bankAccounts);

    /**
     * Passes the application id as a query parameter. submitOnboardingApplication instead PUTs to
     * a different path that carries the id.
     */
    @PUT("/usermgmt/api/v1/users/submit")
    Flowable<StagingApplication> submitApplication(@Query("applicationId") String applicationId);

    /** An application with its sections of data, as the overview of its sections reads it. */
    @GET("/usermgmt/api/v1/users/applications/{applicationId}")
    Flowable<StagingApplication> getStagingApplication(@Path("applicationId") String applicationId);

    /**
     * Sent as an application/x-www-form-urlencoded body holding client_id and refresh_token, the
     * form the OpenID Connect logout path takes.
     */
    @FormUrlEncoded
    @POST("auth/realms/KIAN/protocol/openid-connect/logout")
    Flowable<ResponseBody> logoutOtp(@Field("client_id") String clientId, @Field("refresh_token") String refreshToken);

    /**
     * Ends the session of one device on the composition service, as a separate call from the token
     * logout above.
     */
    @POST("/kd-composition/api/v1/devices/{deviceId}/logout")
    Flowable<ResponseBody> logoutDevice(@Path("deviceId") String deviceId);

    /**
     * A POST to the identity path with an Object result, while updateIdentity sends a PUT to the
     * same path and returns the raw body.
     */
    @POST("/usermgmt/api/v1/users/identity")
    Flowable<Object> fillIdentity(@Body IdentityInfo info);

    @GET("/usermgmt/api/v1/users/staging")
    Flowable<Object>  getStaging(@Query("partyId") String partyId);

    @GET("/usermgmt/api/v1/users/meeting")
    Flowable<Object> getMeeting(@Query("partyId") String partyId);

    @GET("/usermgmt/api/v1/users/identity/{userId}")
    Flowable<IdentityInfo> getIdentity(@Path("userId") String userId);

    @GET("usermgmt/api/v1/users/profile")
    Flowable<Profile> getProfile();

    @GET("/kd-composition/api/v1/configs")
    Flowable<ConfigModel> getRemoteConfig();

    @GET("/kd-composition/api/v1/configs/cities")
    Flowable<ConfigCitiesResponse> getConfigCities();

    /**
     * The Sejam config and its update variant share one result type, JobsResponse.
     */
    @GET("/kd-composition/api/v1/configs/sejam")
    Flowable<JobsResponse> getSejamConfig();

    @GET("/kd-composition/api/v1/configs/sejam/update")
    Flowable<JobsResponse> getSejamConfigUpdate();

    /**
     * The referral modals the user may be shown now.
     */
    @GET("/kd-composition/api/v1/referrals/modals")
    Flowable<ShowAbleResponse> getShowAbleModals();

    /**
     * Each of the KYC calls below except requestKycOTP answers with the StagingApplication, so the
     * caller can refresh its copy of the application.
     */
    @POST("/usermgmt/api/v1/appointments/location")
    Flowable<StagingApplication> setKYCLocation(@Body KycLocation kycLocation);

    @POST("/usermgmt/api/v1/appointments/{applicationId}/later")
    Flowable<StagingApplication> setKYCLater(@Path("applicationId") String applicationId);

    @PUT("/usermgmt/api/v1/users/kyc-confirm")
    Flowable<StagingApplication> confirmKYC(@Query("applicationId") String applicationId);

    /**
     * A GET whose answer is read raw rather than converted.
     */
    @GET("/usermgmt/api/v1/sjm/requestKyc/{applicationId}")
    Flowable<ResponseBody> requestKycOTP(@Path("applicationId") String applicationId);

    /**
     * The caller fills the context segment, which selects the form module in the path.
     * getEsignForms uses the same template but adds an applicationId query and reads
     * EsignFormResponse items.
     */
    @GET("/usermgmt/api/v1/{context}/form/{productCode}/getMyForms")
    Flowable<List<SignForm>> getSignForms(@Path("context") String context, @Path("productCode") String productCode);

    @GET("/usermgmt/api/v1/{context}/form/{formId}/data")
    Flowable<Object> getSignFromDTO(@Path("context") String context, @Path("formId") String formId);

    /**
     * The PDF comes back as a raw ResponseBody so its bytes can be read directly. getEsignFormPdf
     * reaches the same URL with an applicationId query.
     */
    @GET("/usermgmt/api/v1/{context}/form/{formId}/pdf")
    Flowable<ResponseBody> getSignFromPDF(@Path("context") String context, @Path("formId") String formId);

    /**
     * sendEsignOtp calls the same URL and reads a typed EsignOtpResponse instead of Object.
     */
    @GET("/usermgmt/api/v1/esign/sendOTP/{applicationId}")
    Flowable<Object> sendEsignOTP(@Path("applicationId") String applicationId);

    /**
     * Verifies at esign/verify, a different path from the esign/verifyOtp that verifyEsignOtp
     * uses.
     */
    @POST("/usermgmt/api/v1/esign/verify")
    Flowable<StagingApplication> verifyEsignOTP(@Body EsignVerify esignVerify);

    /**
     * Read and unread are set with bodyless PATCHes on sub-paths of the message, while
     * makeMessageHide sends a DELETE to the message itself.
     */
    @PATCH("/kd-composition/api/v1/messages/{messageId}/unread")
    Flowable<ResponseBody> makeMessageUnRead(@Path("messageId") String messageId);

    @PATCH("/kd-composition/api/v1/messages/{messageId}/read")
    Flowable<ResponseBody> makeMessageRead(@Path("messageId") String messageId);

    @GET("/kd-composition/api/v1/messages/unread")
    Flowable<UnreadMessageResponse> getUnreadMessageCount();

    @GET("/kd-composition/api/v1/messages/{messageId}")
    Flowable<MessageModel> getMessageDetail(@Path("messageId") String messageId);

    /**
     * Each map entry becomes a query parameter, so the caller chooses the paging and filter keys.
     * Retrofit rejects a null key or value.
     */
    @GET("/kd-composition/api/v1/messages")
    Flowable<MessageListResponse> getInboxMessages(@QueryMap Map<String, String> option);

    @DELETE("/kd-composition/api/v1/messages/{messageId}")
    Flowable<ResponseBody> makeMessageHide(@Path("messageId") String messageId);

    /**
     * Activities are read with the same caller-built query map as the inbox.
     */
    @GET("/bambo/api/v1/activities")
    Flowable<MyActivityListResponse> getTransactions(@QueryMap Map<String, String> option);

    @GET("/usermgmt/api/v1/topup/operators")
    Flowable<List<SimOperator>> getSimOperators();

    /**
     * A PATCH with no body on the device path. updateDevice sends a PUT to the same path with the
     * changed fields.
     */
    @PATCH("/kd-composition/api/v1/devices/{deviceId}")
    Flowable<ResponseBody> assignDevice(@Path("deviceId") String deviceId);

    /**
     * Sends the fields of this device that changed; null ones are left as they are. 404 for a
     * device the backend doesn't know.
     */
    @PUT("/kd-composition/api/v1/devices/{deviceId}")
    Flowable<ResponseBody> updateDevice(@Path("deviceId") String deviceId, @Body UpdateDeviceRequest request);

    @POST("/kd-composition/api/v1/devices")
    Flowable<ResponseBody> registerDevice(@Body RegisterDeviceRequest request);

    /**
     * Fetching options and creating a credential both sit under the device's credentials path. The
     * options come back as BiometricOptions, while the credential result is read raw.
     */
    @GET("/kd-composition/api/v1/devices/{deviceId}/credentials/options")
    Flowable<BiometricOptions> getBiometricOptions(@Path("deviceId") String deviceId);

    @POST("/kd-composition/api/v1/devices/{deviceId}/credentials")
    Flowable<ResponseBody> makeCredential(@Path("deviceId") String deviceId, @Body MakeCredentialRequest request);

    @GET("/usermgmt/api/v1/promotions")
    Flowable<List<Promotion>> getHomePromotions();

    /**
     * The distinct sub-path returns a list of tokens for the application, while getDocumentToken
     * asks the shorter path for a single one.
     */
    @GET("/usermgmt/api/v1/documents/documentToken/distinct")
    Flowable<List<DocumentToken>> getAllDocumentTokens(@Query("applicationId") String applicationId);

    @GET("/usermgmt/api/v1/documents/documentToken")
    Flowable<DocumentToken> getDocumentToken(@Query("applicationId") String applicationId);

    @POST("/glusterproxy/api/v1/file/upload")
    @Multipart
    Flowable<List<UploadResponse>> upload(@Part MultipartBody.Part file);

    /**
     * fetchSejamData posts to sjm/fetchData, while fetchSejamDataWithOtp posts to sjm/fetch with
     * other request and response types.
     */
    @POST("/usermgmt/api/v1/sjm/fetchData")
    Flowable<StagingApplication> fetchSejamData(@Body SejamDataRequest request);

    /**
     * Body and path parameters may come in any order, because Retrofit matches them by annotation.
     */
    @POST("/usermgmt/api/v1/sjm/{applicationId}/submit/requestOTP")
    Flowable<Object> requestSejamRegisterUser(@Body SejamRegisterRequest request, @Path("applicationId") String applicationId);

    /**
     * The SubmitState is written into the query as a string. Retrofit leaves out any query
     * parameter whose value is null, including code or iban.
     */
    @PUT("/usermgmt/api/v1/persons/sejam")
    Flowable<StagingApplication> putSejam(@Query("applicationId") String applicationId, @Query("code") String code, @Query("submitState") SubmitState state);

    @PUT("/usermgmt/api/v1/persons/iban")
    Flowable<StagingApplication> putIban(@Query("applicationId") String applicationId, @Query("iban") String iban, @Query("submitState") SubmitState state);

    @PUT("/usermgmt/api/v1/persons/email")
    Flowable<StagingApplication> putEmail(@Query("applicationId") String applicationId, @Query("email") String email, @Query("submitState") SubmitState state);

    @PUT("/usermgmt/api/v1/sjm/bourse-codes/{applicationId}")
    Flowable<StagingApplication> bourseCodes(@Path("applicationId") String applicationId,@Body List<BourseCode> bourseCodes);

    @PUT("/usermgmt/api/v1/persons")
    Flowable<StagingApplication> addPerson(@Body PersonInfo info);

    @PUT("/usermgmt/api/v1/appointments/{applicationId}/cancelMeeting")
    Flowable<StagingApplication> cancelMeeting(@Path("applicationId") String applicationId);

    @POST("/usermgmt/api/v1/sjm/{applicationId}/submit/verifyOTP")
    Flowable<StagingApplication> verifySejamActivationCode(@Body SejamActivation activation, @Path("applicationId") String applicationId);

    /**
     * Same URL as getStagingApplication, read here as an OnBoardingApplication instead.
     */
    @GET("/usermgmt/api/v1/users/applications/{applicationId}")
    Flowable<OnBoardingApplication> getApplicationById(@Path("applicationId") String applicationId);

    @GET("/usermgmt/api/v1/users/applications/products/{productCode}")
    Flowable<List<StagingApplication>> getApplicationByProductCode(@Path("productCode") String productCode);

    @DELETE("/usermgmt/api/v1/users/applications/{applicationId}")
    Flowable<ResponseBody> deleteApplicationById(@Path("applicationId") String applicationId);

    @POST("/usermgmt/api/v1/documents/confirm")
    Flowable<StagingApplication> confirmUpload(@Body DocumentConfirmation request);

    /**
     * Returns BlogLink items, the type nested in FundInformationListResponse.
     */
    @GET("/kd-funds/api/v1/funds/blog-links")
    Flowable<List<BlogLink>> geRiskBlogLinks();

    @GET("/kd-funds/api/v1/risk-assessment/questions")
    Flowable<List<RiskQuestion>> getRiskQuestions();

    @GET("/kd-funds/api/v2/funds")
    Flowable<FundInformationListResponse> getListOfFunds();

    @GET("/kd-funds/api/v1/investment-recommendation/latest")
    Flowable<InvestmentSuggestion> getLastSuggestion();

    /**
     * dsCode selects the fund in the path. The ChartScale goes into the scale query as a string,
     * and page goes in as a number.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/chartData")
    Flowable<ChartList> getChartData(@Path("dsCode") String dsCode,@Query("scale") ChartScale chartscale,@Query("page") int  page);

    @GET("/kd-funds/api/v1/funds/{dsCode}")
    Flowable<FundOverview> getFundOverview(@Path("dsCode") String dsCode);

    /**
     * from and size are sent as numbers. Both methods for this URL take the same pair; one reads a
     * PostList and the other an EadeaResponse.
     */
    @GET("/eadea/api/post/get-multiple-post")
    Flowable<PostList> getEadeaPostList(@Query("from") int from, @Query("size") int size);

    /** The same page of posts, read with its pagination (eadea's post list). */
    @GET("/eadea/api/post/get-multiple-post")
    Flowable<digital.kian.kiandigital.data.model.eadea.EadeaResponse> getEadeaPosts(@Query("from") int from, @Query("size") int size);

    @GET("/eadea/api/post/get-single-post")
    Flowable<SinglePostResponse> getEadea(@Query("postId") String postId);

    @GET("/eadea/api/live/get-live-channel")
    Flowable<LiveChannel> getEadeaLiveChannel();

    /**
     * Posts a PostActivity and reads the answer raw.
     */
    @POST("/eadea/api/post/update-post-activity")
    Flowable<ResponseBody> updatePostActivity(@Body PostActivity postActivity);

    @POST("/cfm/api/v1/kd/create-account")
    Flowable<Object> createBankAccount(@Body BankAccountInfo info);

    /**
     * The same RiskAssessmentRequest body is posted to three endpoints, which return the report,
     * the chart and a recommendation.
     */
    @POST("/kd-funds/api/v1/risk-assessment/report")
    Flowable<RiskReport> getRiskReport(@Body RiskAssessmentRequest request);

    @POST("/kd-funds/api/v1/risk-assessment/chart")
    Flowable<ChartReport> getChartReport(@Body RiskAssessmentRequest request);

    @POST("/kd-funds/api/v1/investment-recommendation")
    Flowable<InvestmentRecommendation> getInvestmentRecommendation(@Body RiskAssessmentRequest request);

    /**
     * Uses fully qualified names for its request and response types; the request type lives in the
     * esign package.
     */
    @POST("/usermgmt/api/v1/sjm/fetch")
    Flowable<digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse> fetchSejamDataWithOtp(@Body digital.kian.kiandigital.data.model.onboarding.esign.FetchSejamDataRequest request);

    /**
     * Submits with the id in the path and reads the OnBoardingApplication back.
     */
    @PUT("/usermgmt/api/v1/users/applications/{applicationId}/submit")
    Flowable<OnBoardingApplication> submitOnboardingApplication(@Path("applicationId") String applicationId);

    @GET("/usermgmt/api/v1/{context}/form/{productCode}/getMyForms")
    Flowable<List<digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse>> getEsignForms(@Path("context") String context, @Path("productCode") String productCode, @Query("applicationId") String applicationId);

    @GET("/usermgmt/api/v1/{context}/form/{formId}/pdf")
    Flowable<ResponseBody> getEsignFormPdf(@Path("context") String context, @Path("formId") String formId, @Query("applicationId") String applicationId);

    @GET("/usermgmt/api/v1/esign/sendOTP/{applicationId}")
    Flowable<digital.kian.kiandigital.data.model.onboarding.esign.EsignOtpResponse> sendEsignOtp(@Path("applicationId") String applicationId);

    @POST("/usermgmt/api/v1/esign/verifyOtp")
    Flowable<OnBoardingApplication> verifyEsignOtp(@Body digital.kian.kiandigital.data.model.onboarding.esign.VerifyEsignOtpRequest request);

    /**
     * getSejamDataOverview reads the Sejam data, and confirmSejamDataOverview PUTs to its confirm
     * sub-path with no body.
     */
    @GET("/usermgmt/api/v1/sjm/{applicationId}/overview")
    Flowable<digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse> getSejamDataOverview(@Path("applicationId") String applicationId);

    @PUT("/usermgmt/api/v1/sjm/{applicationId}/overview/confirm")
    Flowable<OnBoardingApplication> confirmSejamDataOverview(@Path("applicationId") String applicationId);

    /**
     * Static helper that stands in for a default argument of getAvailableMeetings. The mask says
     * which arguments the caller left out, and the marker must be null.
     */
    final class AvailableMeetingsDefaults {
        public static Flowable getAvailableMeetings(APIsWithOtpToken token, String productType, int mask, Object marker) {
            // A non-null marker is refused with an UnsupportedOperationException before any
            // request is built.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailableMeetings");
            }
            // Bit 0 of the mask marks productType as omitted. Mask 1 replaces whatever was passed
            // with COMMON, and mask 0 keeps the caller's value, so a call with mask 1 and null
            // becomes getAvailableMeetings("COMMON").
            if ((mask & 1) != 0) {
                productType = "COMMON";
            }
            // Hands back the interface method's Flowable under a raw type, so callers cast it or
            // use it unchecked.
            return token.getAvailableMeetings(productType);
        }
    }
}
