package digital.kian.kiandigital.data.restful;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import digital.kian.kiandigital.data.model.eadea.PostActivity;
import digital.kian.kiandigital.data.model.eadea.PostList;
import digital.kian.kiandigital.data.model.eadea.SinglePostResponse;
import digital.kian.kiandigital.data.model.eadea.live.LiveChannel;
import digital.kian.kiandigital.data.model.funds.chart.ChartData;
import digital.kian.kiandigital.data.model.funds.chart.ChartScale;
import digital.kian.kiandigital.data.model.funds.fund.BlogLink;
import digital.kian.kiandigital.data.model.funds.fund.Fund;
import digital.kian.kiandigital.data.model.home.HomeApplications;
import digital.kian.kiandigital.data.model.home.Promotion;
import digital.kian.kiandigital.data.model.merchant.QrInquiry;
import digital.kian.kiandigital.data.model.message.InboxMessages;
import digital.kian.kiandigital.data.model.message.MessageDetail;
import digital.kian.kiandigital.data.model.message.UnreadMessageCount;
import digital.kian.kiandigital.data.model.onboarding.address.AddressInfo;
import digital.kian.kiandigital.data.model.onboarding.application.OnboardingRequest;
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication;
import digital.kian.kiandigital.data.model.onboarding.appointment.AvailableMeeting;
import digital.kian.kiandigital.data.model.onboarding.appointment.KycLocation;
import digital.kian.kiandigital.data.model.onboarding.appointment.Meeting;
import digital.kian.kiandigital.data.model.onboarding.document.DocumentConfirmation;
import digital.kian.kiandigital.data.model.onboarding.document.DocumentToken;
import digital.kian.kiandigital.data.model.onboarding.document.UploadedFile;
import digital.kian.kiandigital.data.model.onboarding.form.EsignVerify;
import digital.kian.kiandigital.data.model.onboarding.form.SejamDataRequest;
import digital.kian.kiandigital.data.model.onboarding.form.SignForm;
import digital.kian.kiandigital.data.model.onboarding.person.PersonInfo;
import digital.kian.kiandigital.data.model.onboarding.questionnaire.financial.knowledge.FinancialKnowledge;
import digital.kian.kiandigital.data.model.onboarding.questionnaire.work.info.WorkInfo;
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
import digital.kian.kiandigital.data.model.payment.qr.QrPaymentRequest;
import digital.kian.kiandigital.data.model.payment.status.PaymentStatus;
import digital.kian.kiandigital.data.model.profile.Profile;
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
import digital.kian.kiandigital.data.model.transaction.TransactionList;
import digital.kian.kiandigital.ui.onboarding.submit.SubmitState;

import o.a.e;

import t.d0;
import t.w_2;

import x.a0.a;
import x.a0.c;
import x.a0.f;
import x.a0.j_2;
import x.a0.n_2;
import x.a0.o_2;
import x.a0.p_2;
import x.a0.q_2;
import x.a0.s_2;
import x.a0.t_2;
import x.a0.u_2;

/**
 * Remote endpoint declarations. Each placeholder in braces must match the name given to the
 * parameter bound to it, for example {transaction-Id} with "transaction-Id", or that call breaks.
 */
public interface APIsWithOtpToken {

    @o_2("/usermgmt/api/v1/users/start")
    e<StagingApplication> startOnboarding(@a OnboardingRequest onboardingRequest);

    @o_2("/bambo/api/v1/payment/response")
    e<TransactionReceipt> createPaymentResponse(@a PaymentResponse paymentResponse);

    @o_2("/bambo/api/v2/qr/payment/request")
    e<PaymentRequestResult> createQrPaymentRequest(@a QrPaymentRequest qrPaymentRequest);


    @o_2("/kd-composition/api/v3/payment")
    e<PaymentRequestResult> createPaymentRequest(@a PaymentRequest paymentRequest);

    /**
     * Same path as createPaymentRequest but a different annotation. dsCode goes in the query, and
     * every entry of partial is attached through a separate annotation.
     */
    @f("/kd-composition/api/v3/payment")
    e<PaymentStatus> paymentStatus(@t_2("dsCode") String dsCode,@j_2 HashMap<String ,String> partial);

    @f("/merchant/api/v1/terminals/qrs/{value}/inquiry")
    e<QrInquiry> inquiryQr(@s_2("value") String value);

    @f("/tango/api/v1/sep/chargelist")
    e<ChargeList> getChargeList();

    @f("/kd-composition/api/v3/payment/transfer/{transaction-Id}")
    e<TransactionReceipt> getTransactionReceipt(@s_2("transaction-Id") String transactionId);

    /**
     * The query name is "Sheba" with a capital S, while putIban sends "iban". The two are not
     * interchangeable.
     */
    @f("/kd-composition/api/v4/info/{applicationId}")
    e<BankAccount> getIbanInfo(@s_2("applicationId") String applicationId,@t_2("Sheba") String sheba);

    @f("/usermgmt/api/v1/onboarding/home")
    e<HomeApplications> getHomeApplications();

    /**
     * putAddress and saveAddress share this path and annotation but send different bodies and
     * expect different response types.
     */
    @p_2("/usermgmt/api/v1/users/location")
    e<StagingApplication> putAddress(@a AddressInfo addressInfo);

    @p_2("/usermgmt/api/v1/users/location")
    e<List<Address>> saveAddress(@a Address address);

    @f("/usermgmt/api/v1/users/location/{uuid}")
    e<List<Address>> getAddressList(@s_2("uuid") String uuid);

    /**
     * Several calls, like this one, return e<Object>. Their responses are left untyped, so callers
     * must inspect the structure themselves.
     */
    @f("/usermgmt/api/v1/users/account-view")
    e<Object> accountOverview(@t_2("partyId") String partyId);

    @p_2("/usermgmt/api/v1/users/identity")
    e<d0> updateIdentity(@a IdentityInfo info);

    @f("/usermgmt/api/v1/availableAccounts")
    e<List<AvailableAccount>> getAvailableAccounts(@t_2("accountType") AccountType accountType);

    /**
     * Unlike most paths here, this one and those of getAvailableMeetings, logoutOtp and getProfile
     * have no leading slash. The two forms can resolve differently against a base URL that has its
     * own path.
     */
    @o_2("usermgmt/api/v1/appointments")
    e<StagingApplication> setMeeting(@a Meeting meeting);

    @f("usermgmt/api/v1/appointments/available")
    e<List<AvailableMeeting>> getAvailableMeetings(@t_2("productType") String productType);

    /**
     * submitState is a plain String here, while putSejam, putIban and putEmail take SubmitState.
     * Whatever text the caller passes is sent unchanged.
     */
    @p_2("/usermgmt/api/v1/sjm/work-info/{applicationId}")
    e<StagingApplication> putWorkInfo(@s_2("applicationId") String applicationId, @a WorkInfo info, @t_2("submitState") String submitState);

    @p_2("/usermgmt/api/v1/sjm/financial-knowledge/{applicationId}")
    e<StagingApplication> putFinancialKnowledge(@s_2("applicationId") String applicationId,@a FinancialKnowledge knowledge);

    @p_2("/usermgmt/api/v1/sjm/bankAccounts/{applicationId}")
    e<StagingApplication> putBankAccounts(@s_2("applicationId") String applicationId,@a List<BankAccount> bankAccounts);

    /**
     * applicationId goes in the query here, not the path as in most application calls. confirmKYC
     * does the same.
     */
    @p_2("/usermgmt/api/v1/users/submit")
    e<StagingApplication> submitApplication(@t_2("applicationId") String applicationId);

    /**
     * The only call sending form fields, client_id and refresh_token. Its path also lacks the
     * service prefix the other paths carry.
     */
    @x.a0.e
    @o_2("auth/realms/KIAN/protocol/openid-connect/logout")
    e<d0> logoutOtp(@c("client_id") String clientId, @c("refresh_token") String refreshToken);

    @o_2("/kd-composition/api/v1/devices/{deviceId}/logout")
    e<d0> logoutDevice(@s_2("deviceId") String deviceId);

    @o_2("/usermgmt/api/v1/users/identity")
    e<Object> fillIdentity(@a IdentityInfo info);

    @f("/usermgmt/api/v1/users/staging")
    e<Object>  getStaging(@t_2("partyId") String partyId);

    @f("/usermgmt/api/v1/users/meeting")
    e<Object> getMeeting(@t_2("partyId") String partyId);

    @f("/usermgmt/api/v1/users/identity/{userId}")
    e<IdentityInfo> getIdentity(@s_2("userId") String userId);

    @f("usermgmt/api/v1/users/profile")
    e<Profile> getProfile();

    @o_2("/usermgmt/api/v1/appointments/location")
    e<StagingApplication> setKYCLocation(@a KycLocation kycLocation);

    @o_2("/usermgmt/api/v1/appointments/{applicationId}/later")
    e<StagingApplication> setKYCLater(@s_2("applicationId") String applicationId);

    @p_2("/usermgmt/api/v1/users/kyc-confirm")
    e<StagingApplication> confirmKYC(@t_2("applicationId") String applicationId);

    @f("/usermgmt/api/v1/sjm/requestKyc/{applicationId}")
    e<d0> requestKycOTP(@s_2("applicationId") String applicationId);

    @f("/usermgmt/api/v1/{context}/form/{productCode}/getMyForms")
    e<List<SignForm>> getSignForms(@s_2("context") String context, @s_2("productCode") String productCode);

    @f("/usermgmt/api/v1/{context}/form/{formId}/data")
    e<Object> getSignFromDTO(@s_2("context") String context, @s_2("formId") String formId);

    @f("/usermgmt/api/v1/{context}/form/{formId}/pdf")
    e<d0> getSignFromPDF(@s_2("context") String context, @s_2("formId") String formId);

    @f("/usermgmt/api/v1/esign/sendOTP/{applicationId}")
    e<Object> sendEsignOTP(@s_2("applicationId") String applicationId);

    @o_2("/usermgmt/api/v1/esign/verify")
    e<StagingApplication> verifyEsignOTP(@a EsignVerify esignVerify);

    /**
     * makeMessageUnRead, makeMessageRead and assignDevice share one annotation and differ only by
     * path.
     */
    @n_2("/kd-composition/api/v1/messages/{messageId}/unread")
    e<d0> makeMessageUnRead(@s_2("messageId") String messageId);

    @n_2("/kd-composition/api/v1/messages/{messageId}/read")
    e<d0> makeMessageRead(@s_2("messageId") String messageId);

    @f("/kd-composition/api/v1/messages/unread")
    e<UnreadMessageCount> getUnreadMessageCount();

    @f("/kd-composition/api/v1/messages/{messageId}")
    e<MessageDetail> getMessageDetail(@s_2("messageId") String messageId);

    @f("/kd-composition/api/v1/messages")
    e<InboxMessages> getInboxMessages(@u_2 Map<String, String> option);

    /**
     * Hiding a message uses the same annotation as deleteApplicationById.
     */
    @x.a0.b("/kd-composition/api/v1/messages/{messageId}")
    e<d0> makeMessageHide(@s_2("messageId") String messageId);

    @f("/bambo/api/v1/activities")
    e<TransactionList> getTransactions(@u_2 Map<String, String> option);

    @f("/usermgmt/api/v1/topup/operators")
    e<List<SimOperator>> getSimOperators();

    @n_2("/kd-composition/api/v1/devices/{deviceId}")
    e<d0> assignDevice(@s_2("deviceId") String deviceId);

    @f("/usermgmt/api/v1/promotions")
    e<List<Promotion>> getHomePromotions();

    @f("/usermgmt/api/v1/documents/documentToken/distinct")
    e<List<DocumentToken>> getAllDocumentTokens(@t_2("applicationId") String applicationId);

    @f("/usermgmt/api/v1/documents/documentToken")
    e<DocumentToken> getDocumentToken(@t_2("applicationId") String applicationId);

    /**
     * Sends a single file part and gets back a list of uploaded files.
     */
    @o_2("/glusterproxy/api/v1/file/upload")
    @x.a0.l_2
    e<List<UploadedFile>> upload(@q_2 w_2.b file);

    @o_2("/usermgmt/api/v1/sjm/fetchData")
    e<StagingApplication> fetchSejamData(@a SejamDataRequest request);

    /**
     * The body comes before the path parameter. Order does not affect binding, because the
     * placeholder is named explicitly.
     */
    @o_2("/usermgmt/api/v1/sjm/{applicationId}/submit/requestOTP")
    e<Object> requestSejamRegisterUser(@a SejamRegisterRequest request, @s_2("applicationId") String applicationId);

    @p_2("/usermgmt/api/v1/persons/sejam")
    e<StagingApplication> putSejam(@t_2("applicationId") String applicationId, @t_2("code") String code, @t_2("submitState") SubmitState state);

    @p_2("/usermgmt/api/v1/persons/iban")
    e<StagingApplication> putIban(@t_2("applicationId") String applicationId, @t_2("iban") String iban, @t_2("submitState") SubmitState state);

    @p_2("/usermgmt/api/v1/persons/email")
    e<StagingApplication> putEmail(@t_2("applicationId") String applicationId, @t_2("email") String email, @t_2("submitState") SubmitState state);

    @p_2("/usermgmt/api/v1/sjm/bourse-codes/{applicationId}")
    e<StagingApplication> bourseCodes(@s_2("applicationId") String applicationId,@a List<BourseCode> bourseCodes);

    @p_2("/usermgmt/api/v1/persons")
    e<StagingApplication> addPerson(@a PersonInfo info);

    @p_2("/usermgmt/api/v1/appointments/{applicationId}/cancelMeeting")
    e<StagingApplication> cancelMeeting(@s_2("applicationId") String applicationId);

    @o_2("/usermgmt/api/v1/sjm/{applicationId}/submit/verifyOTP")
    e<StagingApplication> verifySejamActivationCode(@a SejamActivation activation, @s_2("applicationId") String applicationId);

    @f("/usermgmt/api/v1/users/applications/{applicationId}")
    e<StagingApplication> getApplicationById(@s_2("applicationId") String applicationId);

    @f("/usermgmt/api/v1/users/applications/products/{productCode}")
    e<List<StagingApplication>> getApplicationByProductCode(@s_2("productCode") String productCode);

    @x.a0.b("/usermgmt/api/v1/users/applications/{applicationId}")
    e<d0> deleteApplicationById(@s_2("applicationId") String applicationId);

    @o_2("/usermgmt/api/v1/documents/confirm")
    e<StagingApplication> confirmUpload(@a DocumentConfirmation request);

    @f("/kd-funds/api/v1/funds/blog-links")
    e<List<BlogLink>> geRiskBlogLinks();

    @f("/kd-funds/api/v1/risk-assessment/questions")
    e<List<RiskQuestion>> getRiskQuestions();

    @f("/kd-funds/api/v2/funds")
    e<List<Fund>> getListOfFunds();

    @f("/kd-funds/api/v1/investment-recommendation/latest")
    e<InvestmentSuggestion> getLastSuggestion();

    /**
     * page is a primitive int, so it is always sent; a caller cannot leave it out.
     */
    @f("/kd-funds/api/v1/funds/{dsCode}/chartData")
    e<ChartData> getChartData(@s_2("dsCode") String dsCode,@t_2("scale") ChartScale chartscale,@t_2("page") int  page);

    @f("/kd-funds/api/v1/funds/{dsCode}")
    e<Fund> getFundOverview(@s_2("dsCode") String dsCode);

    /**
     * Both values are primitive ints and are always sent.
     */
    @f("/eadea/api/post/get-multiple-post")
    e<PostList> getEadeaPostList(@t_2("from") int from, @t_2("size") int size);

    @f("/eadea/api/post/get-single-post")
    e<SinglePostResponse> getEadea(@t_2("postId") String postId);

    @f("/eadea/api/live/get-live-channel")
    e<LiveChannel> getEadeaLiveChannel();

    @o_2("/eadea/api/post/update-post-activity")
    e<d0> updatePostActivity(@a PostActivity postActivity);

    @o_2("/cfm/api/v1/kd/create-account")
    e<Object> createBankAccount(@a BankAccountInfo info);

    @o_2("/kd-funds/api/v1/risk-assessment/report")
    e<RiskReport> getRiskReport(@a RiskAssessmentRequest request);

    @o_2("/kd-funds/api/v1/risk-assessment/chart")
    e<ChartReport> getChartReport(@a RiskAssessmentRequest request);

    @o_2("/kd-funds/api/v1/investment-recommendation")
    e<InvestmentRecommendation> getInvestmentRecommendation(@a RiskAssessmentRequest request);

    /**
     * Supplies the default argument for getAvailableMeetings. The mask says which arguments the
     * caller omitted.
     */
    final class AvailableMeetingsDefaults {
        /**
         * Example: mask 1 calls with "COMMON"; mask 0 calls with the given productType.
         */
        public static e getAvailableMeetings(APIsWithOtpToken token, String productType, int mask, Object marker) {
            // Any non-null marker is rejected before the mask is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailableMeetings");
            }
            // Only the lowest bit is tested: mask 3 also applies the default, while mask 2 keeps
            // the caller's value.
            if ((mask & 1) != 0) {
                productType = "COMMON";
            }
            // With the bit clear, productType is passed through as is, including null.
            return token.getAvailableMeetings(productType);
        }
    }
}
