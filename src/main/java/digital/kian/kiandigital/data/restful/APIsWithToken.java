/*
 * Declares the HTTP endpoints the app calls for a signed-in user, as a Retrofit interface whose
 * methods each describe one request and return an RxJava Flowable carrying the parsed reply.
 * Callers supply per-request headers, either as a map or as the single levantId or Authorization
 * header, along with path segments, query values and request models that are serialized as bodies.
 * Replies are parsed into model types, or handed back as a raw ResponseBody, JsonObject or Object
 * when the caller reads them itself. The endpoints cover payments and OTP, funds and broker
 * accounts, bank accounts, kartable orders, file access, portfolio reports, investment returns and
 * fund buying and selling. The nested DefaultImpls supplies default paging values for
 * bankAccounts.
 */
package digital.kian.kiandigital.data.restful;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import digital.kian.kiandigital.data.model.TermOfService;
import digital.kian.kiandigital.data.model.fund.HashCardNumberBody;
import digital.kian.kiandigital.data.model.fund.HashCardNumberResponse;
import digital.kian.kiandigital.data.model.fund.CancelPendingOrderReqID;
import digital.kian.kiandigital.data.model.fund.IsReinvestResponse;
import digital.kian.kiandigital.data.model.fund.VipCheckModelResponse;
import digital.kian.kiandigital.data.model.fund.VipRegisterModelRequest;
import digital.kian.kiandigital.data.model.fund.account.PutInvestorsRequest;
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail;
import digital.kian.kiandigital.data.model.fund.broker.BuyEtfRequest;
import digital.kian.kiandigital.data.model.fund.etf.MarketState;
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview;
import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance;
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerBankAccount;
import digital.kian.kiandigital.data.model.fund.etf.cashout.BrokerPaymentRequest;
import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment;
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransactionPagination;
import digital.kian.kiandigital.data.model.fund.limit.FundLimit;
import digital.kian.kiandigital.data.model.fund.limit.FundLimitQueueSubmit;
import digital.kian.kiandigital.data.model.fund.order.FundOrderList;
import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail;
import digital.kian.kiandigital.data.model.fund.password.ChangeFundPassword;
import digital.kian.kiandigital.data.model.fund.password.UpdateFundPasswordRequest;
import digital.kian.kiandigital.data.model.fund.sell.SellOrderRequest;
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionList;
import digital.kian.kiandigital.data.model.home.SupportableBanks;
import digital.kian.kiandigital.data.model.home.fund.HomeFund;
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel;
import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus;
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel;
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderDetailsResponse;
import digital.kian.kiandigital.data.model.gluster.FileTokenRequestModel;
import digital.kian.kiandigital.data.model.gluster.FileTokenResponseModel;
import digital.kian.kiandigital.data.model.payment.AutoOrderPaymentRequest;
import digital.kian.kiandigital.data.model.payment.FundOtpRequest;
import digital.kian.kiandigital.data.model.fund.order.FundPaymentRequest;
import digital.kian.kiandigital.data.model.payment.PaymentRequestResult;
import digital.kian.kiandigital.data.model.payment.PaymentResponse;
import digital.kian.kiandigital.data.model.payment.ReceiptPaymentRequest;
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsRequest;
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsResponse;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginRequest;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyRequest;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyResponse;
import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse;
import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel;
import digital.kian.kiandigital.data.model.payment.otp.OtpResponseModel;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseRequest;
import digital.kian.kiandigital.data.model.investreturn.InvestReturnPichartModel;
import digital.kian.kiandigital.data.model.investreturn.InvestReturnPureChart;
import digital.kian.kiandigital.data.model.investreturn.InvestReturnTwrrChartModel;
import digital.kian.kiandigital.data.model.other.OtherItem;
import digital.kian.kiandigital.data.model.portfolio.AssetCombinationResponse;
import digital.kian.kiandigital.data.model.portfolio.PortfolioBalanceSheetList;
import digital.kian.kiandigital.data.model.portfolio.summary.PortFolioSummaryResponse;
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountChooseResponse;
import digital.kian.kiandigital.data.model.payment.bankaccount.BankAccountListResponse;
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistorySum;
import digital.kian.kiandigital.data.model.portfolio.HomePortfolio;
import digital.kian.kiandigital.data.model.faq.FaqResponseModel;
import digital.kian.kiandigital.data.model.investreturn.RorChartIndexesResponseModel;
import digital.kian.kiandigital.data.model.investreturn.RorChartResponseModel;
import digital.kian.kiandigital.data.model.portfolio.MwrrChartData;
import digital.kian.kiandigital.data.model.portfolio.PureMoneyChartData;
import digital.kian.kiandigital.data.model.portfolio.TwrrChartData;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

/**
 * Retrofit builds the implementation at runtime, joining each annotation's path to the configured
 * base URL. Paths that begin with "/" resolve from the host root and drop any path the base URL
 * has. Six paths have no leading "/" (logout, both bankAccounts calls, supportableBanks,
 * getSejamProfileData and getActivedProducts), and these resolve under the base URL's own path.
 * With Retrofit's RxJava adapter, a non-2xx status reaches the subscriber as an error instead of a
 * value.
 */
public interface APIsWithToken {

    /******** Account Services ********/

    @POST("auth/realms/KIAN/protocol/openid-connect/logout")
    @FormUrlEncoded
    public Flowable<ResponseBody> logout(
            @Field("client_id") String clientId,
            @Field("refresh_token") String refreshToken
    );

    /**
     * Four methods post to this same URL: this one, postReceiptDetails, createBrokerCashinPayment
     * and createPaymentRequestForAutoOrder. Retrofit only serializes the body and headers it is
     * given, so the kind of payment is set by those. The return type only decides how the reply is
     * parsed, here into PaymentResponse.
     */
    @POST("/kd-composition/api/v3/payment")
    public Flowable<PaymentResponse> createPaymentRequest(
            @Body FundPaymentRequest fundPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * Sends the same FundPaymentRequest to the same URL as createPaymentRequest, but declares the
     * reply as Object. The converter then builds a generic structure instead of a model, and the
     * caller must inspect its shape at runtime.
     */
    @POST("/kd-composition/api/v3/payment")
    public Flowable<Object> postReceiptDetails(
            @Body FundPaymentRequest fundPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    /** A charge of the broker account (its cash-in); the order it covers, if any, travels in the headers. */
    @POST("/kd-composition/api/v3/payment")
    public Flowable<PaymentResponse> createBrokerCashinPayment(
            @Body digital.kian.kiandigital.data.model.payment.broker.BrokerCashinPaymentRequest request,
            @HeaderMap Map<String, String> header
    );

    /**
     * Shares the payment URL with the methods above, but its reply is parsed as
     * PaymentRequestResult, not PaymentResponse. A change to either reply format therefore touches
     * a different model.
     */
    @POST("/kd-composition/api/v3/payment")
    public Flowable<PaymentRequestResult> createPaymentRequestForAutoOrder(
            @Body AutoOrderPaymentRequest autoOrder,
            @HeaderMap Map<String, String> header
    );

    /**
     * Unlike the payment-creating calls around it, this takes no header map, so no per-call
     * headers are sent with it.
     */
    @POST("/kd-composition/api/v3/payment/cancel/checkCardNumber")
    Flowable<HashCardNumberResponse> checkCardNumber(
            @Body HashCardNumberBody request
    );

    @GET("/kd-composition/api/v3/payment/cancel/{transactionId}")
    public Flowable<CancelPendingOrderReqID> getPaymentInstrumentForPending(
            @Path("transactionId") String paymentRequestId
    );

    /**
     * The request id fills {paymentRequestId} under the same capitalMarket segment that
     * submitBrokerPaymentRequest posts to. The reply is a raw ResponseBody, which the caller has
     * to read or close so that OkHttp can release the connection.
     */
    @DELETE("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests/{paymentRequestId}")
    public Flowable<ResponseBody> cancelPaymentRequest(
            @Path("capitalMarket") String capitalMarket,
            @Path("paymentRequestId") String requestTransId,
            @HeaderMap Map<String, String> header
    );

    /**
     * Creates a payment request under the {capitalMarket} collection. cancelPaymentRequest later
     * deletes one by id under the same market segment.
     */
    @POST("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests")
    public Flowable<ResponseBody> submitBrokerPaymentRequest(
            @Path("capitalMarket") String capitalMarket,
            @Body BrokerPaymentRequest brokerCreatingPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * The OTP code travels as the "code" query parameter, while the request model goes in the
     * body. sendFundOtpCode takes the same FundOtpRequest type, so the model that asked for the
     * code has the shape needed here.
     */
    @POST("/kd-funds/api/v3/funds/otp/verify")
    public Flowable<ResponseBody> sendFundVerifyOtpCode(
            @Query("code") String code,
            @Body FundOtpRequest fundOtpRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * The reply is parsed as a bare Integer. A top-level value that is not a JSON number makes
     * parsing fail, and the Flowable emits an error instead.
     */
    @POST("/kd-funds/api/v3/funds/otp")
    public Flowable<Integer> sendFundOtpCode(
            @Body FundOtpRequest fundOtpRequest,
            @HeaderMap Map<String, String> header
    );

    /******** Fund Services ********/

    @GET("/kd-funds/api/v1/funds/{fundCode}/limit")
    public Flowable<FundLimit> getFundLimit(
            @Path("fundCode") String fundCode,
            @Query("amount") String amount,
            @HeaderMap Map<String, String> header
    );

    /**
     * The form is picked by the path id, with dsName added as a query value. The raw ResponseBody
     * leaves decoding of the form content to the caller.
     */
    @GET("/kd-funds/api/v1/forms/{formId}")
    public Flowable<ResponseBody> getFundLicense(
            @Path("formId") String formId,
            @Query("dsName") String dsName,
            @HeaderMap Map<String, String> header
    );

    /**
     * The boolean is written into the query as "isCode=true" or "isCode=false".
     */
    @GET("/kd-funds/api/v1/funds/{id}/brokers/overview")
    public Flowable<BrokerOverview> getBrokerInfo(
            @Path("id") String id,
            @Query("isCode") boolean isCode,
            @HeaderMap Map<String, String> header
    );

    /**
     * The reply is a JSON array read into a List, so an empty array gives an empty list rather
     * than null.
     */
    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payments/pending")
    public Flowable<List<BrokerPendingPayment>> getBrokerPendingPayments(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    /**
     * Both password calls PUT under the same dsCode but differ in path and body model:
     * ChangeFundPassword here, and UpdateFundPasswordRequest in updateFundPassword.
     */
    @PUT("/kd-funds/api/v1/funds/{dsCode}/password/change")
    public Flowable<ResponseBody> changeFundPassword(
            @Path("dsCode") String dsCode,
            @Body ChangeFundPassword changeFundPasswordRequest,
            @HeaderMap Map<String, String> header
    );

    @PUT("/kd-funds/api/v1/funds/{dsCode}/password/update")
    public Flowable<ResponseBody> updateFundPassword(
            @Path("dsCode") String dsCode,
            @Body UpdateFundPasswordRequest updateFundPasswordRequest,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/{dsCode}/orders")
    public Flowable<FundOrderList> getFundOrderList(
            @Path("dsCode") String dsCode,
            @Query("types") List<String> types,
            @Query("states") List<String> states,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Returns the same FundOrderDetail type that confirmSellOrder replies with.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}")
    public Flowable<FundOrderDetail> getFundOrderDetail(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header2
    );

    /**
     * A PATCH with no body, so the order is named by its two path segments alone.
     * cancelOrderWithOtp instead PATCHes /orders/cancel, with no order id in the path and an OTP
     * body.
     */
    @PATCH("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}/cancel")
    public Flowable<ResponseBody> cancelPendingOrder(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header
    );


    /**
     * The reply is the order as a FundOrderDetail, so a caller can refresh its view from it
     * without a separate getFundOrderDetail call.
     */
    @PATCH("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}/confirm")
    public Flowable<FundOrderDetail> confirmSellOrder(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header
    );

    /**
     * One fund's home data, picked by dsCode. getHomeFundList returns the same HomeFund type for
     * the v2 all-assets path.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/home")
    public Flowable<HomeFund> getHomeFund(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Takes no path, query or header arguments, so nothing per-user is attached beyond what the
     * client adds on every request.
     */
    @GET("/kd-funds/api/v2/funds/assets/all")
    public Flowable<HomeFund> getHomeFundList();

    /**
     * Lists the broker balances for one capitalMarket; an empty JSON array gives an empty list.
     */
    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/available-balances")
    public Flowable<List<AvailableBalance>> getBrokerAvailableBalances(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    /**
     * Same market segment as getBrokerAvailableBalances, but returns the broker's bank accounts.
     */
    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/bank-accounts")
    public Flowable<List<BrokerBankAccount>> getBrokerBankAccounts(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/transactions")
    public Flowable<BrokerageTransactionPagination> getBrokerageTransactions(
            @Path("capitalMarket") String capitalMarket,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    /**
     * transactionTypes and paymentTypes each repeat per element, and null lists add nothing. The
     * query map and header map follow the same split as in getFundOrderList.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/transactions")
    public Flowable<FundTransactionList> getFundTransactionList(
            @Path("dsCode") String dsCode,
            @Query("transactionTypes") List<String> transactionTypes,
            @Query("paymentTypes") List<String> paymentTypes,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    /**
     * The account of the fund named by dsCode, with headers taken from header2.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/account")
    public Flowable<FundAccountDetail> getFundAccountDetail(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Both ints are always sent, since Java has no default arguments here.
     * DefaultImpls.bankAccounts substitutes 0 and 10 when its mask says so. GET on this path lists
     * accounts, and bankAccountChoose POSTs to the same path.
     */
    @GET("kd-composition/api/v1/account/{bankId}")
    public Flowable<BankAccountListResponse> bankAccounts(
            @Path("bankId") String bankId,
            @Query("page") int page, //Default:0
            @Query("size") int size //Default:10
    );

    /**
     * No arguments; the reply is read into SupportableBanks.
     */
    @GET("kd-composition/api/v1/supportable-banks")
    public Flowable<SupportableBanks> supportableBanks();

    /**
     * The reply is declared as Object, so its runtime shape comes from the converter and must be
     * checked by the caller.
     */
    @GET("usermgmt/api/v1/sjm/profile-data")
    public Flowable<Object> getSejamProfileData();

    /**
     * Same path and bankId segment as bankAccounts, but as a POST with a BankAccountChooseRequest
     * body and a different reply model.
     */
    @POST("kd-composition/api/v1/account/{bankId}")
    public Flowable<BankAccountChooseResponse> bankAccountChoose(
            @Path("bankId") String bankId,
            @Body BankAccountChooseRequest bankAccountChooseRequest
    );

    /**
     * The reply is a JSON array of strings read into a List.
     */
    @GET("usermgmt/api/v1/persons/activedProduct")
    public Flowable<List<String>> getActivedProducts();

    /**
     * The legal persons (businesses) the user acts for, with their pending verifications.
     */
    @GET("/usermgmt/api/v1/persons/businesses")
    public Flowable<PersonBusinessesResponseModel> getPersonBusinesses();

    /**
     * A page of a business's kartable orders. The query holds page, size and the optional type
     * (MINE, OTHERS), verification status, sort, fromDate and toDate; statuses repeat.
     */
    @GET("/kd-cartable/api/v1/businesses/{levantId}/orders")
    Flowable<PersonalBusinessOrdersResponseModel> getPersonBusinessOrders(
            @Path("levantId") String levantId,
            @QueryMap Map<String, String> query,
            @Query("statuses") List<KartableBusinessOrderStatus> statuses
    );

    /**
     * The long order id is written into the path as its decimal text, for example 42 becomes
     * /orders/42.
     */
    @GET("/kd-cartable/api/v1/orders/{orderId}")
    Flowable<KartableOrderDetailsResponse> getKartableOrder(@Path("orderId") long orderId);

    /** The body carries the user's comment (or code) as "comment". */
    @POST("/kd-cartable/api/v1/orders/{orderId}/approve")
    Flowable<ResponseBody> approveVerificationRequest(@Path("orderId") long orderId, @Body Map<String, String> body);

    /** The body carries the reason as "comment". */
    @POST("/kd-cartable/api/v1/orders/{orderId}/reject")
    Flowable<ResponseBody> rejectVerificationRequest(@Path("orderId") long orderId, @Body Map<String, String> body);

    /** A token that lets the named stored files be read. */
    @POST("/glusterproxy/api/v1/file/token")
    Flowable<FileTokenResponseModel> getFileToken(@Body FileTokenRequestModel request);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> headers);

    /******** Portfolio Services ********/

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/summary")
    public Flowable<PortFolioSummaryResponse> getBriefPortfolio(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-combination")
    public Flowable<AssetCombinationResponse> getAssetCombination(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * Shares its path with getExchangeHistoryInRange. This variant filters by exchangeType, and
     * pageNo and pageSize are always sent because they are ints.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/exchange-history")
    public Flowable<List<ExchangeHistoryResponse>> getExchangeHistory(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("exchangeType") String exchangeType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );
    /**
     * The portfolio's trades grouped by day, both buys and sells, optionally of one instrument and
     * between two dates (epoch ms); null leaves a bound out.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/exchange-history")
    public Flowable<List<ExchangeHistoryResponse>> getExchangeHistoryInRange(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("instrumentId") String instrumentId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("fromDate") Long fromDate,
            @Query("toDate") Long toDate
    );

    /**
     * Returns one ExchangeHistorySum for the portfolio, not a list.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/exchangeSum")
    public Flowable<ExchangeHistorySum> getSumExchangeHistory(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * The balance sheet is read as a list; an empty array gives an empty list.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/balance-sheet")
    public Flowable<List<PortfolioBalanceSheetList>> getBalanceSheet(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * The reply stays a Gson JsonObject, so the caller picks fields from the tree itself and no
     * model fixes the shape.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-type-paychart")
    public Flowable<JsonObject> getAssetTypePieChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * Same shape and handling as getAssetTypePieChart, but with the category breakdown path.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-category-paychart")
    public Flowable<JsonObject> getAssetCategoryPieChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * Has no portfolio segment; the levantId header alone selects the reports returned.
     */
    @GET("/kd-portfolio/portfolio/v1/base-report")
    public Flowable<List<HomePortfolio>> getHomePortfolios(
            @Header("levantId") String levantId
    );

    /**
     * monthLimit is an int and is always sent. getMwrrChartInRange hits the same path with dates
     * instead.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/mwrr-report")
    public Flowable<List<MwrrChartData>> getMwrrChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    /**
     * Same as getMwrrChart but on the twrr-report path, with TwrrChartData rows.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/twrr-report")
    public Flowable<List<TwrrChartData>> getTwrrChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    /**
     * The MWRR and TWRR reports between two dates (epoch ms) instead of the last months.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/mwrr-report")
    public Flowable<List<MwrrChartData>> getMwrrChartInRange(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("fromDate") long fromDate,
            @Query("toDate") long toDate
    );

    /**
     * Unlike getExchangeHistoryInRange's Long bounds, these are primitive longs, so both dates are
     * always sent and 0 goes out as 0 instead of being omitted.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/twrr-report")
    public Flowable<List<TwrrChartData>> getTwrrChartInRange(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("fromDate") long fromDate,
            @Query("toDate") long toDate
    );

    /**
     * Same parameters as getMwrrChart, but returns PureMoneyChartData rows from the
     * pure-money-report path.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/pure-money-report")
    public Flowable<List<PureMoneyChartData>> getPureMoneyChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    /******** Investment Return Services ********/

    /**
     * The person's (levantId) funds with their share of the total, in percent.
     */
    @GET("/kd-portfolio/investment-return/v1/pie-chart")
    public Flowable<InvestReturnPichartModel> getInvestmentReturnPieChart(
            @Header("Authorization") String authorization,
            @Header("levantId") String levantId
    );

    /**
     * The person's assets day by day between two dates (epoch ms), in the fund types given (every
     * fund when none).
     */
    @GET("/kd-portfolio/investment-return/v1/pure-chart")
    public Flowable<List<InvestReturnPureChart>> getInvestmentReturnPureChart(
            @Header("Authorization") String authorization,
            @Header("levantId") String levantId,
            @Query("fromDate") long fromDate,
            @Query("toDate") long toDate,
            @Query("fundTypes") List<String> fundTypes
    );

    /**
     * Takes the same arguments as getInvestmentReturnPureChart. Authorization is passed explicitly
     * per call, a null fundTypes list adds no query, and the rows are InvestReturnTwrrChartModel.
     */
    @GET("/kd-portfolio/investment-return/v1/twrr-chart")
    public Flowable<List<InvestReturnTwrrChartModel>> getInvestmentReturnTwrrChart(
            @Header("Authorization") String authorization,
            @Header("levantId") String levantId,
            @Query("fromDate") long fromDate,
            @Query("toDate") long toDate,
            @Query("fundTypes") List<String> fundTypes
    );

    /**
     * The people whose investment returns the user may see.
     */
    @GET("/kd-portfolio/investment-return/v1/others")
    public Flowable<List<OtherItem>> getInvestmentReturnOthers();

    /******** User Services ********/

    @GET("/cfm/api/v1/kd/banks")
    public Flowable<List<Object>> bankList();

    /**
     * The fund's terms by dsCode, as a TermOfService. getFundTerms reads a different path and
     * model.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/ToS")
    public Flowable<TermOfService> getTermOfService(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /******** Buy Sell Services ******************************************************************/
    @GET("/kd-funds/api/v1/funds/{dsCode}/marketState")
    public Flowable<MarketState> getMarketState(
            @Path("dsCode") String dsCode
    );

    /**
     * The v1 sell path. sellOrderWithOtp takes the same SellOrderRequest on the v3 path, so the
     * path version alone decides which flow the server runs.
     */
    @POST("/kd-funds/api/v1/funds/{dsCode}/sell")
    public Flowable<ResponseBody> sellOrder(
            @Path("dsCode") String dsCode,
            @Body SellOrderRequest sellMoney,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The v3 sell path, with the same body type as sellOrder.
     */
    @POST("/kd-funds/api/v3/funds/{dsCode}/sell")
    public Flowable<ResponseBody> sellOrderWithOtp(
            @Path("dsCode") String dsCode,
            @Body SellOrderRequest sellMoney,
            @HeaderMap Map<String, String> headers
    );

    /**
     * POSTs to the same path that getFundLimit reads with GET, sending a FundLimitQueueSubmit
     * body.
     */
    @POST("/kd-funds/api/v1/funds/{fundCode}/limit")
    public Flowable<ResponseBody> submitToQueue(
            @Path("fundCode") String fundCode,
            @Body FundLimitQueueSubmit submitToQueueRequest,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The v3 buy path, with a BuyEtfRequest body and headers from header2.
     */
    @POST("/kd-funds/api/v3/funds/{dsCode}/buy")
    public Flowable<ResponseBody> buyEtfOrder(
            @Path("dsCode") String dsCode,
            @Body BuyEtfRequest buyEtfRequest,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Carries the OTP model in the body. Unlike cancelPendingOrder, no order id appears in the
     * path.
     */
    @PATCH("/kd-funds/api/v3/funds/{dsCode}/orders/cancel")
    public Flowable<ResponseBody> cancelOrderWithOtp(
            @Path("dsCode") String dsCode,
            @Body FundOtpRequest orderOtpRequest,
            @HeaderMap Map<String, String> header2
    );

    /******** Calls the fund screens need that had no declaration ********/

    @GET("/kd-funds/api/v1/funds/{dsCode}/vip")
    Flowable<VipCheckModelResponse> vipCheck(@Path("dsCode") String dsCode);

    /**
     * Has no dsCode segment and no headers, so everything about the registration rides in the
     * request body.
     */
    @POST("/kd-funds/api/v1/funds/vip/register")
    Flowable<ResponseBody> vipRegister(@Body VipRegisterModelRequest request);

    /**
     * Reads the reinvest setting of one fund, named by its dsCode path segment.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/reinvest")
    Flowable<IsReinvestResponse> getReinvest(@Path("dsCode") String dsCode, @HeaderMap Map<String, String> header);

    /**
     * Unlike getReinvest, the path has no fund segment; the PUT carries a PutInvestorsRequest body
     * plus the header map.
     */
    @PUT("/kd-funds/api/v1/funds/reinvest")
    Flowable<ResponseBody> putReinvest(@Body PutInvestorsRequest request, @HeaderMap Map<String, String> header);

    /**
     * Sends no headers beyond those the client adds on every request.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/faqs")
    Flowable<FaqResponseModel> getFaq(@Path("dsCode") String dsCode);

    /**
     * codes repeats per element, for example codes=A&codes=B. index, from and to are primitives,
     * so they are always sent.
     */
    @GET("/kd-funds/api/v1/funds/ror-chart")
    Flowable<RorChartResponseModel> getRorChart(
            @Query("index") int index,
            @Query("codes") List<String> codes,
            @Query("from") long from,
            @Query("to") long to
    );

    /**
     * No arguments; the reply is an RorChartIndexesResponseModel.
     */
    @GET("/kd-funds/api/v1/funds/ror-chart/indexes")
    Flowable<RorChartIndexesResponseModel> getRorChartIndexes();

    /**
     * The requestType path value selects the endpoint variant, and the body and reply types stay
     * the same for every variant.
     */
    @POST("/kd-composition/api/v3/payment/ach-rtgs/{requestType}")
    Flowable<AchRtgsResponse> achRtgsPayment(
            @Path("requestType") String requestType,
            @Body AchRtgsRequest request,
            @HeaderMap Map<String, String> header
    );

    /**
     * Retrofit URL-encodes path values by default, so characters such as "/" in the account number
     * do not add extra path segments.
     */
    @GET("/kd-composition/api/v3/payment/bank/{bankId}/deposits/{accountNumber}")
    Flowable<GetDepositAccountResponse> getDepositAccount(
            @Path("bankId") String bankId,
            @Path("accountNumber") String accountNumber
    );

    /**
     * The bank is chosen by its bankId segment; the login request goes in the body, with extra
     * headers.
     */
    @POST("/kd-composition/api/v3/payment/bank/{bankId}/login")
    Flowable<BankLoginResponse> bankLogin(
            @Path("bankId") String bankId,
            @Body BankLoginRequest request,
            @HeaderMap Map<String, String> header
    );

    /**
     * No path or header arguments; the bank and account details travel in the body.
     */
    @POST("/kd-composition/api/v3/payment/bank/otp")
    Flowable<OtpResponseModel> sendBankOtp(@Body BankOtpRequestModel request);

    /**
     * All three identifiers go into the path; only the OTP verification request is in the body.
     */
    @POST("/kd-composition/api/v3/payment/bank/{bankCode}/branches/{branchCode}/accounts/{accountNumber}/verify")
    Flowable<BankPaymentOtpVerifyResponse> verifyBankPaymentOtp(
            @Path("bankCode") String bankCode,
            @Path("branchCode") String branchCode,
            @Path("accountNumber") String accountNumber,
            @Body BankPaymentOtpVerifyRequest request
    );

    /**
     * Posts to /payment/receipt, a different URL from postReceiptDetails, which posts to the
     * shared /payment path.
     */
    @POST("/kd-composition/api/v3/payment/receipt")
    Flowable<ResponseBody> postReceipt(@Body ReceiptPaymentRequest request);

    /** The terms of service of a fund, or the app's own when dsCode is empty. */
    @GET("/kd-funds/api/v1/terms")
    Flowable<digital.kian.kiandigital.data.model.Terms> getFundTerms(@Query("dsCode") String dsCode);

    /** The investor's (levantId) requests to change the surveillant broker of a fund. */
    @GET("/kd-funds/api/v1/surveillant-brokers")
    Flowable<List<digital.kian.kiandigital.data.model.broker.SurveillantBrokerResponse.SurveillantBrokerResponseItem>> getSurveillantBrokers(
            @Header("levantId") String levantId);

    /** A request to move the investor's (levantId) units of the fund dsCode to this app's broker. */
    @POST("/kd-funds/api/v1/funds/{dsCode}/surveillant-brokers")
    Flowable<ResponseBody> changeSurveillantBroker(@Path("dsCode") String dsCode, @Header("levantId") String levantId);

    /** Cancels the broker change request id of the investor (levantId). */
    @DELETE("/kd-funds/api/v1/surveillant-brokers/{id}")
    Flowable<ResponseBody> deleteSurveillantBroker(@Path("id") String id, @Header("levantId") String levantId);

    /**
     * Holds default-argument handling for bankAccounts, because the interface method itself must
     * be called with every argument. The helper is static and takes the API instance to call.
     */
    final class DefaultImpls {
        // Applies the default page (0) and size (10) for every argument whose bit is set in the mask.
        public static Flowable bankAccounts(APIsWithToken api, String bankId, int page, int size, int mask, Object handler) {
            // Callers pass null for the handler; any non-null value ends the call with an
            // exception before any request is made.
            if (handler != null) {
                // The message names bankAccounts, so the failing call can be identified from the
                // exception alone.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bankAccounts");
            }
            // Bit 2 replaces page with 0, and bit 4 replaces size with 10. For example, mask 6
            // calls bankAccounts(bankId, 0, 10), mask 4 with page 3 gives (bankId, 3, 10), and
            // mask 0 passes both values through unchanged. bankId is never replaced.
            return api.bankAccounts(bankId, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? 10 : size);
        }
    }
}
