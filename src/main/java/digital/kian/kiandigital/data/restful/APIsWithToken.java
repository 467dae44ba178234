package digital.kian.kiandigital.data.restful;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import app.core.data.remote.model.TermOfService;
import app.core.data.remote.model.fund.CheckCardNumberRequest;
import app.core.data.remote.model.fund.CheckCardNumberResponse;
import app.core.data.remote.model.fund.PaymentInstrument;
import app.core.data.remote.model.fund.account.FundAccountDetail;
import app.core.data.remote.model.fund.broker.BuyEtfRequest;
import app.core.data.remote.model.fund.broker.MarketState;
import app.core.data.remote.model.fund.broker.overview.BrokerInfo;
import app.core.data.remote.model.fund.broker.payment.BrokerAvailableBalance;
import app.core.data.remote.model.fund.broker.payment.BrokerBankAccount;
import app.core.data.remote.model.fund.broker.payment.BrokerCreatingPaymentRequest;
import app.core.data.remote.model.fund.broker.pending.BrokerPendingPayment;
import app.core.data.remote.model.fund.broker.transaction.BrokerageTransactions;
import app.core.data.remote.model.fund.limit.FundLimit;
import app.core.data.remote.model.fund.limit.SubmitToQueueRequest;
import app.core.data.remote.model.fund.order.FundOrderList;
import app.core.data.remote.model.fund.order.detail.FundOrderDetail;
import app.core.data.remote.model.fund.password.ChangeFundPasswordRequest;
import app.core.data.remote.model.fund.password.UpdateFundPasswordRequest;
import app.core.data.remote.model.fund.sell.SellOrderRequest;
import app.core.data.remote.model.fund.transaction.FundTransactionList;
import app.core.data.remote.model.home.SupportableBanks;
import app.core.data.remote.model.home.fund.HomeFund;
import app.core.data.remote.model.home.fund.HomeFundList;
import app.core.data.remote.model.payment.AutoOrderPaymentRequest;
import app.core.data.remote.model.payment.FundOtpRequest;
import app.core.data.remote.model.payment.FundPaymentRequest;
import app.core.data.remote.model.payment.PaymentRequestResult;
import app.core.data.remote.model.payment.bankaccount.BankAccountChooseRequest;
import app.core.data.remote.model.payment.bankaccount.BankAccountChooseResult;
import app.core.data.remote.model.payment.bankaccount.BankAccountPage;
import app.core.data.remote.model.portfolio.AssetCombination;
import app.core.data.remote.model.portfolio.BalanceSheetItem;
import app.core.data.remote.model.portfolio.BriefPortfolio;
import app.core.data.remote.model.portfolio.ExchangeHistoryItem;
import app.core.data.remote.model.portfolio.ExchangeHistorySum;
import app.core.data.remote.model.portfolio.HomePortfolio;
import app.core.data.remote.model.portfolio.MwrrReportItem;
import app.core.data.remote.model.portfolio.PureMoneyReportItem;
import app.core.data.remote.model.portfolio.TwrrReportItem;

import o.a.e;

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

import t.d0;

/**
 * Paths starting with "/" ignore any path part of the base URL. The logout call and the account,
 * bank and product calls further down are relative, so they depend on that base path.
 */
public interface APIsWithToken {

    /******** Account Services ********/

    @POST("auth/realms/KIAN/protocol/openid-connect/logout")
    @FormUrlEncoded
    public e<d0> logout(
            @Field("client_id") String clientId,
            @Field("refresh_token") String refreshToken
    );

    /**
     * Three methods post to this same path and differ only in body and result type. Moving the
     * endpoint means changing all three together.
     */
    @POST("/kd-composition/api/v3/payment")
    public e<PaymentRequestResult> createPaymentRequest(
            @Body FundPaymentRequest fundPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * The result type is Object, so any response shape is accepted here, unlike the typed
     * PaymentRequestResult of the neighbouring calls.
     */
    @POST("/kd-composition/api/v3/payment")
    public e<Object> postReceiptDetails(
            @Body FundPaymentRequest fundPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    @POST("/kd-composition/api/v3/payment")
    public e<PaymentRequestResult> createPaymentRequestForAutoOrder(
            @Body AutoOrderPaymentRequest autoOrder,
            @HeaderMap Map<String, String> header
    );

    /**
     * This call carries no extra header map, unlike the other payment calls.
     */
    @POST("/kd-composition/api/v3/payment/cancel/checkCardNumber")
    e<CheckCardNumberResponse> checkCardNumber(
            @Body CheckCardNumberRequest request
    );

    /**
     * The path name transactionId is filled from paymentRequestId. Renaming either side must keep
     * the annotation value in step with the URL.
     */
    @GET("/kd-composition/api/v3/payment/cancel/{transactionId}")
    public e<PaymentInstrument> getPaymentInstrumentForPending(
            @Path("transactionId") String paymentRequestId
    );

    /**
     * The {paymentRequestId} segment is filled from requestTransId.
     */
    @DELETE("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests/{paymentRequestId}")
    public e<d0> cancelPaymentRequest(
            @Path("capitalMarket") String capitalMarket,
            @Path("paymentRequestId") String requestTransId,
            @HeaderMap Map<String, String> header
    );

    @POST("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payment-requests")
    public e<d0> submitBrokerPaymentRequest(
            @Path("capitalMarket") String capitalMarket,
            @Body BrokerCreatingPaymentRequest brokerCreatingPaymentRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * The code travels as a query parameter while the OTP request goes in the body. Both are
     * needed to match the server's signature.
     */
    @POST("/kd-funds/api/v3/funds/otp/verify")
    public e<d0> sendFundVerifyOtpCode(
            @Query("code") String code,
            @Body FundOtpRequest fundOtpRequest,
            @HeaderMap Map<String, String> header
    );

    /**
     * The response is parsed as a bare Integer, so the body must be a single number.
     */
    @POST("/kd-funds/api/v3/funds/otp")
    public e<Integer> sendFundOtpCode(
            @Body FundOtpRequest fundOtpRequest,
            @HeaderMap Map<String, String> header
    );

    /******** Fund Services ********/

    @GET("/kd-funds/api/v1/funds/{fundCode}/limit")
    public e<FundLimit> getFundLimit(
            @Path("fundCode") String fundCode,
            @Query("amount") String amount,
            @HeaderMap Map<String, String> header
    );

    /**
     * The form is returned as a raw response body, not parsed into a model.
     */
    @GET("/kd-funds/api/v1/forms/{formId}")
    public e<d0> getFundLicense(
            @Path("formId") String formId,
            @Query("dsName") String dsName,
            @HeaderMap Map<String, String> header
    );

    /**
     * isCode is sent as the literal text true or false next to id.
     */
    @GET("/kd-funds/api/v1/funds/{id}/brokers/overview")
    public e<BrokerInfo> getBrokerInfo(
            @Path("id") String id,
            @Query("isCode") boolean isCode,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/payments/pending")
    public e<List<BrokerPendingPayment>> getBrokerPendingPayments(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    @PUT("/kd-funds/api/v1/funds/{dsCode}/password/change")
    public e<d0> changeFundPassword(
            @Path("dsCode") String dsCode,
            @Body ChangeFundPasswordRequest changeFundPasswordRequest,
            @HeaderMap Map<String, String> header
    );

    @PUT("/kd-funds/api/v1/funds/{dsCode}/password/update")
    public e<d0> updateFundPassword(
            @Path("dsCode") String dsCode,
            @Body UpdateFundPasswordRequest updateFundPasswordRequest,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/{dsCode}/orders")
    public e<FundOrderList> getFundOrderList(
            @Path("dsCode") String dsCode,
            @Query("types") List<String> types,
            @Query("states") List<String> states,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    @GET("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}")
    public e<FundOrderDetail> getFundOrderDetail(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Returns the raw body, whereas confirmSellOrder below parses a FundOrderDetail.
     */
    @PATCH("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}/cancel")
    public e<d0> cancelPendingOrder(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header
    );


    /**
     * Same path shape as cancelPendingOrder, with a typed FundOrderDetail result.
     */
    @PATCH("/kd-funds/api/v1/funds/{dsCode}/orders/{orderId}/confirm")
    public e<FundOrderDetail> confirmSellOrder(
            @Path("dsCode") String dsCode,
            @Path("orderId") String orderId,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/{dsCode}/home")
    public e<HomeFund> getHomeFund(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /**
     * This call sends no per-call headers.
     */
    @GET("/kd-funds/api/v2/funds/assets/all")
    public e<HomeFundList> getHomeFundList();

    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/available-balances")
    public e<List<BrokerAvailableBalance>> getBrokerAvailableBalances(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/bank-accounts")
    public e<List<BrokerBankAccount>> getBrokerBankAccounts(
            @Path("capitalMarket") String capitalMarket,
            @HeaderMap Map<String, String> header
    );

    @GET("/kd-funds/api/v1/funds/brokers/{capitalMarket}/transactions")
    public e<BrokerageTransactions> getBrokerageTransactions(
            @Path("capitalMarket") String capitalMarket,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    /**
     * Same split as the order list: "header" holds query parameters, and the two lists expand into
     * repeated transactionTypes and paymentTypes parameters.
     */
    @GET("/kd-funds/api/v1/funds/{dsCode}/transactions")
    public e<FundTransactionList> getFundTransactionList(
            @Path("dsCode") String dsCode,
            @Query("transactionTypes") List<String> transactionTypes,
            @Query("paymentTypes") List<String> paymentTypes,
            @QueryMap Map<String, String> header,
            @HeaderMap Map<String, String> header2
    );

    @GET("/kd-funds/api/v1/funds/{dsCode}/account")
    public e<FundAccountDetail> getFundAccountDetail(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * paths that start with "/" resolve from the host root, so both forms only match when the base
     * URL has no path.
     */
    @GET("kd-composition/api/v1/account/{bankId}")
    public e<BankAccountPage> bankAccounts(
            @Path("bankId") String bankId,
            @Query("page") int page, //Default:0
            @Query("size") int size //Default:10
    );

    /**
     * Takes no arguments and sends no extra headers.
     */
    @GET("kd-composition/api/v1/supportable-banks")
    public e<SupportableBanks> supportableBanks();

    /**
     * Relative path like the kd-composition calls above. Adding a leading slash changes where the
     * request goes.
     */
    @GET("usermgmt/api/v1/sjm/profile-data")
    public e<Object> getSejamProfileData();

    /**
     * POST to the same path that bankAccounts reads with GET. Only the method separates choosing
     * an account from listing them.
     */
    @POST("kd-composition/api/v1/account/{bankId}")
    public e<BankAccountChooseResult> bankAccountChoose(
            @Path("bankId") String bankId,
            @Body BankAccountChooseRequest bankAccountChooseRequest
    );

    /**
     * Relative path, so it resolves against the base URL's path.
     */
    @GET("usermgmt/api/v1/persons/activedProduct")
    public e<List<String>> getActivedProducts();

    /******** Portfolio Services ********/

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/summary")
    public e<BriefPortfolio> getBriefPortfolio(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * levantId is sent as a request header on every portfolio call. Retrofit leaves the header out
     * when the value is null.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-combination")
    public e<AssetCombination> getAssetCombination(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * pageNo and pageSize have no defaults here and must be supplied on every call.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/exchange-history")
    public e<List<ExchangeHistoryItem>> getExchangeHistory(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("exchangeType") String exchangeType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/exchangeSum")
    public e<ExchangeHistorySum> getSumExchangeHistory(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/balance-sheet")
    public e<List<BalanceSheetItem>> getBalanceSheet(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-type-paychart")
    public e<JsonObject> getAssetTypePieChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/asset-category-paychart")
    public e<JsonObject> getAssetCategoryPieChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId
    );

    /**
     * Takes only the levantId header and no portfolio id.
     */
    @GET("/kd-portfolio/portfolio/v1/base-report")
    public e<List<HomePortfolio>> getHomePortfolios(
            @Header("levantId") String levantId
    );

    /**
     * monthLimit is sent as a query value. The MWRR, TWRR and pure-money reports share this shape
     * and differ only by path.
     */
    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/mwrr-report")
    public e<List<MwrrReportItem>> getMwrrChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/twrr-report")
    public e<List<TwrrReportItem>> getTwrrChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    @GET("/kd-portfolio/portfolio/v1/{portfolioId}/pure-money-report")
    public e<List<PureMoneyReportItem>> getPureMoneyChart(
            @Header("levantId") String levantId,
            @Path("portfolioId") String portfolioId,
            @Query("monthLimit") int monthLimit
    );

    /******** User Services ********/

    @GET("/cfm/api/v1/kd/banks")
    public e<List<Object>> bankList();

    @GET("/kd-funds/api/v1/funds/{dsCode}/ToS")
    public e<TermOfService> getTermOfService(
            @Path("dsCode") String dsCode,
            @HeaderMap Map<String, String> header2
    );

    /******** Buy Sell Services ******************************************************************/
    @GET("/kd-funds/api/v1/funds/{dsCode}/marketState")
    public e<MarketState> getMarketState(
            @Path("dsCode") String dsCode
    );

    /**
     * v1 sell. sellOrderWithOtp posts the same body type to the v3 path, so choosing a version
     * selects a different server endpoint.
     */
    @POST("/kd-funds/api/v1/funds/{dsCode}/sell")
    public e<d0> sellOrder(
            @Path("dsCode") String dsCode,
            @Body SellOrderRequest sellMoney,
            @HeaderMap Map<String, String> headers
    );

    /**
     * v3 variant of sellOrder with an identical signature.
     */
    @POST("/kd-funds/api/v3/funds/{dsCode}/sell")
    public e<d0> sellOrderWithOtp(
            @Path("dsCode") String dsCode,
            @Body SellOrderRequest sellMoney,
            @HeaderMap Map<String, String> headers
    );

    /**
     * The path shares /limit with getFundLimit, and the method differs.
     */
    @POST("/kd-funds/api/v1/funds/{fundCode}/limit")
    public e<d0> submitToQueue(
            @Path("fundCode") String fundCode,
            @Body SubmitToQueueRequest submitToQueueRequest,
            @HeaderMap Map<String, String> headers
    );

    @POST("/kd-funds/api/v3/funds/{dsCode}/buy")
    public e<d0> buyEtfOrder(
            @Path("dsCode") String dsCode,
            @Body BuyEtfRequest buyEtfRequest,
            @HeaderMap Map<String, String> header2
    );

    /**
     * No orderId in the path, unlike cancelPendingOrder. The order is identified only through the
     * body.
     */
    @PATCH("/kd-funds/api/v3/funds/{dsCode}/orders/cancel")
    public e<d0> cancelOrderWithOtp(
            @Path("dsCode") String dsCode,
            @Body FundOtpRequest orderOtpRequest,
            @HeaderMap Map<String, String> header2
    );

    final class DefaultImpls {
        // Applies the default page (0) and size (10) for every argument whose bit is set in the mask.
        public static e bankAccounts(APIsWithToken api, String bankId, int page, int size, int mask, Object handler) {
            // A non-null handler is always rejected, so callers must pass null here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bankAccounts");
            }
            // Bit 1 would stand for bankId, which has no default, so only bits 2 and 4 are read.
            // For example, mask 6 sends page 0 and size 10, while mask 2 sends page 0 and keeps
            // the size passed in.
            return api.bankAccounts(bankId, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? 10 : size);
        }
    }
}
