/*
 * Builds a fixed lookup table from Android layout resource ids to small integer indices for the
 * data binding mapper declared here. Every entry is written once, in a static initializer that
 * runs when the class is first initialized. The entries go into one private SparseIntArray shared
 * by all uses of the class, and nothing shown writes to it afterwards. Each of the 409 layouts
 * gets a distinct index from 1 to 409, in listing order, so 0 is left free to mean that a layout
 * has no entry. Code in this class that reads the table always sees it fully populated, because
 * class initialization finishes before static members are used.
 */
package digital.kian.kiandigital;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import databinding.EtfFundAccountOverviewBinding;
import databinding.FundTransactionListBinding;
import databinding.PortfolioTradeHistoryBinding;
import databinding.AboutActivityBinding;
import databinding.EtfFundBuyBinding;
import databinding.ImageCropBinding;
import databinding.ProfileBinding;
import databinding.BrokerCashOutBinding;
import databinding.EtfFundSellBinding;
import databinding.InboxBinding;
import databinding.ReceiptBinding;
import databinding.BrokerCashOutReceiptBinding;
import databinding.FaqBinding;
import databinding.IntroBinding;
import databinding.ReceiptPendingBinding;
import databinding.BrokerChargeBinding;
import databinding.ForceUpdateBinding;
import databinding.LegalPaymentSuccessBinding;
import databinding.ReferralBinding;
import databinding.BrokerHomeBinding;
import databinding.FundAccountOverviewBinding;
import databinding.MainBinding;
import databinding.RegisterBinding;
import databinding.BrokerageTransactionListBinding;
import databinding.FundExchangeBinding;
import databinding.MyActivityDetailsBinding;
import databinding.RiskOverviewBinding;
import databinding.ChangeFundPasswordBinding;
import databinding.FundLicenseBinding;
import databinding.NeshanPendingActivationBinding2;
import databinding.RiskQuestionsBinding;
import databinding.ChooserBinding;
import databinding.FundOrderListBinding;
import databinding.OnboardingBinding;
import databinding.RiskResultBinding;
import databinding.DateRangeBinding;
import databinding.FundOverviewBinding;
import databinding.PaymentBinding;
import databinding.RiskResultOverviewBinding;
import databinding.DeniedPermissionBinding;
import databinding.FundPendingBinding2;
import databinding.PdfViewerBinding;
import databinding.RiskSuggestionBinding;
import databinding.DetectPaymentBinding;
import databinding.FundPendingUserConfirmBinding2;
import databinding.PortfolioOverviewBinding;
import databinding.DuplicatedNationalCodeBinding;
import databinding.FundSellReceiptBinding;
import databinding.PortfolioOverviewContainerBinding;
import databinding.EdeaDetailBinding;
import qa.ActivityTermsBinding;
import qa.FragmentAskForBiometricLoginBinding;
import qa.FragmentBrokerageTransactionsBinding;
import qa.FragmentDetailsBottomSheetBinding;
import qa.ActivityUpdateFundPasswordBinding;
import qa.FragmentBlueInfoResultWithActionBinding;
import qa.FragmentCampaignIsNotExistBottomSheetBinding;
import qa.FragmentEadeaListBinding;
import qa.ActivityUploadReceiptSuccessBinding;
import qa.FragmentBrokerAvailableBalancesBinding;
import qa.FragmentCanNotBuyOrSellBottomsheetBinding;
import qa.FragmentEsignVerifyOtpBinding;
import qa.ActivityUsersSupportBinding;
import qa.FragmentBrokerBalanceBinding;
import qa.FragmentCancelBrokerChangeBottomSheetBinding;
import qa.FragmentEtfFundAccountDetailsBinding;
import qa.DefaultBackgroundBinding;
import qa.FragmentBrokerCashOutAmountBinding;
import qa.FragmentChangeAssetBottomSheetBinding;
import qa.FragmentEtfFundAccountOrdersBinding;
import qa.DialogBiometricBinding;
import qa.FragmentBrokerCashOutConfirmationBinding;
import qa.FragmentChangeProviderBottomSheetBinding;
import qa.FragmentEtfFundAccountOverviewBottomSheetBinding;
import qa.DialogCameraPermissionBinding;
import qa.FragmentBrokerChangeBinding;
import qa.FragmentCheckCardNumberBinding;
import qa.FragmentEtfFundAccountPendingOrdersBinding2;
import qa.DialogHomePortfolioNationalCodeBinding;
import qa.FragmentBrokerChangeResultBinding;
import qa.FragmentConfirmDeleteApplicationBottomSheetBinding;
import qa.FragmentEtfFundBrokerBalanceBinding;
import qa.DialogHomePortfolioNationalCodeErrorBinding;
import qa.FragmentBrokerChargeAmountBinding;
import qa.FragmentConfirmFundBuyRequestBinding;
import qa.FragmentEtfFundBuyConfirmBinding;
import qa.DialogHomePortfolioNationalCodeSuccessBinding;
import qa.FragmentBrokerChargeConfirmationBinding;
import qa.FragmentConfirmFundSellRequestBinding;
import qa.DialogRiskEditParamsBinding;
import qa.FragmentBrokerFilterBinding;
import qa.FragmentCreateRefCodeBottomSheetBinding;
import qa.ActivitySplashBinding;
import qa.FragmentAccountNumberBottomSheetBinding;
import qa.FragmentBrokerPendingPaymentsBinding;
import qa.FragmentDateRangeBottomSheetBinding;
import qa.ActivityTermsAndConditionsBinding;
import qa.FragmentAddBankAccountBinding;
import qa.FragmentBrokerageTransactionDetailBinding;
import qa.FragmentDeleteApplicationBottomSheetBinding;
import databinding.FragmentEtfFundBuyRequestBinding;
import databinding.FragmentFundBuyRequestBinding;
import databinding.FragmentFundOverviewFaqAndIdentityBinding;
import databinding.FragmentHomeBankAccountDetailsListBinding;
import databinding.FragmentFormDetailsEsignBinding;
import databinding.FragmentFormListEsignBinding;
import databinding.FragmentFundOverviewFaqQuestionBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentIntroFundBinding;
import databinding.FragmentIntroHolderBinding;
import databinding.FragmentFundAccountDetailsBinding;
import databinding.FragmentFundOverviewIdentityBinding;
import databinding.FragmentHomeFundBinding;
import databinding.FragmentIntroNeshanBinding;
import databinding.FragmentFundAccountOverviewBottomSheetBinding;
import databinding.FragmentFundPickerBinding;
import databinding.FragmentHomeMoreBinding;
import databinding.FragmentIntroPagerBinding;
import databinding.FragmentFundAccountPendingOrdersBinding;
import databinding.FragmentFundSellRequestBinding;
import databinding.FragmentHomePortfolioBinding;
import databinding.FragmentIntroPfmBinding;
import databinding.FragmentFundAccountReportsBinding;
import databinding.FragmentFundTransactionFilterBinding;
import databinding.FragmentHomePromotionBinding;
import databinding.FragmentIntroRiskManagementBinding;
import databinding.FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding;
import databinding.FragmentIbanSearchBinding;
import databinding.FragmentIntroSejamBinding;
import databinding.FragmentFundChartBinding;
import databinding.FragmentHelpBankAccountBinding;
import databinding.FragmentInboxDetailBinding;
import databinding.FragmentFundLimitBinding;
import databinding.FragmentHelpDescriptionMwrrTwrrBinding;
import databinding.FragmentInboxListBinding;
import databinding.FragmentFundListViewPagerItemBinding;
import databinding.FragmentHomeAddBankAccountDialogBinding;
import databinding.FragmentInputReferralCodeBinding;
import databinding.FragmentEtfFundSellRequestBinding;
import databinding.FragmentFundOrderFilterBinding;
import databinding.FragmentHomeApplicationBinding;
import databinding.FragmentInputReferralCodeDobbyBinding;
import databinding.FragmentEtfFundSellRequestConfirmationBinding;
import databinding.FragmentFundOverviewBlogsBinding;
import databinding.FragmentHomeBankAccountBinding;
import databinding.FragmentInputReferralSuccessBinding;
import databinding.FragmentFetchSejamDataBinding;
import databinding.FragmentFundOverviewDetailsBinding;
import databinding.FragmentHomeBankAccountDetailsBinding;
import databinding.FragmentIntroEadeaBinding;
import databinding.FragmentInvestReturnOverviewBinding;
import databinding.FragmentIntroWelcomeBinding;
import databinding.FragmentInvestReturnOwnerBottonSheetBinding;
import databinding.FragmentInvestReturnOwnerDetailBinding;
import databinding.FragmentInvestReturnPiChartBinding;
import databinding.FragmentInvestReturnPureChartBinding;
import databinding.FragmentInvestReturnPureFundtypeBottomSheetBinding;
import databinding.FragmentInvestReturnTwrrFundtypeBottomSheetBinding;
import databinding.FragmentInvestTwrrChartBinding;
import databinding.FragmentKartableAttachedFilesBinding;
import databinding.FragmentKartableBusinessBinding;
import databinding.FragmentKartableBusinessesBinding;
import databinding.FragmentKartableFundBuyApproveBottomsheetBinding;
import databinding.FragmentKartableFundBuyRejectBottomsheetBinding;
import databinding.FragmentKartableFundBuyRequestDetailsBinding;
import databinding.FragmentKartableFundBuyResultBinding;
import databinding.FragmentKartableFundSellApproveBottomsheetBinding;
import databinding.FragmentKartableFundSellRejectBottomsheetBinding;
import databinding.FragmentKartableFundSellRequestDetailsBinding;
import databinding.FragmentKartableFundSellResultBinding;
import databinding.FragmentKartableOldRequestsBinding;
import databinding.FragmentKartablePaymentApproveBottomsheetBinding;
import databinding.FragmentKartablePaymentRejectBottomsheetBinding;
import databinding.FragmentKartablePaymentRequestDetailsBinding;
import databinding.FragmentKartablePaymentResultBinding;
import databinding.FragmentKartableRecipientDetailsBottomSheetBinding;
import databinding.FragmentKartableRecipientsBinding;
import databinding.FragmentKartableSortBottomSheetBinding;
import databinding.FragmentKartableStatusFilterBottomSheetBinding;
import databinding.FragmentKartableTop3RecipientsBinding;
import databinding.FragmentKartableVerificationRequestsBinding;
import databinding.FragmentLevantBottomsheetBinding;
import databinding.FragmentLogoutBottomSheetDialogBinding;
import databinding.FragmentMerchantInfoBinding;
import databinding.FragmentMerchantInfoConfirmationBinding;
import databinding.FragmentMonthBinding;
import databinding.FragmentMyActivitiesBinding;
import databinding.FragmentNationalCodeEntryBinding;
import databinding.FragmentNedaInvestmentBottomsheetBinding;
import databinding.FragmentNeshanErrorBinding;
import databinding.FragmentNeshanLoginBinding;
import databinding.FragmentNotificationBinding;
import databinding.FragmentOtpInputBinding;
import databinding.FragmentOverviewSejamDataBinding;
import databinding.FragmentPaymentDataEntryBinding;
import databinding.FragmentPaymentStatusBinding;
import databinding.FragmentPfmBinding;
import databinding.FragmentPortfolioBriefStatusBinding;
import databinding.FragmentPortfolioDetailsBinding;
import databinding.FragmentPortfolioEfficiencyChartBinding;
import databinding.FragmentPortfolioFinancialManualBottomSheetBinding;
import databinding.FragmentReceiptBinding;
import databinding.FragmentReferralWithdrawBottomSheetBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentWithdrawDetailsBinding;
import databinding.FragmentReceiptDatePickerBinding;
import databinding.FragmentRejectOverviewSejamDataBottomSheetBinding;
import databinding.FragmentStartOnboardingForBinding;
import databinding.FragmentYourReferralCodeAcceptedBinding;
import databinding.FragmentReferralCodeBottomSheetBinding;
import databinding.FragmentRetrySubmitBottomSheetBinding;
import databinding.FragmentStoresListBinding;
import databinding.FundHeaderBinding;
import databinding.FragmentReferralDescriptionBinding;
import databinding.FragmentRewardGuideBinding;
import databinding.FragmentSubmitBottomsheetBinding;
import databinding.FragmentReferralGradeBottomSheetBinding;
import databinding.FragmentRiskStepContainerBinding;
import databinding.FragmentSuccessTransferBinding;
import databinding.FragmentReferralHistorySortBottomSheetBinding;
import databinding.FragmentRorChartBinding;
import databinding.FragmentTransactionDateRangeBinding;
import databinding.FragmentPortfolioLicenseBinding;
import databinding.FragmentReferralHistoryTransactionTypeBottomSheetBinding;
import databinding.FragmentRqBottomsheetBinding;
import databinding.FragmentTransactionFilterBinding;
import databinding.FragmentPortfolioOverviewDetailsBinding;
import databinding.FragmentReferralInvitedDetailsBinding;
import databinding.FragmentSameNationalCodeErrorBinding;
import databinding.FragmentTransferInputBinding;
import databinding.FragmentPortfolioOverviewNavigationBinding;
import databinding.FragmentReferralInvitedLevelBinding;
import databinding.FragmentSejamErrorBottomSheetBinding;
import databinding.FragmentTransferTypeBinding;
import databinding.FragmentPortfolioPiChartSanatBinding;
import databinding.FragmentReferralInvitedListBinding;
import databinding.FragmentSejamOtpResultBinding;
import databinding.FragmentTransferVerifyInputBinding;
import databinding.FragmentPortfolioPureChartBinding;
import databinding.FragmentReferralSortBottomSheetBinding;
import databinding.FragmentSelectAssetBottomSheetBinding;
import databinding.FragmentUserBankAccountBinding;
import databinding.FragmentPortfolioTotalBalanceBinding;
import databinding.FragmentReferralTransactionsHistoryBinding;
import databinding.FragmentSelectEnvironmentBinding;
import databinding.FragmentWebviewBinding;
import databinding.FragmentPromotionBinding;
import databinding.FragmentReferralWithdrawAcceptedBottomSheetBinding;
import databinding.FragmentSelectInvestorBottomSheetBinding;
import databinding.FragmentWhatIsBrokerBottomSheetBinding;
import databinding.ItemBrokerAvailableBalanceBinding;
import databinding.ItemChooserBinding;
import databinding.ItemFaqBinding;
import databinding.ItemFundPickerRiskSuggestionProportionBinding;
import databinding.ItemBrokerBankAccountBinding;
import databinding.ItemChooserOldBinding;
import databinding.ItemFilterBinding;
import databinding.ItemBrokerPendingPaymentBinding;
import databinding.ItemDateRangeBinding;
import databinding.ItemFormEsignBinding;
import databinding.GlobalToolbarBinding;
import databinding.ItemBrokerageTransactionBinding;
import databinding.ItemDetailsBinding;
import databinding.ItemFundFaqBinding;
import databinding.InvestReturnOverviewHeaderBinding;
import databinding.ItemBrokerageTransactionBottomRadiusItemBinding;
import databinding.ItemDrawerDividerBinding;
import databinding.ItemFundListBinding;
import databinding.ItemBalanceSheetBinding;
import databinding.ItemBrokerageTransactionHeaderBinding;
import databinding.ItemDrawerHeaderBinding;
import databinding.ItemFundListProviderBinding;
import databinding.ItemBalanceSheetDetailsBinding;
import databinding.ItemBrokerageTransactionItemBinding;
import databinding.ItemDrawerManualBinding;
import databinding.ItemFundOrderBinding;
import databinding.ItemBankAccountDetailsBinding;
import databinding.ItemBrokerageTransactionShowAllTransactionsBinding;
import databinding.ItemDrawerMenuBinding;
import databinding.ItemFundOrderForExpandedListBinding;
import databinding.ItemBankAccountDetailsListBinding;
import databinding.ItemBrokerageTransactionTopRadiusItemBinding;
import databinding.ItemDropDownReferralIbanBinding;
import databinding.ItemFundOrderHeaderBinding;
import databinding.ItemBankAccountFetchSejamBinding;
import databinding.ItemBrokerageTransactionsCenterItemBinding;
import databinding.ItemEadeaBinding;
import databinding.ItemFundOverviewBlogLinksBinding;
import databinding.ItemBankAccountPaymentChannelBinding;
import databinding.ItemBusinessOrdersBinding;
import databinding.ItemEtfFundOrderBinding;
import databinding.ItemFundOverviewLinksBinding;
import databinding.ItemBankAccountPaymentTitleBinding;
import databinding.ItemChangeBrokerBinding;
import databinding.ItemEtfFundOverviewSelectOwnerBinding;
import databinding.ItemFundOverviewSelectOwnerBinding;
import databinding.ItemBiometricSettingBinding;
import databinding.ItemChangeProviderBinding;
import databinding.ItemEtfFundShowAllOrdersBinding;
import databinding.ItemFundPendingOrderBinding;
import databinding.ItemFundTransactionBindingImpl;
import databinding.ItemFundTransactionHeaderBindingImpl;
import databinding.ItemHomeAccountBindingImpl;
import databinding.ItemHomeActiveFundBindingImpl;
import databinding.ItemHomeActiveFundPerAssetBindingImpl;
import databinding.ItemHomeActiveFundPerAssetValueBindingImpl;
import databinding.ItemHomeAddBankAccountBindingImpl;
import databinding.ItemHomeCardBindingImpl;
import databinding.ItemHomeFundAdapterBindingImpl;
import databinding.ItemHomeFundHeaderBindingImpl;
import databinding.ItemHomeMoreReferralBindingImpl;
import databinding.ItemHomeMoreSimpleBindingImpl;
import databinding.ItemHomeMoreWithBadgeBindingImpl;
import databinding.ItemHomeMoreWithPatternBindingImpl;
import databinding.ItemHomeOnboardingActivationBindingImpl;
import databinding.ItemHomeOnboardingDataEntryBindingImpl;
import databinding.ItemHomeOnboardingErrorBindingImpl;
import databinding.ItemHomeOnboardingPendingBindingImpl;
import databinding.ItemHomePortfolioBindingImpl;
import databinding.ItemHomeSessionExpiredFundBindingImpl;
import databinding.ItemHomeSoonBindingImpl;
import databinding.ItemHowGetMoneyBindingImpl;
import databinding.ItemHowToStartReferralBindingImpl;
import databinding.ItemInboxMessageBindingImpl;
import databinding.ItemInboxMessageBodyBindingImpl;
import databinding.ItemInvestReturnOwnerSelectOwnerBindingImpl;
import databinding.ItemInvestReturnPureFundTypeListBindingImpl;
import databinding.ItemInvestReturnTwrrFundTypeListBindingImpl;
import databinding.ItemKartableAttachedFileBindingImpl;
import databinding.ItemKartableOldRequestBindingImpl;
import databinding.ItemKartableRecipientsBindingImpl;
import databinding.ItemKartableTop3RecipientsBindingImpl;
import databinding.ItemKartableVerificationRequestBindingImpl;
import databinding.ItemNotAvailableReportBindingImpl;
import databinding.ItemOtherFilterTransactionBindingImpl;
import databinding.ItemPaymentChannelBindingImpl;
import databinding.ItemPaymentStatusBindingImpl;
import databinding.ItemPersonBusinessBindingImpl;
import databinding.ItemPieChartBindingImpl;
import databinding.ItemPortfolioSummaryBasketFinancialInformationBindingImpl;
import databinding.ItemPortfolioSummaryBasketInitInformationBindingImpl;
import databinding.ItemReceiptBindingImpl;
import databinding.ItemReferralCodeAdapterBindingImpl;
import databinding.ItemReferralCodesBindingImpl;
import databinding.ItemReferralDetailsBindingImpl;
import databinding.ItemReferralGradeBindingImpl;
import databinding.ItemReferralInvitedBindingImpl;
import databinding.ItemReferralInvitedLevelBindingImpl;
import databinding.ItemReferralTransactionHistoryBindingImpl;
import databinding.ItemRiskOptionMultiBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import bindings.ItemRiskOptionSingleBinding;
import bindings.ItemSettingsCategoryBinding;
import bindings.ListItemHelpBankAccountBinding;
import bindings.NewNavLayoutBinding;
import bindings.ViewAlertDialogKdBinding;
import bindings.ItemRiskOptionTextBinding;
import bindings.ItemStartOnboardingForDisabledBinding;
import bindings.ListItemHomeBankAccountBankUnreachableBinding;
import bindings.RiskMeasurementLayoutBinding;
import bindings.ViewBadgeKdBinding;
import bindings.ItemRiskResultParameterBinding;
import bindings.ItemStartOnboardingForEnabledBinding;
import bindings.ListItemHomeBankAccountBinding;
import bindings.SelectBankItemBinding;
import bindings.ViewProgressBarKdBinding;
import bindings.TemplateItemBrokerBankAccountBinding;
import bindings.ItemRiskSuggestionProportionBinding;
import bindings.ItemTermBinding;
import bindings.ListItemHomeBankAccountNeedLoginBinding;
import bindings.SelectProvinceItemBinding;
import bindings.ViewProgressDialogKdBinding;
import bindings.ItemRiskTypeSpinnerBinding;
import bindings.ItemTransactionBinding;
import bindings.ListItemPortfolioDetailsBinding;
import bindings.ViewStatusTextviewKdBinding;
import bindings.ItemRiskTypeSpinnerCollapsedBinding;
import bindings.ItemTransactionGroupBinding;
import bindings.ListItemPortfolioFinancialManualBinding;
import bindings.TemplateEtfFundAccountDetailsBinding;
import bindings.TemplateListWithProgressbarBinding;
import bindings.ItemRorGridBinding;
import bindings.ItemTransactionHeaderBinding;
import bindings.ListItemPortfolioLicenseBinding;
import bindings.TemplateParallelBinding;
import bindings.ItemSatnaPayaChannelBinding;
import bindings.ItemTransactionPaymentDetailsBinding;
import bindings.ListItemPortfolioLicenseDetailsBinding;
import bindings.TemplateEtfFundBrokerBalanceBinding;
import bindings.ItemSaveIbanAdapterBinding;
import bindings.LayoutAddBourseCodeBinding;
import bindings.ListItemPortfolioTradeHistoryBinding;
import bindings.ItemSelectAssetBinding;
import bindings.LayoutEmptyTransactionsBinding;
import bindings.ListItemPortfolioTradeHistoryDetailsBinding;
import bindings.TemplateFundOrderDetailEventBinding;
import bindings.TemplateRatingBarBinding;
import bindings.ItemSelectEnvironmentBinding;
import bindings.LayoutOnboardingHeaderProgressBinding;
import bindings.ListItemUserBankAccountBinding;
import bindings.TemplateTermsBinding;
import bindings.ItemSelectInvestorBinding;
import bindings.LayoutRetryBinding;
import bindings.ListItemUserBankAccountBrokerBinding;
import bindings.TemplateHomeBankAccountBinding;
import bindings.TemplateTextviewCenterBinding;
import bindings.ItemRiskOptionRangeBinding;
import bindings.ItemSettingsBinding;
import bindings.ListItemAddBankAccountBinding;
import bindings.NavLayoutBinding;
import digital.kian.kiandigital.databinding.ActivityEadeaVideoBinding;
import digital.kian.kiandigital.databinding.EtfFundOrderDetailBinding;
import digital.kian.kiandigital.databinding.ActivityFundPickerBinding;
import digital.kian.kiandigital.databinding.StagingBinding;
import digital.kian.kiandigital.databinding.ItemFundPickerAccountBinding;
import digital.kian.kiandigital.databinding.ItemFundPickerWatchListBinding;

/**
 * Extends the data binding library's DataBinderMapper. Because the table is static, one copy
 * serves every instance and is filled once per class loader. SparseIntArray keeps its keys sorted
 * and finds them by binary search, so a lookup among 409 keys needs at most about nine comparisons
 * (2 to the 9th is 512). Neither keys nor values are boxed, as they would be in a HashMap of
 * Integer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(409);
  static {
    // Numbering starts at 1 rather than 0 because SparseIntArray.get(int) returns 0 for a key it
    // does not hold, so a result of 0 can only mean the layout is absent. For example,
    // get(R.layout.activity_about) gives 1, and get on any layout id missing from this block gives
    // 0.
    layoutIds.put(R.layout.activity_about, 1);
    // Indices rise by exactly one per line, with no gaps and no repeats. If a key is already
    // present, put replaces its value. So if two R.layout constants ever resolved to the same id,
    // the later line would win, and the table would end with fewer than 409 entries even though
    // both indices were used.
    layoutIds.put(R.layout.activity_broker_cash_out, 2);
    // All of these puts run inside the static initializer, which the JVM executes once under the
    // class initialization lock. Threads that use the class later see every entry. SparseIntArray
    // has no synchronization of its own, so this depends on the shown code writing to the table
    // only here.
    layoutIds.put(R.layout.activity_broker_cash_out_receipt, 3);
    // Each put does a binary search for its key and then inserts at that sorted position. When the
    // new key is smaller than keys already stored, the larger ones shift up by one. With at most
    // 409 elements this happens once per class load and is small.
    layoutIds.put(R.layout.activity_broker_charge, 4);
    // activity_broker_home gets 5 and activity_brokerage_transaction_list gets 6 because the
    // listing follows ascending layout name order. After the shared text "activity_broker", the
    // underscore sorts before the lowercase letter a.
    layoutIds.put(R.layout.activity_broker_home, 5);
    layoutIds.put(R.layout.activity_brokerage_transaction_list, 6);
    layoutIds.put(R.layout.activity_change_fund_password, 7);
    layoutIds.put(R.layout.activity_chooser, 8);
    layoutIds.put(R.layout.activity_date_range, 9);
    layoutIds.put(R.layout.activity_denied_permission, 10);
    layoutIds.put(R.layout.activity_detect_payment, 11);
    layoutIds.put(R.layout.activity_duplicated_national_code, 12);
    layoutIds.put(R.layout.activity_edea_detail, 13);
    layoutIds.put(R.layout.activity_etf_fund_account_overview, 14);
    layoutIds.put(R.layout.activity_etf_fund_buy, 15);
    layoutIds.put(R.layout.activity_etf_fund_sell, 16);
    layoutIds.put(R.layout.activity_faq, 17);
    layoutIds.put(R.layout.activity_force_update, 18);
    layoutIds.put(R.layout.activity_fund_account_overview, 19);
    layoutIds.put(R.layout.activity_fund_exchange, 20);
    layoutIds.put(R.layout.activity_fund_license, 21);
    layoutIds.put(R.layout.activity_fund_order_list, 22);
    layoutIds.put(R.layout.activity_fund_overview, 23);
    layoutIds.put(R.layout.activity_fund_pending, 24);
    layoutIds.put(R.layout.activity_fund_pending_user_confirm, 25);
    layoutIds.put(R.layout.activity_fund_sell_receipt, 26);
    layoutIds.put(R.layout.activity_fund_transaction_list, 27);
    layoutIds.put(R.layout.activity_image_crop, 28);
    layoutIds.put(R.layout.activity_inbox, 29);
    layoutIds.put(R.layout.activity_intro, 30);
    layoutIds.put(R.layout.activity_legal_payment_success, 31);
    layoutIds.put(R.layout.activity_main, 32);
    layoutIds.put(R.layout.activity_my_activity_details, 33);
    layoutIds.put(R.layout.activity_neshan_pending_activation, 34);
    layoutIds.put(R.layout.activity_onboarding, 35);
    layoutIds.put(R.layout.activity_payment, 36);
    layoutIds.put(R.layout.activity_pdf_viewer, 37);
    layoutIds.put(R.layout.activity_portfolio_overview, 38);
    layoutIds.put(R.layout.activity_portfolio_overview_container, 39);
    layoutIds.put(R.layout.activity_portfolio_trade_history, 40);
    layoutIds.put(R.layout.activity_profile, 41);
    layoutIds.put(R.layout.activity_receipt, 42);
    layoutIds.put(R.layout.activity_receipt_pending, 43);
    layoutIds.put(R.layout.activity_referral, 44);
    layoutIds.put(R.layout.activity_register, 45);
    layoutIds.put(R.layout.activity_risk_overview, 46);
    // default_background sits alone at 57, between the activity_ group and the dialog_ group.
    // Numbering runs straight through the prefix groups instead of restarting, so the 56 activity
    // layouts hold 1 to 56 and the next name simply continues the count.
    layoutIds.put(R.layout.activity_risk_questions, 47);
    // Six dialog layouts take 58 to 63. Since numbering is continuous across groups, an index
    // alone tells only a layout's position in the listing, not which prefix group it belongs to.
    layoutIds.put(R.layout.activity_risk_result, 48);
    layoutIds.put(R.layout.activity_risk_result_overview, 49);
    layoutIds.put(R.layout.activity_risk_suggestion, 50);
    layoutIds.put(R.layout.activity_splash, 51);
    layoutIds.put(R.layout.activity_terms, 52);
    layoutIds.put(R.layout.activity_terms_and_conditions, 53);
    // Fragment layouts form the largest group, from 64 to 249. That is 249 minus 64 plus 1, or 186
    // entries, a little under half of the 409 the constructor capacity was sized for.
    layoutIds.put(R.layout.activity_update_fund_password, 54);
    layoutIds.put(R.layout.activity_upload_receipt_success, 55);
    layoutIds.put(R.layout.activity_users_support, 56);
    layoutIds.put(R.layout.default_background, 57);
    layoutIds.put(R.layout.dialog_biometric, 58);
    layoutIds.put(R.layout.dialog_camera_permission, 59);
    layoutIds.put(R.layout.dialog_home_portfolio_national_code, 60);
    layoutIds.put(R.layout.dialog_home_portfolio_national_code_error, 61);
    layoutIds.put(R.layout.dialog_home_portfolio_national_code_success, 62);
    layoutIds.put(R.layout.dialog_risk_edit_params, 63);
    layoutIds.put(R.layout.fragment_account_number_bottom_sheet, 64);
    layoutIds.put(R.layout.fragment_add_bank_account, 65);
    layoutIds.put(R.layout.fragment_ask_for_biometric_login, 66);
    layoutIds.put(R.layout.fragment_blue_info_result_with_action, 67);
    layoutIds.put(R.layout.fragment_broker_available_balances, 68);
    layoutIds.put(R.layout.fragment_broker_balance, 69);
    layoutIds.put(R.layout.fragment_broker_cash_out_amount, 70);
    layoutIds.put(R.layout.fragment_broker_cash_out_confirmation, 71);
    layoutIds.put(R.layout.fragment_broker_change, 72);
    layoutIds.put(R.layout.fragment_broker_change_result, 73);
    layoutIds.put(R.layout.fragment_broker_charge_amount, 74);
    layoutIds.put(R.layout.fragment_broker_charge_confirmation, 75);
    layoutIds.put(R.layout.fragment_broker_filter, 76);
    layoutIds.put(R.layout.fragment_broker_pending_payments, 77);
    layoutIds.put(R.layout.fragment_brokerage_transaction_detail, 78);
    layoutIds.put(R.layout.fragment_brokerage_transactions, 79);
    layoutIds.put(R.layout.fragment_campaign_is_not_exist_bottom_sheet, 80);
    layoutIds.put(R.layout.fragment_can_not_buy_or_sell_bottomsheet, 81);
    layoutIds.put(R.layout.fragment_cancel_broker_change_bottom_sheet, 82);
    layoutIds.put(R.layout.fragment_change_asset_bottom_sheet, 83);
    layoutIds.put(R.layout.fragment_change_provider_bottom_sheet, 84);
    layoutIds.put(R.layout.fragment_check_card_number, 85);
    layoutIds.put(R.layout.fragment_confirm_delete_application_bottom_sheet, 86);
    layoutIds.put(R.layout.fragment_confirm_fund_buy_request, 87);
    layoutIds.put(R.layout.fragment_confirm_fund_sell_request, 88);
    layoutIds.put(R.layout.fragment_create_ref_code_bottom_sheet, 89);
    layoutIds.put(R.layout.fragment_date_range_bottom_sheet, 90);
    layoutIds.put(R.layout.fragment_delete_application_bottom_sheet, 91);
    layoutIds.put(R.layout.fragment_details_bottom_sheet, 92);
    layoutIds.put(R.layout.fragment_eadea_list, 93);
    layoutIds.put(R.layout.fragment_esign_verify_otp, 94);
    layoutIds.put(R.layout.fragment_etf_fund_account_details, 95);
    layoutIds.put(R.layout.fragment_etf_fund_account_orders, 96);
    layoutIds.put(R.layout.fragment_etf_fund_account_overview_bottom_sheet, 97);
    layoutIds.put(R.layout.fragment_etf_fund_account_pending_orders, 98);
    layoutIds.put(R.layout.fragment_etf_fund_broker_balance, 99);
    layoutIds.put(R.layout.fragment_etf_fund_buy_confirm, 100);
    layoutIds.put(R.layout.fragment_etf_fund_buy_request, 101);
    layoutIds.put(R.layout.fragment_etf_fund_sell_request, 102);
    layoutIds.put(R.layout.fragment_etf_fund_sell_request_confirmation, 103);
    layoutIds.put(R.layout.fragment_fetch_sejam_data, 104);
    layoutIds.put(R.layout.fragment_form_details_esign, 105);
    layoutIds.put(R.layout.fragment_form_list_esign, 106);
    layoutIds.put(R.layout.fragment_fund_account_details, 107);
    layoutIds.put(R.layout.fragment_fund_account_overview_bottom_sheet, 108);
    layoutIds.put(R.layout.fragment_fund_account_pending_orders, 109);
    layoutIds.put(R.layout.fragment_fund_account_reports, 110);
    layoutIds.put(R.layout.fragment_fund_buy_request, 111);
    layoutIds.put(R.layout.fragment_fund_chart, 112);
    layoutIds.put(R.layout.fragment_fund_limit, 113);
    layoutIds.put(R.layout.fragment_fund_list_view_pager_item, 114);
    layoutIds.put(R.layout.fragment_fund_order_filter, 115);
    layoutIds.put(R.layout.fragment_fund_overview_blogs, 116);
    layoutIds.put(R.layout.fragment_fund_overview_details, 117);
    layoutIds.put(R.layout.fragment_fund_overview_faq_and_identity, 118);
    layoutIds.put(R.layout.fragment_fund_overview_faq_question, 119);
    layoutIds.put(R.layout.fragment_fund_overview_identity, 120);
    layoutIds.put(R.layout.fragment_fund_picker, 121);
    layoutIds.put(R.layout.fragment_fund_sell_request, 122);
    layoutIds.put(R.layout.fragment_fund_transaction_filter, 123);
    layoutIds.put(R.layout.fragment_gaine_money_with_invite_your_friends_bottom_sheet, 124);
    layoutIds.put(R.layout.fragment_help_bank_account, 125);
    layoutIds.put(R.layout.fragment_help_description_mwrr_twrr, 126);
    // Lookups depend only on the key, not on where a line sits here. The array orders its keys by
    // numeric id, so this alphabetical listing decides the index values but not the internal
    // storage order.
    layoutIds.put(R.layout.fragment_home, 127);
    layoutIds.put(R.layout.fragment_home_add_bank_account_dialog, 128);
    layoutIds.put(R.layout.fragment_home_application, 129);
    layoutIds.put(R.layout.fragment_home_bank_account, 130);
    layoutIds.put(R.layout.fragment_home_bank_account_details, 131);
    layoutIds.put(R.layout.fragment_home_bank_account_details_list, 132);
    layoutIds.put(R.layout.fragment_home_fund, 133);
    layoutIds.put(R.layout.fragment_home_more, 134);
    layoutIds.put(R.layout.fragment_home_portfolio, 135);
    layoutIds.put(R.layout.fragment_home_promotion, 136);
    layoutIds.put(R.layout.fragment_iban_search, 137);
    layoutIds.put(R.layout.fragment_inbox_detail, 138);
    layoutIds.put(R.layout.fragment_inbox_list, 139);
    layoutIds.put(R.layout.fragment_input_referral_code, 140);
    layoutIds.put(R.layout.fragment_input_referral_code_dobby, 141);
    layoutIds.put(R.layout.fragment_input_referral_success, 142);
    layoutIds.put(R.layout.fragment_intro_eadea, 143);
    layoutIds.put(R.layout.fragment_intro_fund, 144);
    layoutIds.put(R.layout.fragment_intro_holder, 145);
    layoutIds.put(R.layout.fragment_intro_neshan, 146);
    layoutIds.put(R.layout.fragment_intro_pager, 147);
    layoutIds.put(R.layout.fragment_intro_pfm, 148);
    layoutIds.put(R.layout.fragment_intro_risk_management, 149);
    // The kartable fragment entries run without interruption from 160 to 181, which is 22 layouts.
    // Their approve, reject, details and result variants each get their own index, so each layout
    // id maps to exactly one value.
    layoutIds.put(R.layout.fragment_intro_sejam, 150);
    layoutIds.put(R.layout.fragment_intro_welcome, 151);
    layoutIds.put(R.layout.fragment_invest_return_overview, 152);
    layoutIds.put(R.layout.fragment_invest_return_owner_botton_sheet, 153);
    layoutIds.put(R.layout.fragment_invest_return_owner_detail, 154);
    layoutIds.put(R.layout.fragment_invest_return_pi_chart, 155);
    layoutIds.put(R.layout.fragment_invest_return_pure_chart, 156);
    layoutIds.put(R.layout.fragment_invest_return_pure_fundtype_bottom_sheet, 157);
    layoutIds.put(R.layout.fragment_invest_return_twrr_fundtype_bottom_sheet, 158);
    layoutIds.put(R.layout.fragment_invest_twrr_chart, 159);
    layoutIds.put(R.layout.fragment_kartable_attached_files, 160);
    layoutIds.put(R.layout.fragment_kartable_business, 161);
    layoutIds.put(R.layout.fragment_kartable_businesses, 162);
    layoutIds.put(R.layout.fragment_kartable_fund_buy_approve_bottomsheet, 163);
    layoutIds.put(R.layout.fragment_kartable_fund_buy_reject_bottomsheet, 164);
    layoutIds.put(R.layout.fragment_kartable_fund_buy_request_details, 165);
    layoutIds.put(R.layout.fragment_kartable_fund_buy_result, 166);
    layoutIds.put(R.layout.fragment_kartable_fund_sell_approve_bottomsheet, 167);
    layoutIds.put(R.layout.fragment_kartable_fund_sell_reject_bottomsheet, 168);
    layoutIds.put(R.layout.fragment_kartable_fund_sell_request_details, 169);
    layoutIds.put(R.layout.fragment_kartable_fund_sell_result, 170);
    layoutIds.put(R.layout.fragment_kartable_old_requests, 171);
    layoutIds.put(R.layout.fragment_kartable_payment_approve_bottomsheet, 172);
    layoutIds.put(R.layout.fragment_kartable_payment_reject_bottomsheet, 173);
    layoutIds.put(R.layout.fragment_kartable_payment_request_details, 174);
    layoutIds.put(R.layout.fragment_kartable_payment_result, 175);
    layoutIds.put(R.layout.fragment_kartable_recipient_details_bottom_sheet, 176);
    layoutIds.put(R.layout.fragment_kartable_recipients, 177);
    layoutIds.put(R.layout.fragment_kartable_sort_bottom_sheet, 178);
    layoutIds.put(R.layout.fragment_kartable_status_filter_bottom_sheet, 179);
    layoutIds.put(R.layout.fragment_kartable_top3_recipients, 180);
    layoutIds.put(R.layout.fragment_kartable_verification_requests, 181);
    layoutIds.put(R.layout.fragment_levant_bottomsheet, 182);
    layoutIds.put(R.layout.fragment_logout_bottom_sheet_dialog, 183);
    layoutIds.put(R.layout.fragment_merchant_info, 184);
    layoutIds.put(R.layout.fragment_merchant_info_confirmation, 185);
    layoutIds.put(R.layout.fragment_month, 186);
    layoutIds.put(R.layout.fragment_my_activities, 187);
    layoutIds.put(R.layout.fragment_national_code_entry, 188);
    layoutIds.put(R.layout.fragment_neda_investment_bottomsheet, 189);
    layoutIds.put(R.layout.fragment_neshan_error, 190);
    layoutIds.put(R.layout.fragment_neshan_login, 191);
    layoutIds.put(R.layout.fragment_notification, 192);
    layoutIds.put(R.layout.fragment_otp_input, 193);
    layoutIds.put(R.layout.fragment_overview_sejam_data, 194);
    layoutIds.put(R.layout.fragment_payment_data_entry, 195);
    layoutIds.put(R.layout.fragment_payment_status, 196);
    layoutIds.put(R.layout.fragment_pfm, 197);
    layoutIds.put(R.layout.fragment_portfolio_brief_status, 198);
    layoutIds.put(R.layout.fragment_portfolio_details, 199);
    layoutIds.put(R.layout.fragment_portfolio_efficiency_chart, 200);
    layoutIds.put(R.layout.fragment_portfolio_financial_manual_bottom_sheet, 201);
    layoutIds.put(R.layout.fragment_portfolio_license, 202);
    layoutIds.put(R.layout.fragment_portfolio_overview_details, 203);
    layoutIds.put(R.layout.fragment_portfolio_overview_navigation, 204);
    layoutIds.put(R.layout.fragment_portfolio_pi_chart_sanat, 205);
    layoutIds.put(R.layout.fragment_portfolio_pure_chart, 206);
    layoutIds.put(R.layout.fragment_portfolio_total_balance, 207);
    layoutIds.put(R.layout.fragment_promotion, 208);
    layoutIds.put(R.layout.fragment_receipt, 209);
    layoutIds.put(R.layout.fragment_receipt_date_picker, 210);
    layoutIds.put(R.layout.fragment_referral_code_bottom_sheet, 211);
    layoutIds.put(R.layout.fragment_referral_description, 212);
    layoutIds.put(R.layout.fragment_referral_grade_bottom_sheet, 213);
    layoutIds.put(R.layout.fragment_referral_history_sort_bottom_sheet, 214);
    layoutIds.put(R.layout.fragment_referral_history_transaction_type_bottom_sheet, 215);
    layoutIds.put(R.layout.fragment_referral_invited_details, 216);
    layoutIds.put(R.layout.fragment_referral_invited_level, 217);
    layoutIds.put(R.layout.fragment_referral_invited_list, 218);
    layoutIds.put(R.layout.fragment_referral_sort_bottom_sheet, 219);
    layoutIds.put(R.layout.fragment_referral_transactions_history, 220);
    layoutIds.put(R.layout.fragment_referral_withdraw_accepted_bottom_sheet, 221);
    layoutIds.put(R.layout.fragment_referral_withdraw_bottom_sheet, 222);
    layoutIds.put(R.layout.fragment_reject_overview_sejam_data_bottom_sheet, 223);
    layoutIds.put(R.layout.fragment_retry_submit_bottom_sheet, 224);
    layoutIds.put(R.layout.fragment_reward_guide, 225);
    layoutIds.put(R.layout.fragment_risk_step_container, 226);
    layoutIds.put(R.layout.fragment_ror_chart, 227);
    layoutIds.put(R.layout.fragment_rq_bottomsheet, 228);
    layoutIds.put(R.layout.fragment_same_national_code_error, 229);
    layoutIds.put(R.layout.fragment_sejam_error_bottom_sheet, 230);
    layoutIds.put(R.layout.fragment_sejam_otp_result, 231);
    layoutIds.put(R.layout.fragment_select_asset_bottom_sheet, 232);
    layoutIds.put(R.layout.fragment_select_environment, 233);
    layoutIds.put(R.layout.fragment_select_investor_bottom_sheet, 234);
    layoutIds.put(R.layout.fragment_settings, 235);
    layoutIds.put(R.layout.fragment_start_onboarding_for, 236);
    layoutIds.put(R.layout.fragment_stores_list, 237);
    layoutIds.put(R.layout.fragment_submit_bottomsheet, 238);
    layoutIds.put(R.layout.fragment_success_transfer, 239);
    // fund_header, global_toolbar and invest_return_overview_header take 250 to 252, between the
    // fragment_ and item_ groups. They are placed by the same name ordering as every other line.
    layoutIds.put(R.layout.fragment_transaction_date_range, 240);
    layoutIds.put(R.layout.fragment_transaction_filter, 241);
    layoutIds.put(R.layout.fragment_transfer_input, 242);
    // The item_ group spans 253 to 372, 120 layouts in all. It is the second largest group after
    // the fragment_ entries.
    layoutIds.put(R.layout.fragment_transfer_type, 243);
    layoutIds.put(R.layout.fragment_transfer_verify_input, 244);
    layoutIds.put(R.layout.fragment_user_bank_account, 245);
    layoutIds.put(R.layout.fragment_webview, 246);
    layoutIds.put(R.layout.fragment_what_is_broker_bottom_sheet, 247);
    layoutIds.put(R.layout.fragment_withdraw_details, 248);
    layoutIds.put(R.layout.fragment_your_referral_code_accepted, 249);
    layoutIds.put(R.layout.fund_header, 250);
    layoutIds.put(R.layout.global_toolbar, 251);
    layoutIds.put(R.layout.invest_return_overview_header, 252);
    layoutIds.put(R.layout.item_balance_sheet, 253);
    layoutIds.put(R.layout.item_balance_sheet_details, 254);
    layoutIds.put(R.layout.item_bank_account_details, 255);
    layoutIds.put(R.layout.item_bank_account_details_list, 256);
    layoutIds.put(R.layout.item_bank_account_fetch_sejam, 257);
    layoutIds.put(R.layout.item_bank_account_payment_channel, 258);
    layoutIds.put(R.layout.item_bank_account_payment_title, 259);
    // item_brokerage_transaction_top_radius_item at 269 comes before
    // item_brokerage_transactions_center_item here. At the point where the two names differ, an
    // underscore sorts before the letter s, which keeps the name order consistent.
    layoutIds.put(R.layout.item_biometric_setting, 260);
    layoutIds.put(R.layout.item_broker_available_balance, 261);
    layoutIds.put(R.layout.item_broker_bank_account, 262);
    layoutIds.put(R.layout.item_broker_pending_payment, 263);
    layoutIds.put(R.layout.item_brokerage_transaction, 264);
    layoutIds.put(R.layout.item_brokerage_transaction_bottom_radius_item, 265);
    layoutIds.put(R.layout.item_brokerage_transaction_header, 266);
    layoutIds.put(R.layout.item_brokerage_transaction_item, 267);
    layoutIds.put(R.layout.item_brokerage_transaction_show_all_transactions, 268);
    layoutIds.put(R.layout.item_brokerage_transaction_top_radius_item, 269);
    layoutIds.put(R.layout.item_brokerage_transactions_center_item, 270);
    layoutIds.put(R.layout.item_business_orders, 271);
    layoutIds.put(R.layout.item_change_broker, 272);
    layoutIds.put(R.layout.item_change_provider, 273);
    layoutIds.put(R.layout.item_chooser, 274);
    layoutIds.put(R.layout.item_chooser_old, 275);
    layoutIds.put(R.layout.item_date_range, 276);
    layoutIds.put(R.layout.item_details, 277);
    layoutIds.put(R.layout.item_drawer_divider, 278);
    layoutIds.put(R.layout.item_drawer_header, 279);
    layoutIds.put(R.layout.item_drawer_manual, 280);
    layoutIds.put(R.layout.item_drawer_menu, 281);
    layoutIds.put(R.layout.item_drop_down_referral_iban, 282);
    layoutIds.put(R.layout.item_eadea, 283);
    layoutIds.put(R.layout.item_etf_fund_order, 284);
    layoutIds.put(R.layout.item_etf_fund_overview_select_owner, 285);
    layoutIds.put(R.layout.item_etf_fund_show_all_orders, 286);
    layoutIds.put(R.layout.item_faq, 287);
    layoutIds.put(R.layout.item_filter, 288);
    layoutIds.put(R.layout.item_form_esign, 289);
    layoutIds.put(R.layout.item_fund_faq, 290);
    layoutIds.put(R.layout.item_fund_list, 291);
    layoutIds.put(R.layout.item_fund_list_provider, 292);
    layoutIds.put(R.layout.item_fund_order, 293);
    layoutIds.put(R.layout.item_fund_order_for_expanded_list, 294);
    layoutIds.put(R.layout.item_fund_order_header, 295);
    layoutIds.put(R.layout.item_fund_overview_blog_links, 296);
    layoutIds.put(R.layout.item_fund_overview_links, 297);
    layoutIds.put(R.layout.item_fund_overview_select_owner, 298);
    layoutIds.put(R.layout.item_fund_pending_order, 299);
    layoutIds.put(R.layout.item_fund_picker_risk_suggestion_proportion, 300);
    layoutIds.put(R.layout.item_fund_transaction, 301);
    layoutIds.put(R.layout.item_fund_transaction_header, 302);
    layoutIds.put(R.layout.item_home_account, 303);
    layoutIds.put(R.layout.item_home_active_fund, 304);
    layoutIds.put(R.layout.item_home_active_fund_per_asset, 305);
    layoutIds.put(R.layout.item_home_active_fund_per_asset_value, 306);
    layoutIds.put(R.layout.item_home_add_bank_account, 307);
    layoutIds.put(R.layout.item_home_card, 308);
    layoutIds.put(R.layout.item_home_fund_adapter, 309);
    layoutIds.put(R.layout.item_home_fund_header, 310);
    layoutIds.put(R.layout.item_home_more_referral, 311);
    layoutIds.put(R.layout.item_home_more_simple, 312);
    layoutIds.put(R.layout.item_home_more_with_badge, 313);
    layoutIds.put(R.layout.item_home_more_with_pattern, 314);
    layoutIds.put(R.layout.item_home_onboarding_activation, 315);
    layoutIds.put(R.layout.item_home_onboarding_data_entry, 316);
    layoutIds.put(R.layout.item_home_onboarding_error, 317);
    layoutIds.put(R.layout.item_home_onboarding_pending, 318);
    layoutIds.put(R.layout.item_home_portfolio, 319);
    layoutIds.put(R.layout.item_home_session_expired_fund, 320);
    layoutIds.put(R.layout.item_home_soon, 321);
    layoutIds.put(R.layout.item_how_get_money, 322);
    layoutIds.put(R.layout.item_how_to_start_referral, 323);
    layoutIds.put(R.layout.item_inbox_message, 324);
    layoutIds.put(R.layout.item_inbox_message_body, 325);
    layoutIds.put(R.layout.item_invest_return_owner_select_owner, 326);
    layoutIds.put(R.layout.item_invest_return_pure_fund_type_list, 327);
    layoutIds.put(R.layout.item_invest_return_twrr_fund_type_list, 328);
    layoutIds.put(R.layout.item_kartable_attached_file, 329);
    layoutIds.put(R.layout.item_kartable_old_request, 330);
    layoutIds.put(R.layout.item_kartable_recipients, 331);
    layoutIds.put(R.layout.item_kartable_top3_recipients, 332);
    layoutIds.put(R.layout.item_kartable_verification_request, 333);
    layoutIds.put(R.layout.item_not_available_report, 334);
    layoutIds.put(R.layout.item_other_filter_transaction, 335);
    layoutIds.put(R.layout.item_payment_channel, 336);
    layoutIds.put(R.layout.item_payment_status, 337);
    layoutIds.put(R.layout.item_person_business, 338);
    layoutIds.put(R.layout.item_pie_chart, 339);
    layoutIds.put(R.layout.item_portfolio_summary_basket_financial_information, 340);
    layoutIds.put(R.layout.item_portfolio_summary_basket_init_information, 341);
    layoutIds.put(R.layout.item_receipt, 342);
    layoutIds.put(R.layout.item_referral_code_adapter, 343);
    layoutIds.put(R.layout.item_referral_codes, 344);
    layoutIds.put(R.layout.item_referral_details, 345);
    layoutIds.put(R.layout.item_referral_grade, 346);
    // item_risk_type_spinner at 356 comes before item_risk_type_spinner_collapsed. A name that is
    // a prefix of a longer name always sorts first in this listing.
    layoutIds.put(R.layout.item_referral_invited, 347);
    layoutIds.put(R.layout.item_referral_invited_level, 348);
    layoutIds.put(R.layout.item_referral_transaction_history, 349);
    layoutIds.put(R.layout.item_risk_option_multi, 350);
    layoutIds.put(R.layout.item_risk_option_range, 351);
    layoutIds.put(R.layout.item_risk_option_single, 352);
    layoutIds.put(R.layout.item_risk_option_text, 353);
    layoutIds.put(R.layout.item_risk_result_parameter, 354);
    layoutIds.put(R.layout.item_risk_suggestion_proportion, 355);
    layoutIds.put(R.layout.item_risk_type_spinner, 356);
    layoutIds.put(R.layout.item_risk_type_spinner_collapsed, 357);
    layoutIds.put(R.layout.item_ror_grid, 358);
    layoutIds.put(R.layout.item_satna_paya_channel, 359);
    layoutIds.put(R.layout.item_save_iban_adapter, 360);
    layoutIds.put(R.layout.item_select_asset, 361);
    layoutIds.put(R.layout.item_select_environment, 362);
    // Four layout_ entries take 373 to 376, then 13 list_item_ entries take 377 to 389. Both names
    // start with l, and list_item_ sorts later because i comes after a in the second character.
    layoutIds.put(R.layout.item_select_investor, 363);
    layoutIds.put(R.layout.item_settings, 364);
    layoutIds.put(R.layout.item_settings_category, 365);
    layoutIds.put(R.layout.item_start_onboarding_for_disabled, 366);
    layoutIds.put(R.layout.item_start_onboarding_for_enabled, 367);
    layoutIds.put(R.layout.item_term, 368);
    layoutIds.put(R.layout.item_transaction, 369);
    layoutIds.put(R.layout.item_transaction_group, 370);
    layoutIds.put(R.layout.item_transaction_header, 371);
    layoutIds.put(R.layout.item_transaction_payment_details, 372);
    layoutIds.put(R.layout.layout_add_bourse_code, 373);
    layoutIds.put(R.layout.layout_empty_transactions, 374);
    layoutIds.put(R.layout.layout_onboarding_header_progress, 375);
    layoutIds.put(R.layout.layout_retry, 376);
    layoutIds.put(R.layout.list_item_add_bank_account, 377);
    layoutIds.put(R.layout.list_item_help_bank_account, 378);
    layoutIds.put(R.layout.list_item_home_bank_account, 379);
    // nav_layout and new_nav_layout take 390 and 391. Three more single layouts follow up to 394,
    // just before the template_ group.
    layoutIds.put(R.layout.list_item_home_bank_account_bank_unreachable, 380);
    layoutIds.put(R.layout.list_item_home_bank_account_need_login, 381);
    layoutIds.put(R.layout.list_item_portfolio_details, 382);
    layoutIds.put(R.layout.list_item_portfolio_financial_manual, 383);
    layoutIds.put(R.layout.list_item_portfolio_license, 384);
    // Ten template_ layouts take 395 to 404, continuing the single running count.
    layoutIds.put(R.layout.list_item_portfolio_license_details, 385);
    layoutIds.put(R.layout.list_item_portfolio_trade_history, 386);
    layoutIds.put(R.layout.list_item_portfolio_trade_history_details, 387);
    layoutIds.put(R.layout.list_item_user_bank_account, 388);
    layoutIds.put(R.layout.list_item_user_bank_account_broker, 389);
    layoutIds.put(R.layout.nav_layout, 390);
    layoutIds.put(R.layout.new_nav_layout, 391);
    layoutIds.put(R.layout.risk_measurement_layout, 392);
    layoutIds.put(R.layout.select_bank_item, 393);
    layoutIds.put(R.layout.select_province_item, 394);
    // The five view_ layouts close the table at 405 to 409. After them the table holds 409
    // entries, matching the capacity passed to the constructor, so the backing arrays never needed
    // to grow while the block ran.
    layoutIds.put(R.layout.template_etf_fund_account_details, 395);
    layoutIds.put(R.layout.template_etf_fund_broker_balance, 396);
    layoutIds.put(R.layout.template_fund_order_detail_event, 397);
    layoutIds.put(R.layout.template_home_bank_account, 398);
    layoutIds.put(R.layout.template_item_broker_bank_account, 399);
    layoutIds.put(R.layout.template_list_with_progressbar, 400);
    layoutIds.put(R.layout.template_parallel, 401);
    layoutIds.put(R.layout.template_rating_bar, 402);
    layoutIds.put(R.layout.template_terms, 403);
    layoutIds.put(R.layout.template_textview_center, 404);
    layoutIds.put(R.layout.view_alert_dialog_kd, 405);
    layoutIds.put(R.layout.view_badge_kd, 406);
    layoutIds.put(R.layout.view_progress_bar_kd, 407);
    layoutIds.put(R.layout.view_progress_dialog_kd, 408);
    // 409 is the highest index and equals both the number of put calls and the constructor
    // capacity. Adding one more layout would push the entry count past the initial capacity.
    // SparseIntArray would then grow its arrays on that put, which still works, but 409 would no
    // longer describe the table size.
    layoutIds.put(R.layout.view_status_textview_kd, 409);
    // Layouts that the decompiled screens name by literal id (res/values/public.xml): 410 to 415.
    layoutIds.put(R.layout.activity_eadea_video, 410);
    layoutIds.put(R.layout.activity_etf_fund_order_detail, 411);
    layoutIds.put(R.layout.activity_fund_picker, 412);
    layoutIds.put(R.layout.activity_staging, 413);
    layoutIds.put(R.layout.item_fund_picker_account, 414);
    layoutIds.put(R.layout.item_fund_picker_watch_list, 415);
  }

  // Builds the binding for layouts 1..50 after checking the root view's tag; null for other ids.
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case block ends in either a return or a throw, so control never falls through from one
    // case into the next, and the braces keep each block's scope separate. The ids run from 1 to
    // 50, following the alphabetical order of the layout names inside the tags. Id 0, negative ids
    // and ids of 51 or more match no case. Adding a layout means adding a case with an unused id,
    // its exact tag string and its binding class. All three must agree, or that screen fails the
    // check below.
    switch (layoutId) {
        // The string constant comes first in the equals call, so a null tag does not cause a
        // NullPointerException here. Instead equals returns false and the exception below is
        // thrown with "Received: null" in its message. A tag that is not a String, or any other
        // string, also fails the check, because equals on a String only matches an equal String.
        case 1: {
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is built from the given component and the same root view whose tag was
            // just checked. Each successful call returns a new instance, so two calls with the
            // same view give two separate binding objects.
            return new AboutActivityBinding(bindingComponent, view);
          }
          // Worked example: id 1 with the tag "layout/activity_about_0" returns an
          // AboutActivityBinding. Id 1 with the tag "layout/activity_main_0" reaches this line
          // instead and throws with the message "The tag for activity_about is invalid. Received:
          // layout/activity_main_0". The message names the layout that the id expects, followed by
          // the tag that was actually found.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_broker_cash_out_0".equals(tag)) {
            return new BrokerCashOutBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, so any tag object is turned into text
          // through its toString, and a null tag is printed as "null".
          throw new IllegalArgumentException("The tag for activity_broker_cash_out is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_broker_cash_out_receipt_0".equals(tag)) {
            return new BrokerCashOutReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_cash_out_receipt is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_broker_charge_0".equals(tag)) {
            return new BrokerChargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_charge is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_broker_home_0".equals(tag)) {
            return new BrokerHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_broker_home is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_brokerage_transaction_list_0".equals(tag)) {
            return new BrokerageTransactionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_brokerage_transaction_list is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_change_fund_password_0".equals(tag)) {
            return new ChangeFundPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_fund_password is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_chooser_0".equals(tag)) {
            return new ChooserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chooser is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_date_range_0".equals(tag)) {
            return new DateRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_range is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_denied_permission_0".equals(tag)) {
            return new DeniedPermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_denied_permission is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_detect_payment_0".equals(tag)) {
            return new DetectPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detect_payment is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_duplicated_national_code_0".equals(tag)) {
            return new DuplicatedNationalCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicated_national_code is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_edea_detail_0".equals(tag)) {
            return new EdeaDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edea_detail is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_etf_fund_account_overview_0".equals(tag)) {
            return new EtfFundAccountOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_etf_fund_account_overview is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_etf_fund_buy_0".equals(tag)) {
            return new EtfFundBuyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_etf_fund_buy is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_etf_fund_sell_0".equals(tag)) {
            return new EtfFundSellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_etf_fund_sell is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new FaqBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ForceUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_fund_account_overview_0".equals(tag)) {
            return new FundAccountOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_account_overview is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_fund_exchange_0".equals(tag)) {
            return new FundExchangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_exchange is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_fund_license_0".equals(tag)) {
            return new FundLicenseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_license is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_fund_order_list_0".equals(tag)) {
            return new FundOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_order_list is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_fund_overview_0".equals(tag)) {
            return new FundOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_overview is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_fund_pending_0".equals(tag)) {
            // The class name here has a trailing 2, but the tag being checked is still
            // "layout/activity_fund_pending_0". The check works exactly as in the other cases.
            // Only the constructed type differs from the naming pattern, so a change to this case
            // has to keep this exact class paired with id 24.
            return new FundPendingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_pending is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_fund_pending_user_confirm_0".equals(tag)) {
            // As in case 24, the binding class carries a trailing 2, while the tag is still
            // matched in full against "layout/activity_fund_pending_user_confirm_0".
            return new FundPendingUserConfirmBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_pending_user_confirm is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_fund_sell_receipt_0".equals(tag)) {
            return new FundSellReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_sell_receipt is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_fund_transaction_list_0".equals(tag)) {
            return new FundTransactionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_transaction_list is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ImageCropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new InboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new IntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_legal_payment_success_0".equals(tag)) {
            return new LegalPaymentSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_payment_success is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_main_0".equals(tag)) {
            // Worked example: inflating the main screen supplies id 32 with the tag
            // "layout/activity_main_0", and a MainBinding is returned. The same tag passed with id
            // 33 would fail that case's check and throw, because each id accepts only its own tag.
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_my_activity_details_0".equals(tag)) {
            return new MyActivityDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_activity_details is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_neshan_pending_activation_0".equals(tag)) {
            // The class name carries a trailing 2 here too. The tag check is the same whole-string
            // comparison used in every other case.
            return new NeshanPendingActivationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_neshan_pending_activation is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case 38: {
          // Tags are matched as whole strings, not by prefix. This is why case 38 and case 39 stay
          // apart even though one layout name begins with the other.
          if ("layout/activity_portfolio_overview_0".equals(tag)) {
            return new PortfolioOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_portfolio_overview is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_portfolio_overview_container_0".equals(tag)) {
            // Worked example: a root view tagged "layout/activity_portfolio_overview_0" passed
            // with id 39 does not match "layout/activity_portfolio_overview_container_0", so it
            // throws rather than building a PortfolioOverviewContainerBinding.
            return new PortfolioOverviewContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_portfolio_overview_container is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_portfolio_trade_history_0".equals(tag)) {
            return new PortfolioTradeHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_portfolio_trade_history is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_receipt_pending_0".equals(tag)) {
            return new ReceiptPendingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_pending is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ReferralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_risk_overview_0".equals(tag)) {
            return new RiskOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_overview is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_risk_questions_0".equals(tag)) {
            return new RiskQuestionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_questions is invalid. Received: " + tag);
        }
        case 48: {
          // The same whole-string rule separates this case from case 49. A tag of
          // "layout/activity_risk_result_overview_0" passed with id 48 throws here, even though it
          // begins with this case's layout name.
          if ("layout/activity_risk_result_0".equals(tag)) {
            return new RiskResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_result is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_risk_result_overview_0".equals(tag)) {
            return new RiskResultOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_result_overview is invalid. Received: " + tag);
        }
        // Id 50 is the highest one handled. Any larger id skips the whole switch and reaches the
        // null return below.
        case 50: {
          if ("layout/activity_risk_suggestion_0".equals(tag)) {
            return new RiskSuggestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_suggestion is invalid. Received: " + tag);
        }
    }
    // Execution gets here only when no case matched, because every case above either returns or
    // throws. A caller must therefore check for null before using the result, and an unknown id
    // never produces an exception from this method.
    return null;
  }

    // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
    private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object localizedTag) {
    // Dispatch uses the id alone; the tag is looked at only after a case has been chosen. Case
    // labels must stay unique, which Java enforces at compile time, and each label must stay
    // paired with its own tag string and binding class, since nothing else ties the three
    // together.
    switch (localizedLayoutId) {
        // Example: id 51 with tag "layout/activity_splash_0" returns a new ActivitySplashBinding;
        // id 51 with tag "layout/activity_terms_0" skips the return and throws, because that tag
        // is the one id 52 accepts.
        case 51: {
          // The literal sits on the left of equals, so a null tag just compares false instead of
          // raising a NullPointerException and then reaches the throw below; a tag that is not a
          // String, such as an Integer, also never matches.
          if ("layout/activity_splash_0".equals(localizedTag)) {
            return new ActivitySplashBinding(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so a null tag prints as "Received: null" and any other object prints
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + localizedTag);
        }
        // Every case ends in either return or throw, so control never falls through into the next
        // case even though no case uses break.
        case 52: {
          if ("layout/activity_terms_0".equals(localizedTag)) {
            return new ActivityTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + localizedTag);
        }
        // The tag check comes before construction, so no binding object is ever constructed for a
        // view whose tag does not match.
        case 53: {
          if ("layout/activity_terms_and_conditions_0".equals(localizedTag)) {
            return new ActivityTermsAndConditionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + localizedTag);
        }
        // Tags follow the pattern "layout/" plus the layout name plus "_0"; a typo in the tag
        // literal still compiles but makes every correctly tagged view for this id throw.
        case 54: {
          if ("layout/activity_update_fund_password_0".equals(localizedTag)) {
            return new ActivityUpdateFundPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_fund_password is invalid. Received: " + localizedTag);
        }
        // Moving a layout to another id means changing only its case label, but the tag literal,
        // the message and the constructed class must move together under that label.
        case 55: {
          if ("layout/activity_upload_receipt_success_0".equals(localizedTag)) {
            return new ActivityUploadReceiptSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_receipt_success is invalid. Received: " + localizedTag);
        }
        case 56: {
          if ("layout/activity_users_support_0".equals(localizedTag)) {
            return new ActivityUsersSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_users_support is invalid. Received: " + localizedTag);
        }
        // The same check-then-construct rule holds for every id whatever the layout name; id 57
        // with "layout/default_background_0" gives a DefaultBackgroundBinding.
        case 57: {
          if ("layout/default_background_0".equals(localizedTag)) {
            return new DefaultBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_background is invalid. Received: " + localizedTag);
        }
        case 58: {
          if ("layout/dialog_biometric_0".equals(localizedTag)) {
            return new DialogBiometricBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric is invalid. Received: " + localizedTag);
        }
        // The component argument is never inspected here; it and the view go straight into the
        // constructor unchanged.
        case 59: {
          if ("layout/dialog_camera_permission_0".equals(localizedTag)) {
            return new DialogCameraPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_permission is invalid. Received: " + localizedTag);
        }
        case 60: {
          if ("layout/dialog_home_portfolio_national_code_0".equals(localizedTag)) {
            return new DialogHomePortfolioNationalCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_portfolio_national_code is invalid. Received: " + localizedTag);
        }
        case 61: {
          if ("layout/dialog_home_portfolio_national_code_error_0".equals(localizedTag)) {
            return new DialogHomePortfolioNationalCodeErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_portfolio_national_code_error is invalid. Received: " + localizedTag);
        }
        // A new binding object is created on every successful call and nothing is cached, so
        // looking up the same view twice yields two distinct instances.
        case 62: {
          if ("layout/dialog_home_portfolio_national_code_success_0".equals(localizedTag)) {
            return new DialogHomePortfolioNationalCodeSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_portfolio_national_code_success is invalid. Received: " + localizedTag);
        }
        case 63: {
          if ("layout/dialog_risk_edit_params_0".equals(localizedTag)) {
            return new DialogRiskEditParamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_risk_edit_params is invalid. Received: " + localizedTag);
        }
        case 64: {
          if ("layout/fragment_account_number_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentAccountNumberBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_number_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 65: {
          if ("layout/fragment_add_bank_account_0".equals(localizedTag)) {
            return new FragmentAddBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + localizedTag);
        }
        case 66: {
          if ("layout/fragment_ask_for_biometric_login_0".equals(localizedTag)) {
            return new FragmentAskForBiometricLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_for_biometric_login is invalid. Received: " + localizedTag);
        }
        // Example: id 67 with a null tag throws "The tag for fragment_blue_info_result_with_action
        // is invalid. Received: null".
        case 67: {
          if ("layout/fragment_blue_info_result_with_action_0".equals(localizedTag)) {
            return new FragmentBlueInfoResultWithActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_info_result_with_action is invalid. Received: " + localizedTag);
        }
        case 68: {
          if ("layout/fragment_broker_available_balances_0".equals(localizedTag)) {
            return new FragmentBrokerAvailableBalancesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_available_balances is invalid. Received: " + localizedTag);
        }
        case 69: {
          if ("layout/fragment_broker_balance_0".equals(localizedTag)) {
            return new FragmentBrokerBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_balance is invalid. Received: " + localizedTag);
        }
        case 70: {
          if ("layout/fragment_broker_cash_out_amount_0".equals(localizedTag)) {
            return new FragmentBrokerCashOutAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_cash_out_amount is invalid. Received: " + localizedTag);
        }
        case 71: {
          if ("layout/fragment_broker_cash_out_confirmation_0".equals(localizedTag)) {
            return new FragmentBrokerCashOutConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_cash_out_confirmation is invalid. Received: " + localizedTag);
        }
        case 72: {
          if ("layout/fragment_broker_change_0".equals(localizedTag)) {
            return new FragmentBrokerChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_change is invalid. Received: " + localizedTag);
        }
        // Neighbouring ids have related names, yet each case is independent; a tag accepted for id
        // 72 is rejected for id 73 because the two literals differ.
        case 73: {
          if ("layout/fragment_broker_change_result_0".equals(localizedTag)) {
            return new FragmentBrokerChangeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_change_result is invalid. Received: " + localizedTag);
        }
        case 74: {
          if ("layout/fragment_broker_charge_amount_0".equals(localizedTag)) {
            return new FragmentBrokerChargeAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_charge_amount is invalid. Received: " + localizedTag);
        }
        case 75: {
          if ("layout/fragment_broker_charge_confirmation_0".equals(localizedTag)) {
            return new FragmentBrokerChargeConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_charge_confirmation is invalid. Received: " + localizedTag);
        }
        case 76: {
          if ("layout/fragment_broker_filter_0".equals(localizedTag)) {
            return new FragmentBrokerFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_filter is invalid. Received: " + localizedTag);
        }
        case 77: {
          if ("layout/fragment_broker_pending_payments_0".equals(localizedTag)) {
            return new FragmentBrokerPendingPaymentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broker_pending_payments is invalid. Received: " + localizedTag);
        }
        // Example: ids 78 and 79 differ only by "transaction_detail" versus "transactions";
        // passing "layout/fragment_brokerage_transactions_0" with id 78 throws and names
        // fragment_brokerage_transaction_detail as the expected layout.
        case 78: {
          if ("layout/fragment_brokerage_transaction_detail_0".equals(localizedTag)) {
            return new FragmentBrokerageTransactionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brokerage_transaction_detail is invalid. Received: " + localizedTag);
        }
        case 79: {
          if ("layout/fragment_brokerage_transactions_0".equals(localizedTag)) {
            return new FragmentBrokerageTransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brokerage_transactions is invalid. Received: " + localizedTag);
        }
        case 80: {
          if ("layout/fragment_campaign_is_not_exist_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentCampaignIsNotExistBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_is_not_exist_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 81: {
          if ("layout/fragment_can_not_buy_or_sell_bottomsheet_0".equals(localizedTag)) {
            return new FragmentCanNotBuyOrSellBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_can_not_buy_or_sell_bottomsheet is invalid. Received: " + localizedTag);
        }
        case 82: {
          if ("layout/fragment_cancel_broker_change_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentCancelBrokerChangeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_broker_change_bottom_sheet is invalid. Received: " + localizedTag);
        }
        // The return type is the common ViewDataBinding, so a caller reaches the specific class
        // built here only through a cast or an instanceof check.
        case 83: {
          if ("layout/fragment_change_asset_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentChangeAssetBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_asset_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 84: {
          if ("layout/fragment_change_provider_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentChangeProviderBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_provider_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 85: {
          if ("layout/fragment_check_card_number_0".equals(localizedTag)) {
            return new FragmentCheckCardNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_card_number is invalid. Received: " + localizedTag);
        }
        case 86: {
          if ("layout/fragment_confirm_delete_application_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentConfirmDeleteApplicationBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_delete_application_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 87: {
          if ("layout/fragment_confirm_fund_buy_request_0".equals(localizedTag)) {
            return new FragmentConfirmFundBuyRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_fund_buy_request is invalid. Received: " + localizedTag);
        }
        // Example: a view tagged "layout/fragment_confirm_fund_sell_request_0" sent with id 87
        // throws, because id 87 accepts only the buy-request tag; the same view with id 88
        // succeeds.
        case 88: {
          if ("layout/fragment_confirm_fund_sell_request_0".equals(localizedTag)) {
            return new FragmentConfirmFundSellRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_fund_sell_request is invalid. Received: " + localizedTag);
        }
        case 89: {
          if ("layout/fragment_create_ref_code_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentCreateRefCodeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ref_code_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 90: {
          if ("layout/fragment_date_range_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentDateRangeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_range_bottom_sheet is invalid. Received: " + localizedTag);
        }
        // IllegalArgumentException is unchecked, so it leaves this method without any throws
        // clause; nothing here catches it.
        case 91: {
          if ("layout/fragment_delete_application_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentDeleteApplicationBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_application_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 92: {
          if ("layout/fragment_details_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentDetailsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_bottom_sheet is invalid. Received: " + localizedTag);
        }
        case 93: {
          if ("layout/fragment_eadea_list_0".equals(localizedTag)) {
            return new FragmentEadeaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eadea_list is invalid. Received: " + localizedTag);
        }
        // The comparison is exact and case-sensitive, so "Layout/fragment_esign_verify_otp_0" or a
        // tag with a different suffix such as "_1" fails and throws.
        case 94: {
          if ("layout/fragment_esign_verify_otp_0".equals(localizedTag)) {
            return new FragmentEsignVerifyOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esign_verify_otp is invalid. Received: " + localizedTag);
        }
        case 95: {
          if ("layout/fragment_etf_fund_account_details_0".equals(localizedTag)) {
            return new FragmentEtfFundAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_account_details is invalid. Received: " + localizedTag);
        }
        case 96: {
          if ("layout/fragment_etf_fund_account_orders_0".equals(localizedTag)) {
            return new FragmentEtfFundAccountOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_account_orders is invalid. Received: " + localizedTag);
        }
        // The method is private, so only code inside this class can reach any of these cases.
        case 97: {
          if ("layout/fragment_etf_fund_account_overview_bottom_sheet_0".equals(localizedTag)) {
            return new FragmentEtfFundAccountOverviewBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_account_overview_bottom_sheet is invalid. Received: " + localizedTag);
        }
        // The binding class here carries a trailing 2 that the layout name lacks; the tag and the
        // error text still use fragment_etf_fund_account_pending_orders, so renaming the class or
        // the layout means updating this case as a whole.
        case 98: {
          if ("layout/fragment_etf_fund_account_pending_orders_0".equals(localizedTag)) {
            return new FragmentEtfFundAccountPendingOrdersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_account_pending_orders is invalid. Received: " + localizedTag);
        }
        // Example: id 99 with tag "layout/fragment_etf_fund_broker_balance_0" returns a
        // FragmentEtfFundBrokerBalanceBinding.
        case 99: {
          if ("layout/fragment_etf_fund_broker_balance_0".equals(localizedTag)) {
            return new FragmentEtfFundBrokerBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_broker_balance is invalid. Received: " + localizedTag);
        }
        // Id 100 is the top of the handled range; id 101 already goes to the default below.
        case 100: {
          if ("layout/fragment_etf_fund_buy_confirm_0".equals(localizedTag)) {
            return new FragmentEtfFundBuyConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_fund_buy_confirm is invalid. Received: " + localizedTag);
        }
        // Ids below 51 or above 100, for example 50, 101, 0 or any negative id, land here without
        // the tag being examined.
        default: {
          // The caller must check for null before using the result, since calling a method on it
          // unchecked would raise a NullPointerException.
          return null;
        }
      }
  }

  /**
   * The ids run from 101 with no gaps, in alphabetical order of layout name. Each constant name is
   * the layout name upper-cased with the underscores dropped, so fragment_etf_fund_buy_request
   * becomes FRAGMENTETFFUNDBUYREQUEST. The constants are case labels, so Java rejects the class if
   * two share a value. A new layout needs an unused number, a constant and a matching case.
   */
  private static final int LAYOUT_FRAGMENTETFFUNDBUYREQUEST = 101;

  private static final int LAYOUT_FRAGMENTETFFUNDSELLREQUEST = 102;

  private static final int LAYOUT_FRAGMENTETFFUNDSELLREQUESTCONFIRMATION = 103;

  /**
   * The alphabetical numbering puts the fetch and form layouts, ids 104 to 106, between the etf
   * layouts and the fund layouts. The numbers say nothing about what the screens do.
   */
  private static final int LAYOUT_FRAGMENTFETCHSEJAMDATA = 104;

  private static final int LAYOUT_FRAGMENTFORMDETAILSESIGN = 105;

  private static final int LAYOUT_FRAGMENTFORMLISTESIGN = 106;

  /**
   * Ids 107 to 110 are the four fund_account layouts, kept next to each other only by the
   * alphabetical order of their names.
   */
  private static final int LAYOUT_FRAGMENTFUNDACCOUNTDETAILS = 107;

  private static final int LAYOUT_FRAGMENTFUNDACCOUNTOVERVIEWBOTTOMSHEET = 108;

  private static final int LAYOUT_FRAGMENTFUNDACCOUNTPENDINGORDERS = 109;

  private static final int LAYOUT_FRAGMENTFUNDACCOUNTREPORTS = 110;

  private static final int LAYOUT_FRAGMENTFUNDBUYREQUEST = 111;

  private static final int LAYOUT_FRAGMENTFUNDCHART = 112;

  private static final int LAYOUT_FRAGMENTFUNDLIMIT = 113;

  private static final int LAYOUT_FRAGMENTFUNDLISTVIEWPAGERITEM = 114;

  private static final int LAYOUT_FRAGMENTFUNDORDERFILTER = 115;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEWBLOGS = 116;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEWDETAILS = 117;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEWFAQANDIDENTITY = 118;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEWFAQQUESTION = 119;

  private static final int LAYOUT_FRAGMENTFUNDOVERVIEWIDENTITY = 120;

  private static final int LAYOUT_FRAGMENTFUNDPICKER = 121;

  private static final int LAYOUT_FRAGMENTFUNDSELLREQUEST = 122;

  private static final int LAYOUT_FRAGMENTFUNDTRANSACTIONFILTER = 123;

  private static final int LAYOUT_FRAGMENTGAINEMONEYWITHINVITEYOURFRIENDSBOTTOMSHEET = 124;

  private static final int LAYOUT_FRAGMENTHELPBANKACCOUNT = 125;

  private static final int LAYOUT_FRAGMENTHELPDESCRIPTIONMWRRTWRR = 126;

  /**
   * Id 113 is used only as the case label that picks FragmentFundLimitBinding. Nothing else in the
   * class reads it.
   */
  private static final int LAYOUT_FRAGMENTHOME = 127;

  private static final int LAYOUT_FRAGMENTHOMEADDBANKACCOUNTDIALOG = 128;

  private static final int LAYOUT_FRAGMENTHOMEAPPLICATION = 129;

  private static final int LAYOUT_FRAGMENTHOMEBANKACCOUNT = 130;

  private static final int LAYOUT_FRAGMENTHOMEBANKACCOUNTDETAILS = 131;

  private static final int LAYOUT_FRAGMENTHOMEBANKACCOUNTDETAILSLIST = 132;

  private static final int LAYOUT_FRAGMENTHOMEFUND = 133;

  /**
   * fragment_home sorts before every fragment_home_* name, which is why the plain name gets 127
   * and its longer relatives follow from 128 to 136.
   */
  private static final int LAYOUT_FRAGMENTHOMEMORE = 134;

  private static final int LAYOUT_FRAGMENTHOMEPORTFOLIO = 135;

  private static final int LAYOUT_FRAGMENTHOMEPROMOTION = 136;

  private static final int LAYOUT_FRAGMENTIBANSEARCH = 137;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 138;

  private static final int LAYOUT_FRAGMENTINBOXLIST = 139;

  private static final int LAYOUT_FRAGMENTINPUTREFERRALCODE = 140;

  /**
   * Id 141 is its own layout with its own tag and binding class. Nothing here ties it to id 140
   * apart from the shared start of the name.
   */
  private static final int LAYOUT_FRAGMENTINPUTREFERRALCODEDOBBY = 141;

  private static final int LAYOUT_FRAGMENTINPUTREFERRALSUCCESS = 142;

  private static final int LAYOUT_FRAGMENTINTROEADEA = 143;

  private static final int LAYOUT_FRAGMENTINTROFUND = 144;

  private static final int LAYOUT_FRAGMENTINTROHOLDER = 145;

  private static final int LAYOUT_FRAGMENTINTRONESHAN = 146;

  private static final int LAYOUT_FRAGMENTINTROPAGER = 147;

  private static final int LAYOUT_FRAGMENTINTROPFM = 148;

  private static final int LAYOUT_FRAGMENTINTRORISKMANAGEMENT = 149;

  private static final int LAYOUT_FRAGMENTINTROSEJAM = 150;

  // Creates the binding for layouts 101-150 after checking the root view's tag.
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch has no default label. An id without a case, such as 100 or 151, skips every
    // branch and reaches the null return at the end without looking at the tag.
    switch(internalId) {
      // Every case has the same shape: the string literal sits on the left of equals. A null tag
      // therefore makes equals return false instead of throwing NullPointerException, and it
      // reaches the IllegalArgumentException below. For id 101 with tag
      // "layout/fragment_etf_fund_buy_request_0", a new FragmentEtfFundBuyRequestBinding is
      // returned.
      case LAYOUT_FRAGMENTETFFUNDBUYREQUEST: {
        if ("layout/fragment_etf_fund_buy_request_0".equals(tag)) {
          return new FragmentEtfFundBuyRequestBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix and appends
        // the received tag by concatenation. A null tag prints as null, so the message shows
        // whether the view had no tag or a tag from another layout.
        throw new IllegalArgumentException("The tag for fragment_etf_fund_buy_request is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw, so no break is needed and control can never fall
      // through into the next case. A new case must keep that shape, or it would run into its
      // neighbour's check.
      case LAYOUT_FRAGMENTETFFUNDSELLREQUEST: {
        if ("layout/fragment_etf_fund_sell_request_0".equals(tag)) {
          return new FragmentEtfFundSellRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_etf_fund_sell_request is invalid. Received: " + tag);
      }
      // Ids 102 and 103 differ only by the _confirmation part of the name. equals needs the whole
      // string to match, so a view tagged for one of them is rejected under the other's id.
      case LAYOUT_FRAGMENTETFFUNDSELLREQUESTCONFIRMATION: {
        if ("layout/fragment_etf_fund_sell_request_confirmation_0".equals(tag)) {
          return new FragmentEtfFundSellRequestConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_etf_fund_sell_request_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFETCHSEJAMDATA: {
        if ("layout/fragment_fetch_sejam_data_0".equals(tag)) {
          return new FragmentFetchSejamDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fetch_sejam_data is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORMDETAILSESIGN: {
        if ("layout/fragment_form_details_esign_0".equals(tag)) {
          return new FragmentFormDetailsEsignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_details_esign is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORMLISTESIGN: {
        if ("layout/fragment_form_list_esign_0".equals(tag)) {
          return new FragmentFormListEsignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_list_esign is invalid. Received: " + tag);
      }
      // Every constructor gets the same component and view that came in, unchanged. Each
      // successful call builds a fresh binding, and this class keeps no reference to it, so two
      // calls for the same view give two separate objects.
      case LAYOUT_FRAGMENTFUNDACCOUNTDETAILS: {
        if ("layout/fragment_fund_account_details_0".equals(tag)) {
          return new FragmentFundAccountDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_account_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDACCOUNTOVERVIEWBOTTOMSHEET: {
        if ("layout/fragment_fund_account_overview_bottom_sheet_0".equals(tag)) {
          return new FragmentFundAccountOverviewBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_account_overview_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDACCOUNTPENDINGORDERS: {
        if ("layout/fragment_fund_account_pending_orders_0".equals(tag)) {
          return new FragmentFundAccountPendingOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_account_pending_orders is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDACCOUNTREPORTS: {
        if ("layout/fragment_fund_account_reports_0".equals(tag)) {
          return new FragmentFundAccountReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_account_reports is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDBUYREQUEST: {
        if ("layout/fragment_fund_buy_request_0".equals(tag)) {
          return new FragmentFundBuyRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_buy_request is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDCHART: {
        if ("layout/fragment_fund_chart_0".equals(tag)) {
          return new FragmentFundChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_chart is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDLIMIT: {
        if ("layout/fragment_fund_limit_0".equals(tag)) {
          return new FragmentFundLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_limit is invalid. Received: " + tag);
      }
      // The longer layout name changes nothing in the lookup: the result depends only on the
      // integer id and one string comparison.
      case LAYOUT_FRAGMENTFUNDLISTVIEWPAGERITEM: {
        if ("layout/fragment_fund_list_view_pager_item_0".equals(tag)) {
          return new FragmentFundListViewPagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_list_view_pager_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDORDERFILTER: {
        if ("layout/fragment_fund_order_filter_0".equals(tag)) {
          return new FragmentFundOrderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_order_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDOVERVIEWBLOGS: {
        if ("layout/fragment_fund_overview_blogs_0".equals(tag)) {
          return new FragmentFundOverviewBlogsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_overview_blogs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDOVERVIEWDETAILS: {
        if ("layout/fragment_fund_overview_details_0".equals(tag)) {
          return new FragmentFundOverviewDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_overview_details is invalid. Received: " + tag);
      }
      // Ids 118, 119 and 120 are separate layouts even though their names overlap. A view tagged
      // "layout/fragment_fund_overview_identity_0" but passed with id 118 throws, because this
      // case accepts only the faq_and_identity tag.
      case LAYOUT_FRAGMENTFUNDOVERVIEWFAQANDIDENTITY: {
        if ("layout/fragment_fund_overview_faq_and_identity_0".equals(tag)) {
          return new FragmentFundOverviewFaqAndIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_overview_faq_and_identity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDOVERVIEWFAQQUESTION: {
        if ("layout/fragment_fund_overview_faq_question_0".equals(tag)) {
          return new FragmentFundOverviewFaqQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_overview_faq_question is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDOVERVIEWIDENTITY: {
        if ("layout/fragment_fund_overview_identity_0".equals(tag)) {
          return new FragmentFundOverviewIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_overview_identity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDPICKER: {
        if ("layout/fragment_fund_picker_0".equals(tag)) {
          return new FragmentFundPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_picker is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDSELLREQUEST: {
        if ("layout/fragment_fund_sell_request_0".equals(tag)) {
          return new FragmentFundSellRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_sell_request is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFUNDTRANSACTIONFILTER: {
        if ("layout/fragment_fund_transaction_filter_0".equals(tag)) {
          return new FragmentFundTransactionFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_transaction_filter is invalid. Received: " + tag);
      }
      // The tag literal must equal the runtime tag character for character. If the literal is
      // changed and the view's tag is not, every call for id 124 throws instead of building the
      // binding.
      case LAYOUT_FRAGMENTGAINEMONEYWITHINVITEYOURFRIENDSBOTTOMSHEET: {
        if ("layout/fragment_gaine_money_with_invite_your_friends_bottom_sheet_0".equals(tag)) {
          return new FragmentGaineMoneyWithInviteYourFriendsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gaine_money_with_invite_your_friends_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELPBANKACCOUNT: {
        if ("layout/fragment_help_bank_account_0".equals(tag)) {
          return new FragmentHelpBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_bank_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHELPDESCRIPTIONMWRRTWRR: {
        if ("layout/fragment_help_description_mwrr_twrr_0".equals(tag)) {
          return new FragmentHelpDescriptionMwrrTwrrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_description_mwrr_twrr is invalid. Received: " + tag);
      }
      // fragment_home is matched exactly. Views of fragment_home_fund or fragment_home_more passed
      // with id 127 throw, even though their tags start with the same text as the accepted one.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEADDBANKACCOUNTDIALOG: {
        if ("layout/fragment_home_add_bank_account_dialog_0".equals(tag)) {
          return new FragmentHomeAddBankAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_add_bank_account_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEAPPLICATION: {
        if ("layout/fragment_home_application_0".equals(tag)) {
          return new FragmentHomeApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_application is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEBANKACCOUNT: {
        if ("layout/fragment_home_bank_account_0".equals(tag)) {
          return new FragmentHomeBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_bank_account is invalid. Received: " + tag);
      }
      // Ids 131 and 132 differ only by the _list ending. Each accepts only its own tag, so mixing
      // their ids and views up throws instead of building the wrong binding.
      case LAYOUT_FRAGMENTHOMEBANKACCOUNTDETAILS: {
        if ("layout/fragment_home_bank_account_details_0".equals(tag)) {
          return new FragmentHomeBankAccountDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_bank_account_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEBANKACCOUNTDETAILSLIST: {
        if ("layout/fragment_home_bank_account_details_list_0".equals(tag)) {
          return new FragmentHomeBankAccountDetailsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_bank_account_details_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEFUND: {
        if ("layout/fragment_home_fund_0".equals(tag)) {
          return new FragmentHomeFundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_fund is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEMORE: {
        if ("layout/fragment_home_more_0".equals(tag)) {
          return new FragmentHomeMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_more is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEPORTFOLIO: {
        if ("layout/fragment_home_portfolio_0".equals(tag)) {
          return new FragmentHomePortfolioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_portfolio is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEPROMOTION: {
        if ("layout/fragment_home_promotion_0".equals(tag)) {
          return new FragmentHomePromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_promotion is invalid. Received: " + tag);
      }
      // Like every other case, this one checks only the root tag. Whether the view tree really has
      // the shape FragmentIbanSearchBinding expects is left to that binding's constructor.
      case LAYOUT_FRAGMENTIBANSEARCH: {
        if ("layout/fragment_iban_search_0".equals(tag)) {
          return new FragmentIbanSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iban_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINBOXDETAIL: {
        if ("layout/fragment_inbox_detail_0".equals(tag)) {
          return new FragmentInboxDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINBOXLIST: {
        if ("layout/fragment_inbox_list_0".equals(tag)) {
          return new FragmentInboxListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINPUTREFERRALCODE: {
        if ("layout/fragment_input_referral_code_0".equals(tag)) {
          return new FragmentInputReferralCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_referral_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINPUTREFERRALCODEDOBBY: {
        if ("layout/fragment_input_referral_code_dobby_0".equals(tag)) {
          return new FragmentInputReferralCodeDobbyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_referral_code_dobby is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINPUTREFERRALSUCCESS: {
        if ("layout/fragment_input_referral_success_0".equals(tag)) {
          return new FragmentInputReferralSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_referral_success is invalid. Received: " + tag);
      }
      // Id 143 starts the nine intro layouts, which run in name order up to 150 with no other
      // layouts between them.
      case LAYOUT_FRAGMENTINTROEADEA: {
        if ("layout/fragment_intro_eadea_0".equals(tag)) {
          return new FragmentIntroEadeaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_eadea is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTROFUND: {
        if ("layout/fragment_intro_fund_0".equals(tag)) {
          return new FragmentIntroFundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_fund is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTROHOLDER: {
        if ("layout/fragment_intro_holder_0".equals(tag)) {
          return new FragmentIntroHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_holder is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTRONESHAN: {
        if ("layout/fragment_intro_neshan_0".equals(tag)) {
          return new FragmentIntroNeshanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_neshan is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTROPAGER: {
        if ("layout/fragment_intro_pager_0".equals(tag)) {
          return new FragmentIntroPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_pager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTROPFM: {
        if ("layout/fragment_intro_pfm_0".equals(tag)) {
          return new FragmentIntroPfmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_pfm is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTRORISKMANAGEMENT: {
        if ("layout/fragment_intro_risk_management_0".equals(tag)) {
          return new FragmentIntroRiskManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_risk_management is invalid. Received: " + tag);
      }
      // 150 is the last case. An id above it leaves the switch normally instead of throwing, which
      // is why unhandled ids and wrong tags end in different ways.
      case LAYOUT_FRAGMENTINTROSEJAM: {
        if ("layout/fragment_intro_sejam_0".equals(tag)) {
          return new FragmentIntroSejamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_sejam is invalid. Received: " + tag);
      }
    }
    // Every handled id returns a binding or throws. A null result therefore comes only from an id
    // outside the fifty constants, never from a tag mismatch.
    return null;
  }

  /**
   * Returns a new binding for the view when layoutId is one of the consecutive values 151 through
   * 200 and tag equals the string paired with that value. For example, layoutId 186 with tag
   * "layout/fragment_month_0" returns a FragmentMonthBinding, while 186 with
   * "layout/fragment_pfm_0" throws. Any layoutId outside that range, such as 150 or 201, matches
   * no case and returns null without looking at the tag. The component argument is passed through
   * untouched to whichever binding constructor runs.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns or throws, so control never falls from one case into the next. Only
    // ids with no case at all reach the statement after the switch. Adding a layout means adding a
    // case with a new id, its tag string and its binding class together. Reusing an id already in
    // the list would leave Java with duplicate case labels, which it rejects.
    switch (layoutId) {
        // Every case follows the same three-step shape: compare the tag, build on a match,
        // otherwise throw naming the layout. A maintainer editing one case should keep all three
        // pieces pointing at the same layout name, since nothing checks that they agree.
        case 151: {
          // The literal sits on the left of equals, so a null tag is simply unequal and leads to
          // the exception below instead of a NullPointerException. The check is exact and
          // case-sensitive, and because tag is typed Object, a non-String tag such as an Integer
          // also fails. For instance, "layout/fragment_intro_welcome_1" is rejected even though
          // only the trailing digit differs.
          if ("layout/fragment_intro_welcome_0".equals(tag)) {
            // Built only after the tag check passes, so a binding is never constructed around a
            // view whose tag names some other layout.
            return new FragmentIntroWelcomeBinding(component, view);
          }
          // The message joins the layout name with String concatenation of the tag, so a null tag
          // prints as "Received: null" and other objects print through their toString.
          // IllegalArgumentException is unchecked, so callers are not forced to catch it and it
          // propagates out of this method as is.
          throw new IllegalArgumentException("The tag for fragment_intro_welcome is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_invest_return_overview_0".equals(tag)) {
            return new FragmentInvestReturnOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_overview is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_invest_return_owner_botton_sheet_0".equals(tag)) {
            return new FragmentInvestReturnOwnerBottonSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_owner_botton_sheet is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_invest_return_owner_detail_0".equals(tag)) {
            return new FragmentInvestReturnOwnerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_owner_detail is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_invest_return_pi_chart_0".equals(tag)) {
            return new FragmentInvestReturnPiChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_pi_chart is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_invest_return_pure_chart_0".equals(tag)) {
            return new FragmentInvestReturnPureChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_pure_chart is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_invest_return_pure_fundtype_bottom_sheet_0".equals(tag)) {
            return new FragmentInvestReturnPureFundtypeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_pure_fundtype_bottom_sheet is invalid. Received: " + tag);
        }
        // This id and the next both use twrr in their tag, yet each accepts only its own string.
        // Passing the bottom-sheet tag with id 159 therefore throws instead of returning the chart
        // binding.
        case 158: {
          if ("layout/fragment_invest_return_twrr_fundtype_bottom_sheet_0".equals(tag)) {
            return new FragmentInvestReturnTwrrFundtypeBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_return_twrr_fundtype_bottom_sheet is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_invest_twrr_chart_0".equals(tag)) {
            return new FragmentInvestTwrrChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invest_twrr_chart is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_kartable_attached_files_0".equals(tag)) {
            return new FragmentKartableAttachedFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_attached_files is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_kartable_business_0".equals(tag)) {
            return new FragmentKartableBusinessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_business is invalid. Received: " + tag);
        }
        // The tag here differs from the one under 123 only by the plural "businesses". Because
        // equals compares the whole string, neither case accepts the other's tag, and id 162 with
        // "layout/fragment_kartable_business_0" throws.
        case 162: {
          if ("layout/fragment_kartable_businesses_0".equals(tag)) {
            return new FragmentKartableBusinessesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_businesses is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_kartable_fund_buy_approve_bottomsheet_0".equals(tag)) {
            return new FragmentKartableFundBuyApproveBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_buy_approve_bottomsheet is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_kartable_fund_buy_reject_bottomsheet_0".equals(tag)) {
            return new FragmentKartableFundBuyRejectBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_buy_reject_bottomsheet is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_kartable_fund_buy_request_details_0".equals(tag)) {
            return new FragmentKartableFundBuyRequestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_buy_request_details is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_kartable_fund_buy_result_0".equals(tag)) {
            return new FragmentKartableFundBuyResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_buy_result is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/fragment_kartable_fund_sell_approve_bottomsheet_0".equals(tag)) {
            return new FragmentKartableFundSellApproveBottomsheetBinding(component, view);
          }
          // Approve and reject bottom sheets get separate ids and tags, and the same holds for the
          // fund sell and payment groups that follow. The id alone must select the right binding
          // class, since no case tries a second tag.
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_sell_approve_bottomsheet is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_kartable_fund_sell_reject_bottomsheet_0".equals(tag)) {
            return new FragmentKartableFundSellRejectBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_sell_reject_bottomsheet is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_kartable_fund_sell_request_details_0".equals(tag)) {
            return new FragmentKartableFundSellRequestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_sell_request_details is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_kartable_fund_sell_result_0".equals(tag)) {
            return new FragmentKartableFundSellResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_fund_sell_result is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_kartable_old_requests_0".equals(tag)) {
            return new FragmentKartableOldRequestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_old_requests is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_kartable_payment_approve_bottomsheet_0".equals(tag)) {
            return new FragmentKartablePaymentApproveBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_payment_approve_bottomsheet is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_kartable_payment_reject_bottomsheet_0".equals(tag)) {
            return new FragmentKartablePaymentRejectBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_payment_reject_bottomsheet is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_kartable_payment_request_details_0".equals(tag)) {
            return new FragmentKartablePaymentRequestDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_payment_request_details is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_kartable_payment_result_0".equals(tag)) {
            return new FragmentKartablePaymentResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_payment_result is invalid. Received: " + tag);
        }
        // The id and its tag must change together. If a tag string here were edited without the
        // matching layout tag, every call with 176 would hit the throw below instead of returning
        // a binding.
        case 176: {
          if ("layout/fragment_kartable_recipient_details_bottom_sheet_0".equals(tag)) {
            return new FragmentKartableRecipientDetailsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_recipient_details_bottom_sheet is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_kartable_recipients_0".equals(tag)) {
            return new FragmentKartableRecipientsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_recipients is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fragment_kartable_sort_bottom_sheet_0".equals(tag)) {
            return new FragmentKartableSortBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_sort_bottom_sheet is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_kartable_status_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentKartableStatusFilterBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_status_filter_bottom_sheet is invalid. Received: " + tag);
        }
        // The digit 3 is part of the tag text itself, so it is compared as a plain character like
        // any other. The suffix "_0" is still required after it.
        case 180: {
          if ("layout/fragment_kartable_top3_recipients_0".equals(tag)) {
            return new FragmentKartableTop3RecipientsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_top3_recipients is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_kartable_verification_requests_0".equals(tag)) {
            return new FragmentKartableVerificationRequestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kartable_verification_requests is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/fragment_levant_bottomsheet_0".equals(tag)) {
            return new FragmentLevantBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_levant_bottomsheet is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_logout_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentLogoutBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/fragment_merchant_info_0".equals(tag)) {
            return new FragmentMerchantInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_merchant_info_confirmation_0".equals(tag)) {
            return new FragmentMerchantInfoConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_info_confirmation is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new FragmentMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_my_activities_0".equals(tag)) {
            return new FragmentMyActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activities is invalid. Received: " + tag);
        }
        // Like every other case, this one creates a new binding object on each call, with no
        // caching. Asking twice for id 188 with the same view returns two distinct objects.
        case 188: {
          if ("layout/fragment_national_code_entry_0".equals(tag)) {
            return new FragmentNationalCodeEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_national_code_entry is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_neda_investment_bottomsheet_0".equals(tag)) {
            return new FragmentNedaInvestmentBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neda_investment_bottomsheet is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_neshan_error_0".equals(tag)) {
            return new FragmentNeshanErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neshan_error is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_neshan_login_0".equals(tag)) {
            return new FragmentNeshanLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neshan_login is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // A tag of "layout/fragment_otp_input_0" reaching this method with id 192 is rejected by
        // the notification case. Whether a call succeeds depends on the id and tag pair, not on
        // the tag alone.
        case 193: {
          if ("layout/fragment_otp_input_0".equals(tag)) {
            return new FragmentOtpInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_input is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_overview_sejam_data_0".equals(tag)) {
            return new FragmentOverviewSejamDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_sejam_data is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_payment_data_entry_0".equals(tag)) {
            return new FragmentPaymentDataEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_data_entry is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_payment_status_0".equals(tag)) {
            return new FragmentPaymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/fragment_pfm_0".equals(tag)) {
            return new FragmentPfmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pfm is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/fragment_portfolio_brief_status_0".equals(tag)) {
            return new FragmentPortfolioBriefStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_brief_status is invalid. Received: " + tag);
        }
        // Ids 198 through 200 all carry portfolio tags, each accepting only its own exact string.
        // Id 199 with the brief-status tag under 198 throws instead of returning that binding.
        case 199: {
          if ("layout/fragment_portfolio_details_0".equals(tag)) {
            return new FragmentPortfolioDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_portfolio_details is invalid. Received: " + tag);
        }
        // Id 200 is the last value with a case. Any larger id, such as 201, skips the switch
        // entirely and reaches the null return below, even if its tag matches a name used here.
        case 200: {
          if ("layout/fragment_portfolio_efficiency_chart_0".equals(tag)) {
            return new FragmentPortfolioEfficiencyChartBinding(component, view);
          }
          // Same pattern as the other cases: a wrong tag for id 200 throws, so a null result can
          // only mean an unlisted id, never a bad tag.
          throw new IllegalArgumentException("The tag for fragment_portfolio_efficiency_chart is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case, for example 0, a negative value or anything
    // outside 151 to 200. Callers have to check for null here, because unlike a bad tag, an
    // unknown id produces no exception.
    return null;
  }

  // Creates the binding for layout ids 201 to 250; the view's tag must name the expected layout.
  private final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
                                                      int localizedLayoutId, Object tag) {
    // The cases run in order from 201 to 250, and their layout names run alphabetically from
    // fragment_portfolio_financial_manual_bottom_sheet to fund_header. Each id is tied to exactly
    // one tag literal and one binding class, so a change to one of the three must be made to the
    // others too. For example, id 209 with tag "layout/fragment_receipt_0" returns a new
    // FragmentReceiptBinding.
    switch(localizedLayoutId) {
      // Every case block ends in either a return or a throw, so control can never fall through
      // into the next case even though no break statements appear.
      case 201: {
        // Putting the string literal on the left of equals means a null tag simply compares false
        // instead of raising a NullPointerException. The call then reaches the throw below, and
        // the message ends in "Received: null" because string concatenation renders null that way.
        if ("layout/fragment_portfolio_financial_manual_bottom_sheet_0".equals(tag)) {
          // The component and view are passed straight to the generated constructor without any
          // checks here. What the binding does with a null component is left to that constructor.
          return new FragmentPortfolioFinancialManualBottomSheetBinding(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix, then appends
        // the tag actually received through string concatenation. A non-String tag is therefore
        // shown through its toString, and the check above rejects it, since it cannot equal a
        // String literal.
        throw new IllegalArgumentException("The tag for fragment_portfolio_financial_manual_bottom_sheet is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_portfolio_license_0".equals(tag)) {
          return new FragmentPortfolioLicenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_license is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_portfolio_overview_details_0".equals(tag)) {
          return new FragmentPortfolioOverviewDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_overview_details is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_portfolio_overview_navigation_0".equals(tag)) {
          return new FragmentPortfolioOverviewNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_overview_navigation is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_portfolio_pi_chart_sanat_0".equals(tag)) {
          return new FragmentPortfolioPiChartSanatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_pi_chart_sanat is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_portfolio_pure_chart_0".equals(tag)) {
          return new FragmentPortfolioPureChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_pure_chart is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_portfolio_total_balance_0".equals(tag)) {
          return new FragmentPortfolioTotalBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_portfolio_total_balance is invalid. Received: " + tag);
      }
      // The tag check is only per id. Id 208 with the tag "layout/fragment_receipt_0", which is
      // valid for id 209, still throws here, because the method never looks in other cases for a
      // matching tag.
      case 208: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_receipt_0".equals(tag)) {
          return new FragmentReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_receipt_date_picker_0".equals(tag)) {
          return new FragmentReceiptDatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_date_picker is invalid. Received: " + tag);
      }
      // Ids 211 through 222 cover the referral layouts. Each accepts only its own exact tag
      // string, so any difference in case, prefix or suffix is rejected.
      case 211: {
        if ("layout/fragment_referral_code_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralCodeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_code_bottom_sheet is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_referral_description_0".equals(tag)) {
          return new FragmentReferralDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_description is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_referral_grade_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralGradeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_grade_bottom_sheet is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_referral_history_sort_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralHistorySortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_history_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_referral_history_transaction_type_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralHistoryTransactionTypeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_history_transaction_type_bottom_sheet is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_referral_invited_details_0".equals(tag)) {
          return new FragmentReferralInvitedDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_invited_details is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_referral_invited_level_0".equals(tag)) {
          return new FragmentReferralInvitedLevelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_invited_level is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_referral_invited_list_0".equals(tag)) {
          return new FragmentReferralInvitedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_invited_list is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_referral_sort_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralSortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_referral_transactions_history_0".equals(tag)) {
          return new FragmentReferralTransactionsHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_transactions_history is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_referral_withdraw_accepted_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralWithdrawAcceptedBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_withdraw_accepted_bottom_sheet is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_referral_withdraw_bottom_sheet_0".equals(tag)) {
          return new FragmentReferralWithdrawBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_withdraw_bottom_sheet is invalid. Received: " + tag);
      }
      // A tag that differs only in its trailing number, for example one ending "_1" in place of
      // "_0", fails this equals check. It throws rather than falling back to another layout.
      case 223: {
        if ("layout/fragment_reject_overview_sejam_data_bottom_sheet_0".equals(tag)) {
          return new FragmentRejectOverviewSejamDataBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reject_overview_sejam_data_bottom_sheet is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_retry_submit_bottom_sheet_0".equals(tag)) {
          return new FragmentRetrySubmitBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retry_submit_bottom_sheet is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_reward_guide_0".equals(tag)) {
          return new FragmentRewardGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_guide is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_risk_step_container_0".equals(tag)) {
          return new FragmentRiskStepContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_risk_step_container is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_ror_chart_0".equals(tag)) {
          return new FragmentRorChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ror_chart is invalid. Received: " + tag);
      }
      // The binding class name follows the layout name "fragment_rq_bottomsheet" exactly. Renaming
      // the layout means updating the case literal, the message text and the import together.
      case 228: {
        if ("layout/fragment_rq_bottomsheet_0".equals(tag)) {
          return new FragmentRqBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rq_bottomsheet is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_same_national_code_error_0".equals(tag)) {
          return new FragmentSameNationalCodeErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_national_code_error is invalid. Received: " + tag);
      }
      // Ids 240 and 241 differ by one and bind different transaction layouts. A caller that is off
      // by one here gets an IllegalArgumentException naming the neighbouring layout rather than a
      // wrong binding.
      case 230: {
        if ("layout/fragment_sejam_error_bottom_sheet_0".equals(tag)) {
          return new FragmentSejamErrorBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sejam_error_bottom_sheet is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_sejam_otp_result_0".equals(tag)) {
          return new FragmentSejamOtpResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sejam_otp_result is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_select_asset_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectAssetBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_asset_bottom_sheet is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_select_environment_0".equals(tag)) {
          return new FragmentSelectEnvironmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_environment is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_select_investor_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectInvestorBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_investor_bottom_sheet is invalid. Received: " + tag);
      }
      // As with every case, a successful match builds a new FragmentSettingsBinding on each call.
      // Calling twice with the same view yields two distinct binding objects.
      case 235: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_start_onboarding_for_0".equals(tag)) {
          return new FragmentStartOnboardingForBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_onboarding_for is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_stores_list_0".equals(tag)) {
          return new FragmentStoresListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores_list is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_submit_bottomsheet_0".equals(tag)) {
          return new FragmentSubmitBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_bottomsheet is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_success_transfer_0".equals(tag)) {
          return new FragmentSuccessTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_transfer is invalid. Received: " + tag);
      }
      // Worked trace: id 240 with tag "layout/fragment_transaction_date_range_0" returns a
      // FragmentTransactionDateRangeBinding. The same id with tag
      // "layout/fragment_transaction_filter_0" throws, and the message names
      // fragment_transaction_date_range.
      case 240: {
        if ("layout/fragment_transaction_date_range_0".equals(tag)) {
          return new FragmentTransactionDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_date_range is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_transaction_filter_0".equals(tag)) {
          return new FragmentTransactionFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_filter is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_transfer_input_0".equals(tag)) {
          return new FragmentTransferInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_input is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_transfer_type_0".equals(tag)) {
          return new FragmentTransferTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_type is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_transfer_verify_input_0".equals(tag)) {
          return new FragmentTransferVerifyInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_verify_input is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_user_bank_account_0".equals(tag)) {
          return new FragmentUserBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_bank_account is invalid. Received: " + tag);
      }
      // Only the exact string "layout/fragment_webview_0" passes. An empty string or a tag with
      // surrounding whitespace fails equals and reaches the throw below.
      case 246: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_what_is_broker_bottom_sheet_0".equals(tag)) {
          return new FragmentWhatIsBrokerBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_what_is_broker_bottom_sheet is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_withdraw_details_0".equals(tag)) {
          return new FragmentWithdrawDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_details is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_your_referral_code_accepted_0".equals(tag)) {
          return new FragmentYourReferralCodeAcceptedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_referral_code_accepted is invalid. Received: " + tag);
      }
      // The last id in the range, 250, maps to a layout whose name lacks the "fragment_" prefix
      // the other cases share. The same exact-tag rule applies, so "layout/fund_header_0" is the
      // only accepted tag.
      case 250: {
        if ("layout/fund_header_0".equals(tag)) {
          return new FundHeaderBinding(component, view);
        }
        // As in every case, the exception leaves the switch before the trailing return, so a known
        // id never produces null. Null comes only from an id with no case at all.
        throw new IllegalArgumentException("The tag for fund_header is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case, for example 200 or 251. The tag is
    // never examined on this path, so even a well-formed tag yields null for an id outside 201 to
    // 250.
    return null;
  }

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding bindLayouts251To300(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one; the
    // braces only scope each case's statements. Ids below 251 or above 300 match no label and drop
    // to the final return null.
    switch(layoutId) {
      case 251: {
        // equals is called on the string literal, not on tag, so a null tag simply compares false
        // and reaches the throw instead of causing a NullPointerException. For example, id 251
        // with tag "layout/global_toolbar_0" returns a GlobalToolbarBinding, while id 251 with any
        // other tag throws.
        if ("layout/global_toolbar_0".equals(tag)) {
          return new GlobalToolbarBinding(bindingComponent, view);
        }
        // String concatenation renders a null tag as the text "null", so the message still reads
        // "The tag for global_toolbar is invalid. Received: null" and the exception type stays
        // IllegalArgumentException.
        throw new IllegalArgumentException("The tag for global_toolbar is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/invest_return_overview_header_0".equals(tag)) {
          return new InvestReturnOverviewHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invest_return_overview_header is invalid. Received: " + tag);
      }
      case 253: {
        // The comparison needs the whole string, not a prefix. Traced example: id 253 with tag
        // "layout/item_balance_sheet_details_0" fails this check even though it starts with the
        // expected name, and throws "The tag for item_balance_sheet is invalid. Received:
        // layout/item_balance_sheet_details_0".
        if ("layout/item_balance_sheet_0".equals(tag)) {
          return new ItemBalanceSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_sheet is invalid. Received: " + tag);
      }
      case 254: {
        // The details layout has its own id, 254, so a view tagged for it must arrive with 254;
        // sending it with 253 is the failing trace shown in the previous case.
        if ("layout/item_balance_sheet_details_0".equals(tag)) {
          return new ItemBalanceSheetDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_sheet_details is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_bank_account_details_0".equals(tag)) {
          return new ItemBankAccountDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_details is invalid. Received: " + tag);
      }
      case 256: {
        // Same pairing as 253 and 254: item_bank_account_details (255) is a prefix of
        // item_bank_account_details_list, and only the exact list tag is accepted for id 256.
        if ("layout/item_bank_account_details_list_0".equals(tag)) {
          return new ItemBankAccountDetailsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_details_list is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_bank_account_fetch_sejam_0".equals(tag)) {
          return new ItemBankAccountFetchSejamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_fetch_sejam is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_bank_account_payment_channel_0".equals(tag)) {
          return new ItemBankAccountPaymentChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_payment_channel is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_bank_account_payment_title_0".equals(tag)) {
          return new ItemBankAccountPaymentTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_payment_title is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_biometric_setting_0".equals(tag)) {
          return new ItemBiometricSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_biometric_setting is invalid. Received: " + tag);
      }
      case 261: {
        // Ids 261 to 263 cover the item_broker_* layouts; each accepts only its own tag, so
        // swapping two of these ids would make both views throw rather than silently bind to the
        // wrong class.
        if ("layout/item_broker_available_balance_0".equals(tag)) {
          return new ItemBrokerAvailableBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_broker_available_balance is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_broker_bank_account_0".equals(tag)) {
          return new ItemBrokerBankAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_broker_bank_account is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_broker_pending_payment_0".equals(tag)) {
          return new ItemBrokerPendingPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_broker_pending_payment is invalid. Received: " + tag);
      }
      case 264: {
        // item_brokerage_transaction (264) is a prefix of every layout name from 265 to 269; exact
        // matching stops a view tagged for item_brokerage_transaction_item (267) from being
        // accepted here.
        if ("layout/item_brokerage_transaction_0".equals(tag)) {
          return new ItemBrokerageTransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_brokerage_transaction_bottom_radius_item_0".equals(tag)) {
          return new ItemBrokerageTransactionBottomRadiusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction_bottom_radius_item is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_brokerage_transaction_header_0".equals(tag)) {
          return new ItemBrokerageTransactionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction_header is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_brokerage_transaction_item_0".equals(tag)) {
          return new ItemBrokerageTransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction_item is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_brokerage_transaction_show_all_transactions_0".equals(tag)) {
          return new ItemBrokerageTransactionShowAllTransactionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction_show_all_transactions is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_brokerage_transaction_top_radius_item_0".equals(tag)) {
          return new ItemBrokerageTransactionTopRadiusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transaction_top_radius_item is invalid. Received: " + tag);
      }
      case 270: {
        // This name uses the plural "transactions", unlike its neighbours at 264 to 269. Editing
        // the literal to match them would make every view carrying the real tag fail the check and
        // throw.
        if ("layout/item_brokerage_transactions_center_item_0".equals(tag)) {
          return new ItemBrokerageTransactionsCenterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brokerage_transactions_center_item is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_business_orders_0".equals(tag)) {
          return new ItemBusinessOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_orders is invalid. Received: " + tag);
      }
      case 272: {
        // Ids 272 and 273 differ only in broker versus provider; each tag is checked on its own,
        // and a view tagged for one never produces the other's binding.
        if ("layout/item_change_broker_0".equals(tag)) {
          return new ItemChangeBrokerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_broker is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_change_provider_0".equals(tag)) {
          return new ItemChangeProviderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_provider is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_chooser_0".equals(tag)) {
          return new ItemChooserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chooser is invalid. Received: " + tag);
      }
      case 275: {
        // item_chooser (274) and item_chooser_old (275) are separate ids with separate binding
        // classes. A view tagged "layout/item_chooser_old_0" passed with id 274 throws, because
        // equals does not match the longer string.
        if ("layout/item_chooser_old_0".equals(tag)) {
          return new ItemChooserOldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chooser_old is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_date_range_0".equals(tag)) {
          return new ItemDateRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_range is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_details_0".equals(tag)) {
          return new ItemDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_details is invalid. Received: " + tag);
      }
      case 278: {
        // Ids 278 to 281 form the item_drawer_* group; each case builds a different binding class
        // from the same kind of arguments, so only the id and the tag decide which class a view
        // gets.
        if ("layout/item_drawer_divider_0".equals(tag)) {
          return new ItemDrawerDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_divider is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_drawer_header_0".equals(tag)) {
          return new ItemDrawerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_header is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_drawer_manual_0".equals(tag)) {
          return new ItemDrawerManualBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_manual is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_drawer_menu_0".equals(tag)) {
          return new ItemDrawerMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_menu is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_drop_down_referral_iban_0".equals(tag)) {
          return new ItemDropDownReferralIbanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_referral_iban is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_eadea_0".equals(tag)) {
          return new ItemEadeaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_eadea is invalid. Received: " + tag);
      }
      case 284: {
        // Ids 284 to 286 are the item_etf_fund_* layouts. 285 must not be confused with 298, whose
        // name lacks the etf_ segment; the two tags differ, so each id accepts only its own.
        if ("layout/item_etf_fund_order_0".equals(tag)) {
          return new ItemEtfFundOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_etf_fund_order is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_etf_fund_overview_select_owner_0".equals(tag)) {
          return new ItemEtfFundOverviewSelectOwnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_etf_fund_overview_select_owner is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_etf_fund_show_all_orders_0".equals(tag)) {
          return new ItemEtfFundShowAllOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_etf_fund_show_all_orders is invalid. Received: " + tag);
      }
      case 287: {
        // Ids 287 to 290 each hold a single short layout name; item_faq (287) and item_fund_faq
        // (290) are distinct tags, and neither id accepts the other's view.
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_form_esign_0".equals(tag)) {
          return new ItemFormEsignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_form_esign is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_fund_faq_0".equals(tag)) {
          return new ItemFundFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_faq is invalid. Received: " + tag);
      }
      case 291: {
        // item_fund_list (291) is a prefix of item_fund_list_provider (292); as with the other
        // prefix pairs, equals rejects the longer tag here and it must come with id 292.
        if ("layout/item_fund_list_0".equals(tag)) {
          return new ItemFundListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_list is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_fund_list_provider_0".equals(tag)) {
          return new ItemFundListProviderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_list_provider is invalid. Received: " + tag);
      }
      case 293: {
        // Ids 293 to 295 share the item_fund_order prefix; the plain, expanded-list and header
        // variants each need their exact tag, and 299's item_fund_pending_order is separate again.
        if ("layout/item_fund_order_0".equals(tag)) {
          return new ItemFundOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_order is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_fund_order_for_expanded_list_0".equals(tag)) {
          return new ItemFundOrderForExpandedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_order_for_expanded_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_fund_order_header_0".equals(tag)) {
          return new ItemFundOrderHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_order_header is invalid. Received: " + tag);
      }
      case 296: {
        // item_fund_overview_blog_links (296) and item_fund_overview_links (297) differ by one
        // segment; each id checks its own full string, so neither view can be bound under the
        // other's id.
        if ("layout/item_fund_overview_blog_links_0".equals(tag)) {
          return new ItemFundOverviewBlogLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_overview_blog_links is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_fund_overview_links_0".equals(tag)) {
          return new ItemFundOverviewLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_overview_links is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_fund_overview_select_owner_0".equals(tag)) {
          return new ItemFundOverviewSelectOwnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_overview_select_owner is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_fund_pending_order_0".equals(tag)) {
          return new ItemFundPendingOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_pending_order is invalid. Received: " + tag);
      }
      case 300: {
        // Case 300 is the highest id this method handles; id 301 matches no label and returns null
        // rather than throwing, because the out-of-range check is just the end of the switch.
        if ("layout/item_fund_picker_risk_suggestion_proportion_0".equals(tag)) {
          return new ItemFundPickerRiskSuggestionProportionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_picker_risk_suggestion_proportion is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId has no case label here, since every matched case returns or
    // throws. An unknown id therefore gives null, while a known id with a wrong tag gives an
    // exception, and a caller must handle the two outcomes differently.
    return null;
  }

  /**
   * Resolves one id in the 301 to 350 block. The tag is typed as Object so whatever the view
   * carries can be handed in, but it is compared only by String.equals on a literal, so a
   * non-String tag never matches and a known id then leads to the exception. The bindingComponent
   * is forwarded untouched to the constructor. There are three outcomes: a new binding, an
   * IllegalArgumentException, or null.
   */
  private final ViewDataBinding bindLayouts301To350(DataBindingComponent bindingComponent, View view, int id,
      Object tag) {
    // The ids are contiguous, one per layout, and every case block ends in either return or throw,
    // so control never falls through from one case into the next. Adding a layout means adding a
    // new case with its own id, tag literal and binding class, plus the matching import above.
    switch(id) {
      // Worked example: id 301 with tag "layout/item_fund_transaction_0" returns a new
      // ItemFundTransactionBindingImpl. The same id with tag
      // "layout/item_fund_transaction_header_0" fails the check and throws, even though that tag
      // is the valid one for id 302.
      case  301: {
        // The literal is the receiver of equals, so a null tag just gives false instead of a
        // NullPointerException, and the code reaches the throw below with "Received: null". The
        // match is exact, including the "layout/" prefix and the "_0" suffix, so a tag naming any
        // other folder or suffix is rejected.
        if ("layout/item_fund_transaction_0".equals(tag)) {
          return new ItemFundTransactionBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, so an id paired with the wrong view shows both sides when the exception
        // surfaces.
        throw new IllegalArgumentException("The tag for item_fund_transaction is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_fund_transaction_header_0".equals(tag)) {
          return new ItemFundTransactionHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fund_transaction_header is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_home_account_0".equals(tag)) {
          return new ItemHomeAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_account is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_home_active_fund_0".equals(tag)) {
          return new ItemHomeActiveFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_active_fund is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_home_active_fund_per_asset_0".equals(tag)) {
          return new ItemHomeActiveFundPerAssetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_active_fund_per_asset is invalid. Received: " + tag);
      }
      // Ids 304, 305 and 306 have tags where each name is a prefix of the next. Because equals
      // compares the whole string, passing "layout/item_home_active_fund_per_asset_0" with id 306
      // does not match here and throws, rather than being accepted as a close variant.
      case  306: {
        if ("layout/item_home_active_fund_per_asset_value_0".equals(tag)) {
          return new ItemHomeActiveFundPerAssetValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_active_fund_per_asset_value is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_home_add_bank_account_0".equals(tag)) {
          return new ItemHomeAddBankAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_add_bank_account is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_home_card_0".equals(tag)) {
          return new ItemHomeCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card is invalid. Received: " + tag);
      }
      // The only per-id difference in this method is which tag literal is checked and which class
      // is constructed. The caller's bindingComponent and view go straight through with no extra
      // setup in any branch.
      case  309: {
        if ("layout/item_home_fund_adapter_0".equals(tag)) {
          return new ItemHomeFundAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fund_adapter is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_home_fund_header_0".equals(tag)) {
          return new ItemHomeFundHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fund_header is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_home_more_referral_0".equals(tag)) {
          return new ItemHomeMoreReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_referral is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_home_more_simple_0".equals(tag)) {
          return new ItemHomeMoreSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_simple is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_home_more_with_badge_0".equals(tag)) {
          return new ItemHomeMoreWithBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_with_badge is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_home_more_with_pattern_0".equals(tag)) {
          return new ItemHomeMoreWithPatternBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_more_with_pattern is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_home_onboarding_activation_0".equals(tag)) {
          return new ItemHomeOnboardingActivationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_onboarding_activation is invalid. Received: " + tag);
      }
      // Ids 315 through 318 each map to their own binding class. The id alone picks the branch and
      // the tag only confirms it, so a view tagged for item_home_onboarding_error but passed with
      // id 316 throws instead of being bound as data entry.
      case  316: {
        if ("layout/item_home_onboarding_data_entry_0".equals(tag)) {
          return new ItemHomeOnboardingDataEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_onboarding_data_entry is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_home_onboarding_error_0".equals(tag)) {
          return new ItemHomeOnboardingErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_onboarding_error is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_home_onboarding_pending_0".equals(tag)) {
          return new ItemHomeOnboardingPendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_onboarding_pending is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_home_portfolio_0".equals(tag)) {
          return new ItemHomePortfolioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_portfolio is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_home_session_expired_fund_0".equals(tag)) {
          return new ItemHomeSessionExpiredFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_session_expired_fund is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_home_soon_0".equals(tag)) {
          return new ItemHomeSoonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_soon is invalid. Received: " + tag);
      }
      // Ids 322 and 323 follow the same pattern. Id 322 with "layout/item_how_get_money_0" returns
      // a new ItemHowGetMoneyBindingImpl, and any other tag, null included, throws with that tag
      // in the message.
      case  322: {
        if ("layout/item_how_get_money_0".equals(tag)) {
          return new ItemHowGetMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_how_get_money is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_how_to_start_referral_0".equals(tag)) {
          return new ItemHowToStartReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_how_to_start_referral is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_inbox_message_0".equals(tag)) {
          return new ItemInboxMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_inbox_message_body_0".equals(tag)) {
          return new ItemInboxMessageBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_message_body is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_invest_return_owner_select_owner_0".equals(tag)) {
          return new ItemInvestReturnOwnerSelectOwnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invest_return_owner_select_owner is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_invest_return_pure_fund_type_list_0".equals(tag)) {
          return new ItemInvestReturnPureFundTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invest_return_pure_fund_type_list is invalid. Received: " + tag);
      }
      // As in every branch, the tag check runs before any object is built. A rejected call
      // therefore creates no ItemInvestReturnTwrrFundTypeListBindingImpl, and this method does
      // nothing with the view.
      case  328: {
        if ("layout/item_invest_return_twrr_fund_type_list_0".equals(tag)) {
          return new ItemInvestReturnTwrrFundTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invest_return_twrr_fund_type_list is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_kartable_attached_file_0".equals(tag)) {
          return new ItemKartableAttachedFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kartable_attached_file is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_kartable_old_request_0".equals(tag)) {
          return new ItemKartableOldRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kartable_old_request is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_kartable_recipients_0".equals(tag)) {
          return new ItemKartableRecipientsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kartable_recipients is invalid. Received: " + tag);
      }
      // Ids 331 and 332 differ only by the "top3_" part of the tag. If the ids for these two are
      // swapped, the exact comparison catches it and the exception reports the received tag.
      case  332: {
        if ("layout/item_kartable_top3_recipients_0".equals(tag)) {
          return new ItemKartableTop3RecipientsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kartable_top3_recipients is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_kartable_verification_request_0".equals(tag)) {
          return new ItemKartableVerificationRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kartable_verification_request is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_not_available_report_0".equals(tag)) {
          return new ItemNotAvailableReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_not_available_report is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_other_filter_transaction_0".equals(tag)) {
          return new ItemOtherFilterTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_filter_transaction is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_payment_channel_0".equals(tag)) {
          return new ItemPaymentChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_channel is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_payment_status_0".equals(tag)) {
          return new ItemPaymentStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_status is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_person_business_0".equals(tag)) {
          return new ItemPersonBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_business is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_pie_chart_0".equals(tag)) {
          return new ItemPieChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pie_chart is invalid. Received: " + tag);
      }
      // Ids 340 and 341 both bind item_portfolio_summary_basket layouts. What the equals check
      // tells apart is the part after that shared start, financial_information or
      // init_information.
      case  340: {
        if ("layout/item_portfolio_summary_basket_financial_information_0".equals(tag)) {
          return new ItemPortfolioSummaryBasketFinancialInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_summary_basket_financial_information is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_portfolio_summary_basket_init_information_0".equals(tag)) {
          return new ItemPortfolioSummaryBasketInitInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_portfolio_summary_basket_init_information is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_receipt_0".equals(tag)) {
          return new ItemReceiptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
      }
      // Ids 343 and 344 likewise share the "item_referral_code" start. Giving
      // "layout/item_referral_codes_0" with id 343 fails and throws, so each id accepts exactly
      // one tag string.
      case  343: {
        if ("layout/item_referral_code_adapter_0".equals(tag)) {
          return new ItemReferralCodeAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_code_adapter is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_referral_codes_0".equals(tag)) {
          return new ItemReferralCodesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_codes is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_referral_details_0".equals(tag)) {
          return new ItemReferralDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_details is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_referral_grade_0".equals(tag)) {
          return new ItemReferralGradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_grade is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_referral_invited_0".equals(tag)) {
          return new ItemReferralInvitedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_invited is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_referral_invited_level_0".equals(tag)) {
          return new ItemReferralInvitedLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_invited_level is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_referral_transaction_history_0".equals(tag)) {
          return new ItemReferralTransactionHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_transaction_history is invalid. Received: " + tag);
      }
      // Id 350 is the last one handled here. An id of 351, or any other value not listed, matches
      // no case and goes straight to the return below.
      case  350: {
        if ("layout/item_risk_option_multi_0".equals(tag)) {
          return new ItemRiskOptionMultiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_risk_option_multi is invalid. Received: " + tag);
      }
    }
    // This line is reached only when no case matched, since every case returns or throws. The null
    // tells the caller that this method has no binding for the id, so callers must check for null
    // before using the result. A tag mismatch for a known id throws instead.
    return null;
  }

  /**
   * Handles internal ids 351 through 400, the eighth block of 50 chosen in getDataBinder. It
   * relies on the caller having already rejected a null tag.
   */
  private final ViewDataBinding bindLayouts351To400(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case pairs one internal id with exactly one layout name and one binding class. When
    // adding or moving a layout, the case number, the expected tag string and the constructed
    // class must all change together.
    switch(internalId) {
        case 351: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. For
          // example, "layout/item_risk_option_range_0" builds ItemRiskOptionRangeBinding, while
          // "layout/item_risk_option_range" or a tag from another layout falls through to the
          // exception.
          if ("layout/item_risk_option_range_0".equals(tag)) {
            return new ItemRiskOptionRangeBinding(component, view);
          }
          // A known id paired with a foreign tag means the view was not inflated from the layout
          // the id names. Failing loudly here avoids building a binding over the wrong view
          // hierarchy. The message includes the received tag to help trace the mismatch.
          throw new IllegalArgumentException("The tag for item_risk_option_range is invalid. Received: " + tag);
        }
        case 352: {
          if ("layout/item_risk_option_single_0".equals(tag)) {
            return new ItemRiskOptionSingleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_option_single is invalid. Received: " + tag);
        }
        case 353: {
          if ("layout/item_risk_option_text_0".equals(tag)) {
            return new ItemRiskOptionTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_option_text is invalid. Received: " + tag);
        }
        case 354: {
          if ("layout/item_risk_result_parameter_0".equals(tag)) {
            return new ItemRiskResultParameterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_result_parameter is invalid. Received: " + tag);
        }
        case 355: {
          if ("layout/item_risk_suggestion_proportion_0".equals(tag)) {
            return new ItemRiskSuggestionProportionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_suggestion_proportion is invalid. Received: " + tag);
        }
        case 356: {
          if ("layout/item_risk_type_spinner_0".equals(tag)) {
            return new ItemRiskTypeSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_type_spinner is invalid. Received: " + tag);
        }
        case 357: {
          if ("layout/item_risk_type_spinner_collapsed_0".equals(tag)) {
            return new ItemRiskTypeSpinnerCollapsedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_type_spinner_collapsed is invalid. Received: " + tag);
        }
        case 358: {
          if ("layout/item_ror_grid_0".equals(tag)) {
            return new ItemRorGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ror_grid is invalid. Received: " + tag);
        }
        case 359: {
          if ("layout/item_satna_paya_channel_0".equals(tag)) {
            return new ItemSatnaPayaChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_satna_paya_channel is invalid. Received: " + tag);
        }
        case 360: {
          if ("layout/item_save_iban_adapter_0".equals(tag)) {
            return new ItemSaveIbanAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_iban_adapter is invalid. Received: " + tag);
        }
        case 361: {
          if ("layout/item_select_asset_0".equals(tag)) {
            return new ItemSelectAssetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_asset is invalid. Received: " + tag);
        }
        case 362: {
          if ("layout/item_select_environment_0".equals(tag)) {
            return new ItemSelectEnvironmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_environment is invalid. Received: " + tag);
        }
        case 363: {
          if ("layout/item_select_investor_0".equals(tag)) {
            return new ItemSelectInvestorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_investor is invalid. Received: " + tag);
        }
        case 364: {
          if ("layout/item_settings_0".equals(tag)) {
            return new ItemSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
        }
        case 365: {
          if ("layout/item_settings_category_0".equals(tag)) {
            return new ItemSettingsCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_category is invalid. Received: " + tag);
        }
        case 366: {
          if ("layout/item_start_onboarding_for_disabled_0".equals(tag)) {
            return new ItemStartOnboardingForDisabledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_onboarding_for_disabled is invalid. Received: " + tag);
        }
        case 367: {
          if ("layout/item_start_onboarding_for_enabled_0".equals(tag)) {
            return new ItemStartOnboardingForEnabledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_onboarding_for_enabled is invalid. Received: " + tag);
        }
        case 368: {
          if ("layout/item_term_0".equals(tag)) {
            return new ItemTermBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_term is invalid. Received: " + tag);
        }
        case 369: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new ItemTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
        }
        case 370: {
          if ("layout/item_transaction_group_0".equals(tag)) {
            return new ItemTransactionGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_group is invalid. Received: " + tag);
        }
        case 371: {
          if ("layout/item_transaction_header_0".equals(tag)) {
            return new ItemTransactionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_header is invalid. Received: " + tag);
        }
        case 372: {
          if ("layout/item_transaction_payment_details_0".equals(tag)) {
            return new ItemTransactionPaymentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_payment_details is invalid. Received: " + tag);
        }
        case 373: {
          if ("layout/layout_add_bourse_code_0".equals(tag)) {
            return new LayoutAddBourseCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_bourse_code is invalid. Received: " + tag);
        }
        case 374: {
          if ("layout/layout_empty_transactions_0".equals(tag)) {
            return new LayoutEmptyTransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_transactions is invalid. Received: " + tag);
        }
        case 375: {
          if ("layout/layout_onboarding_header_progress_0".equals(tag)) {
            return new LayoutOnboardingHeaderProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_onboarding_header_progress is invalid. Received: " + tag);
        }
        case 376: {
          if ("layout/layout_retry_0".equals(tag)) {
            return new LayoutRetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
        }
        case 377: {
          if ("layout/list_item_add_bank_account_0".equals(tag)) {
            return new ListItemAddBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_bank_account is invalid. Received: " + tag);
        }
        case 378: {
          if ("layout/list_item_help_bank_account_0".equals(tag)) {
            return new ListItemHelpBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_bank_account is invalid. Received: " + tag);
        }
        case 379: {
          if ("layout/list_item_home_bank_account_0".equals(tag)) {
            return new ListItemHomeBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_bank_account is invalid. Received: " + tag);
        }
        case 380: {
          if ("layout/list_item_home_bank_account_bank_unreachable_0".equals(tag)) {
            return new ListItemHomeBankAccountBankUnreachableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_bank_account_bank_unreachable is invalid. Received: " + tag);
        }
        case 381: {
          if ("layout/list_item_home_bank_account_need_login_0".equals(tag)) {
            return new ListItemHomeBankAccountNeedLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_bank_account_need_login is invalid. Received: " + tag);
        }
        case 382: {
          if ("layout/list_item_portfolio_details_0".equals(tag)) {
            return new ListItemPortfolioDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_details is invalid. Received: " + tag);
        }
        case 383: {
          if ("layout/list_item_portfolio_financial_manual_0".equals(tag)) {
            return new ListItemPortfolioFinancialManualBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_financial_manual is invalid. Received: " + tag);
        }
        case 384: {
          if ("layout/list_item_portfolio_license_0".equals(tag)) {
            return new ListItemPortfolioLicenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_license is invalid. Received: " + tag);
        }
        case 385: {
          if ("layout/list_item_portfolio_license_details_0".equals(tag)) {
            return new ListItemPortfolioLicenseDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_license_details is invalid. Received: " + tag);
        }
        case 386: {
          if ("layout/list_item_portfolio_trade_history_0".equals(tag)) {
            return new ListItemPortfolioTradeHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_trade_history is invalid. Received: " + tag);
        }
        case 387: {
          if ("layout/list_item_portfolio_trade_history_details_0".equals(tag)) {
            return new ListItemPortfolioTradeHistoryDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_portfolio_trade_history_details is invalid. Received: " + tag);
        }
        case 388: {
          if ("layout/list_item_user_bank_account_0".equals(tag)) {
            return new ListItemUserBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_bank_account is invalid. Received: " + tag);
        }
        case 389: {
          if ("layout/list_item_user_bank_account_broker_0".equals(tag)) {
            return new ListItemUserBankAccountBrokerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_bank_account_broker is invalid. Received: " + tag);
        }
        case 390: {
          if ("layout/nav_layout_0".equals(tag)) {
            return new NavLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_layout is invalid. Received: " + tag);
        }
        case 391: {
          if ("layout/new_nav_layout_0".equals(tag)) {
            return new NewNavLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_nav_layout is invalid. Received: " + tag);
        }
        case 392: {
          if ("layout/risk_measurement_layout_0".equals(tag)) {
            return new RiskMeasurementLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for risk_measurement_layout is invalid. Received: " + tag);
        }
        case 393: {
          if ("layout/select_bank_item_0".equals(tag)) {
            return new SelectBankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_bank_item is invalid. Received: " + tag);
        }
        case 394: {
          if ("layout/select_province_item_0".equals(tag)) {
            return new SelectProvinceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_province_item is invalid. Received: " + tag);
        }
        case 395: {
          if ("layout/template_etf_fund_account_details_0".equals(tag)) {
            return new TemplateEtfFundAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_etf_fund_account_details is invalid. Received: " + tag);
        }
        case 396: {
          if ("layout/template_etf_fund_broker_balance_0".equals(tag)) {
            return new TemplateEtfFundBrokerBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_etf_fund_broker_balance is invalid. Received: " + tag);
        }
        case 397: {
          if ("layout/template_fund_order_detail_event_0".equals(tag)) {
            return new TemplateFundOrderDetailEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_fund_order_detail_event is invalid. Received: " + tag);
        }
        case 398: {
          if ("layout/template_home_bank_account_0".equals(tag)) {
            return new TemplateHomeBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_home_bank_account is invalid. Received: " + tag);
        }
        case 399: {
          if ("layout/template_item_broker_bank_account_0".equals(tag)) {
            return new TemplateItemBrokerBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_item_broker_bank_account is invalid. Received: " + tag);
        }
        case 400: {
          if ("layout/template_list_with_progressbar_0".equals(tag)) {
            return new TemplateListWithProgressbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list_with_progressbar is invalid. Received: " + tag);
        }
    }
    // Reached only for ids in this block's range that have no case. With the current cases
    // covering 351 to 400 without gaps, the dispatcher never reaches this line through a valid
    // block.
    return null;
  }

  /**
   * Handles the final, partial block of internal ids 401 through 415, selected when (id - 1) / 50
   * equals 8.
   */
  private final ViewDataBinding bindLayouts401To415(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Uses the same pattern as the previous block: exact tag match, otherwise an
    // IllegalArgumentException naming the layout.
    switch(internalId) {
        case 401: {
          if ("layout/template_parallel_0".equals(tag)) {
            return new TemplateParallelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_parallel is invalid. Received: " + tag);
        }
        case 402: {
          if ("layout/template_rating_bar_0".equals(tag)) {
            return new TemplateRatingBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_rating_bar is invalid. Received: " + tag);
        }
        case 403: {
          if ("layout/template_terms_0".equals(tag)) {
            return new TemplateTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_terms is invalid. Received: " + tag);
        }
        case 404: {
          if ("layout/template_textview_center_0".equals(tag)) {
            return new TemplateTextviewCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_textview_center is invalid. Received: " + tag);
        }
        case 405: {
          if ("layout/view_alert_dialog_kd_0".equals(tag)) {
            return new ViewAlertDialogKdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_dialog_kd is invalid. Received: " + tag);
        }
        case 406: {
          if ("layout/view_badge_kd_0".equals(tag)) {
            return new ViewBadgeKdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_kd is invalid. Received: " + tag);
        }
        case 407: {
          if ("layout/view_progress_bar_kd_0".equals(tag)) {
            return new ViewProgressBarKdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_bar_kd is invalid. Received: " + tag);
        }
        case 408: {
          if ("layout/view_progress_dialog_kd_0".equals(tag)) {
            return new ViewProgressDialogKdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_dialog_kd is invalid. Received: " + tag);
        }
        case 409: {
          if ("layout/view_status_textview_kd_0".equals(tag)) {
            return new ViewStatusTextviewKdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_status_textview_kd is invalid. Received: " + tag);
        }
        case 410: {
          if ("layout/activity_eadea_video_0".equals(tag)) {
            return new ActivityEadeaVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eadea_video is invalid. Received: " + tag);
        }
        case 411: {
          if ("layout/activity_etf_fund_order_detail_0".equals(tag)) {
            return new EtfFundOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etf_fund_order_detail is invalid. Received: " + tag);
        }
        case 412: {
          if ("layout/activity_fund_picker_0".equals(tag)) {
            return new ActivityFundPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_picker is invalid. Received: " + tag);
        }
        case 413: {
          if ("layout/activity_staging_0".equals(tag)) {
            return new StagingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staging is invalid. Received: " + tag);
        }
        case 414: {
          if ("layout/item_fund_picker_account_0".equals(tag)) {
            return new ItemFundPickerAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_picker_account is invalid. Received: " + tag);
        }
        case 415: {
          if ("layout/item_fund_picker_watch_list_0".equals(tag)) {
            return new ItemFundPickerWatchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fund_picker_watch_list is invalid. Received: " + tag);
        }
    }
    // Catches ids that land in block 8 but exceed the last case. For example, an internal id of
    // 416 gives (416 - 1) / 50 = 8, matches no case here, and the method returns null instead of
    // throwing.
    return null;
  }

  /**
   * Returns the other mappers the framework should also ask. Here that is only the androidx base
   * adapters mapper, so layouts and binding ids unknown to this class can still be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing in this class caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. A null result tells the caller this mapper does not own the
   * layout, while exceptions signal a recognised layout with a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0, so unknown resource ids take the null path below
    // without any tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive internal ids are dispatched, which keeps the block arithmetic below
    // non-negative. For example, an internal id of 0 would otherwise give (0 - 1) / 50 = 0 under
    // Java's truncating division and reach the first helper.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it against the expected
      // "layout/<name>_0" string.
      final Object tag = view.getTag();
      // Checked before dispatch so the helpers' equals calls only ever see a non-null tag. This is
      // also what makes an untagged view a RuntimeException instead of the helpers'
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
          // Internal ids 1 to 50 land here, because (1 - 1) / 50 and (50 - 1) / 50 are both 0. An
          // id of 51 gives 50 / 50 = 1, which selects the next case.
          case 0: {
              return bindLayouts1To50(component, view, localizedLayoutId, tag);
          }
          case 1: {
              return bindLayouts51To100(component, view, localizedLayoutId, tag);
          }
          case 2: {
              return bindLayouts101To150(component, view, localizedLayoutId, tag);
          }
          case 3: {
              return bindLayouts151To200(component, view, localizedLayoutId, tag);
          }
          case 4: {
              return bindLayouts201To250(component, view, localizedLayoutId, tag);
          }
          case 5: {
              return bindLayouts251To300(component, view, localizedLayoutId, tag);
          }
          case 6: {
              return bindLayouts301To350(component, view, localizedLayoutId, tag);
          }
          // For example, internal id 351 gives (351 - 1) / 50 = 7, and 400 gives 399 / 50 = 7, so
          // both go to bindLayouts351To400.
          case 7: {
              return bindLayouts351To400(component, view, localizedLayoutId, tag);
          }
          // Internal id 401 gives 400 / 50 = 8 and 415 gives 414 / 50 = 8, so this last block
          // covers only fifteen ids.
          case 8: {
              return bindLayouts401To415(component, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached when the layout id is unknown, or when the block index falls outside 0 to 8. That
    // happens for any internal id above 450, since (451 - 1) / 50 = 9.
    return null;
  }

  /**
   * Overload for layouts whose bound content spans several root views. Only the first view's tag
   * is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal id translation as the single-view overload; 0 again means
    // the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a recognised layout, an untagged first view is treated as an error, just as in the
      // single-view path.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload produces no binding for any
    // input.
    return null;
  }

  /**
   * Reverse mapping from a root view tag string to a layout id, returning 0 as the "unknown" value
   * for both null and unmatched tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked before touching the holder class, so this path never triggers the
    // table's class initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdHolder runs its static initialiser under the JVM's
    // class-initialisation locking, so the map is built once and at first use. Unboxing is guarded
    // by the null check on the next line, because HashMap.get returns null for absent keys.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Names the variable ids of BR, for the library's debugging messages.
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.position: return "position";
      case BR.viewModel: return "viewModel";
    }
    return null;
  }

    // Maps generated layout tags to their layout resource ids.
    private static class LayoutIdHolder {
        /**
         * Reading this field from outside LayoutIdHolder is what first initializes the holder
         * class. It is not a compile-time constant, so the JVM must run the static block below
         * before handing back the reference. HashMap rounds the requested 409 up to 512 buckets.
         * With the default load factor of 0.75, it resizes once the size passes 512 × 0.75 = 384.
         * So the 385th put below doubles the table to 1024 buckets, threshold 768, and all 409
         * entries then fit with no further resize. The final reference is fixed, but the map
         * itself stays a mutable HashMap.
         */
        static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(409);

        static {
            // This line runs inside the static initializer, exactly once, when LayoutIdHolder is
            // initialized. The JVM holds the class-initialization lock during that time. A second
            // thread reading layoutIdsByName at the same moment waits, then sees every entry
            // rather than a half-filled map. The activity_ run starts here. For example,
            // get("layout/activity_about_0") returns the boxed R.layout.activity_about. The tag
            // "layout/activity_about", without the "_0" suffix, returns null, because lookup is
            // exact string equality.
            layoutIdsByName.put("layout/activity_about_0", R.layout.activity_about);
            layoutIdsByName.put("layout/activity_broker_cash_out_0", R.layout.activity_broker_cash_out);
            layoutIdsByName.put("layout/activity_broker_cash_out_receipt_0", R.layout.activity_broker_cash_out_receipt);
            layoutIdsByName.put("layout/activity_broker_charge_0", R.layout.activity_broker_charge);
            layoutIdsByName.put("layout/activity_broker_home_0", R.layout.activity_broker_home);
            layoutIdsByName.put("layout/activity_brokerage_transaction_list_0", R.layout.activity_brokerage_transaction_list);
            layoutIdsByName.put("layout/activity_change_fund_password_0", R.layout.activity_change_fund_password);
            layoutIdsByName.put("layout/activity_chooser_0", R.layout.activity_chooser);
            layoutIdsByName.put("layout/activity_date_range_0", R.layout.activity_date_range);
            layoutIdsByName.put("layout/activity_denied_permission_0", R.layout.activity_denied_permission);
            layoutIdsByName.put("layout/activity_detect_payment_0", R.layout.activity_detect_payment);
            layoutIdsByName.put("layout/activity_duplicated_national_code_0", R.layout.activity_duplicated_national_code);
            layoutIdsByName.put("layout/activity_edea_detail_0", R.layout.activity_edea_detail);
            layoutIdsByName.put("layout/activity_etf_fund_account_overview_0", R.layout.activity_etf_fund_account_overview);
            // Buy and sell screens appear as separate entries with separate keys.
            // "layout/activity_etf_fund_buy_0" resolves only to R.layout.activity_etf_fund_buy,
            // and the sell key only to its own constant. The map never falls back from one key to
            // a similar one. A lookup either finds the exact string or returns null.
            layoutIdsByName.put("layout/activity_etf_fund_buy_0", R.layout.activity_etf_fund_buy);
            layoutIdsByName.put("layout/activity_etf_fund_sell_0", R.layout.activity_etf_fund_sell);
            layoutIdsByName.put("layout/activity_faq_0", R.layout.activity_faq);
            layoutIdsByName.put("layout/activity_force_update_0", R.layout.activity_force_update);
            layoutIdsByName.put("layout/activity_fund_account_overview_0", R.layout.activity_fund_account_overview);
            layoutIdsByName.put("layout/activity_fund_exchange_0", R.layout.activity_fund_exchange);
            layoutIdsByName.put("layout/activity_fund_license_0", R.layout.activity_fund_license);
            layoutIdsByName.put("layout/activity_fund_order_list_0", R.layout.activity_fund_order_list);
            layoutIdsByName.put("layout/activity_fund_overview_0", R.layout.activity_fund_overview);
            layoutIdsByName.put("layout/activity_fund_pending_0", R.layout.activity_fund_pending);
            layoutIdsByName.put("layout/activity_fund_pending_user_confirm_0", R.layout.activity_fund_pending_user_confirm);
            layoutIdsByName.put("layout/activity_fund_sell_receipt_0", R.layout.activity_fund_sell_receipt);
            layoutIdsByName.put("layout/activity_fund_transaction_list_0", R.layout.activity_fund_transaction_list);
            layoutIdsByName.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
            layoutIdsByName.put("layout/activity_inbox_0", R.layout.activity_inbox);
            layoutIdsByName.put("layout/activity_intro_0", R.layout.activity_intro);
            layoutIdsByName.put("layout/activity_legal_payment_success_0", R.layout.activity_legal_payment_success);
            // Keys are compared by hashCode and then String.equals, so letter case matters.
            // "layout/Activity_main_0" would miss and return null, while "layout/activity_main_0"
            // returns R.layout.activity_main. A caller that unboxes the result straight into an
            // int would throw NullPointerException on any miss. So a null check has to come before
            // unboxing.
            layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdsByName.put("layout/activity_my_activity_details_0", R.layout.activity_my_activity_details);
            layoutIdsByName.put("layout/activity_neshan_pending_activation_0", R.layout.activity_neshan_pending_activation);
            layoutIdsByName.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            layoutIdsByName.put("layout/activity_payment_0", R.layout.activity_payment);
            layoutIdsByName.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
            layoutIdsByName.put("layout/activity_portfolio_overview_0", R.layout.activity_portfolio_overview);
            // Two names that share a prefix still get separate entries.
            // "layout/activity_portfolio_overview_0" and
            // "layout/activity_portfolio_overview_container_0" differ after the shared part. The
            // map matches whole strings, so neither tag can resolve to the other's layout id.
            // Adding a longer name that starts with an existing one needs no change to the shorter
            // entry.
            layoutIdsByName.put("layout/activity_portfolio_overview_container_0", R.layout.activity_portfolio_overview_container);
            layoutIdsByName.put("layout/activity_portfolio_trade_history_0", R.layout.activity_portfolio_trade_history);
            layoutIdsByName.put("layout/activity_profile_0", R.layout.activity_profile);
            // Each R.layout value is an int constant that put autoboxes to Integer through
            // Integer.valueOf. Two equal ids read back from the map may be different Integer
            // objects, so comparing them with == can be false. Comparing them with equals, or
            // after unboxing to int, gives the right answer.
            layoutIdsByName.put("layout/activity_receipt_0", R.layout.activity_receipt);
            layoutIdsByName.put("layout/activity_receipt_pending_0", R.layout.activity_receipt_pending);
            layoutIdsByName.put("layout/activity_referral_0", R.layout.activity_referral);
            layoutIdsByName.put("layout/activity_register_0", R.layout.activity_register);
            layoutIdsByName.put("layout/activity_risk_overview_0", R.layout.activity_risk_overview);
            layoutIdsByName.put("layout/activity_risk_questions_0", R.layout.activity_risk_questions);
            layoutIdsByName.put("layout/activity_risk_result_0", R.layout.activity_risk_result);
            layoutIdsByName.put("layout/activity_risk_result_overview_0", R.layout.activity_risk_result_overview);
            layoutIdsByName.put("layout/activity_risk_suggestion_0", R.layout.activity_risk_suggestion);
            layoutIdsByName.put("layout/activity_splash_0", R.layout.activity_splash);
            layoutIdsByName.put("layout/activity_terms_0", R.layout.activity_terms);
            layoutIdsByName.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
            layoutIdsByName.put("layout/activity_update_fund_password_0", R.layout.activity_update_fund_password);
            layoutIdsByName.put("layout/activity_upload_receipt_success_0", R.layout.activity_upload_receipt_success);
            layoutIdsByName.put("layout/activity_users_support_0", R.layout.activity_users_support);
            // Not every name carries an activity_, dialog_, fragment_ or item_ prefix. The rule is
            // the same for every key: "layout/", then the exact resource name, then "_0". So
            // default_background gives "layout/default_background_0", paired with
            // R.layout.default_background.
            layoutIdsByName.put("layout/default_background_0", R.layout.default_background);
            // The dialog_ entries follow the activity_ run. Their keys keep the dialog_ prefix
            // inside the name, as in "layout/dialog_biometric_0", and nothing is stripped or
            // rewritten. The three dialog_home_portfolio_national_code variants share a long stem,
            // but each has its own key and its own R.layout constant.
            layoutIdsByName.put("layout/dialog_biometric_0", R.layout.dialog_biometric);
            layoutIdsByName.put("layout/dialog_camera_permission_0", R.layout.dialog_camera_permission);
            layoutIdsByName.put("layout/dialog_home_portfolio_national_code_0", R.layout.dialog_home_portfolio_national_code);
            layoutIdsByName.put("layout/dialog_home_portfolio_national_code_error_0", R.layout.dialog_home_portfolio_national_code_error);
            layoutIdsByName.put("layout/dialog_home_portfolio_national_code_success_0", R.layout.dialog_home_portfolio_national_code_success);
            layoutIdsByName.put("layout/dialog_risk_edit_params_0", R.layout.dialog_risk_edit_params);
            // The fragment_ run is the largest group in the block. The puts are in alphabetical
            // order, but that order has no effect on lookups, because HashMap keeps no insertion
            // order and finds an entry by hash. Order matters only if a key repeats: put with a
            // key already present replaces the old value, so the later put's id would win.
            layoutIdsByName.put("layout/fragment_account_number_bottom_sheet_0", R.layout.fragment_account_number_bottom_sheet);
            layoutIdsByName.put("layout/fragment_add_bank_account_0", R.layout.fragment_add_bank_account);
            layoutIdsByName.put("layout/fragment_ask_for_biometric_login_0", R.layout.fragment_ask_for_biometric_login);
            layoutIdsByName.put("layout/fragment_blue_info_result_with_action_0", R.layout.fragment_blue_info_result_with_action);
            layoutIdsByName.put("layout/fragment_broker_available_balances_0", R.layout.fragment_broker_available_balances);
            layoutIdsByName.put("layout/fragment_broker_balance_0", R.layout.fragment_broker_balance);
            layoutIdsByName.put("layout/fragment_broker_cash_out_amount_0", R.layout.fragment_broker_cash_out_amount);
            layoutIdsByName.put("layout/fragment_broker_cash_out_confirmation_0", R.layout.fragment_broker_cash_out_confirmation);
            layoutIdsByName.put("layout/fragment_broker_change_0", R.layout.fragment_broker_change);
            layoutIdsByName.put("layout/fragment_broker_change_result_0", R.layout.fragment_broker_change_result);
            layoutIdsByName.put("layout/fragment_broker_charge_amount_0", R.layout.fragment_broker_charge_amount);
            layoutIdsByName.put("layout/fragment_broker_charge_confirmation_0", R.layout.fragment_broker_charge_confirmation);
            layoutIdsByName.put("layout/fragment_broker_filter_0", R.layout.fragment_broker_filter);
            layoutIdsByName.put("layout/fragment_broker_pending_payments_0", R.layout.fragment_broker_pending_payments);
            layoutIdsByName.put("layout/fragment_brokerage_transaction_detail_0", R.layout.fragment_brokerage_transaction_detail);
            layoutIdsByName.put("layout/fragment_brokerage_transactions_0", R.layout.fragment_brokerage_transactions);
            layoutIdsByName.put("layout/fragment_campaign_is_not_exist_bottom_sheet_0", R.layout.fragment_campaign_is_not_exist_bottom_sheet);
            // Some names spell bottomsheet as one word and others as bottom_sheet. The key has to
            // copy the resource name exactly. A tag built from the other spelling, such as
            // "layout/fragment_can_not_buy_or_sell_bottom_sheet_0", finds no entry and returns
            // null.
            layoutIdsByName.put("layout/fragment_can_not_buy_or_sell_bottomsheet_0", R.layout.fragment_can_not_buy_or_sell_bottomsheet);
            layoutIdsByName.put("layout/fragment_cancel_broker_change_bottom_sheet_0", R.layout.fragment_cancel_broker_change_bottom_sheet);
            layoutIdsByName.put("layout/fragment_change_asset_bottom_sheet_0", R.layout.fragment_change_asset_bottom_sheet);
            layoutIdsByName.put("layout/fragment_change_provider_bottom_sheet_0", R.layout.fragment_change_provider_bottom_sheet);
            layoutIdsByName.put("layout/fragment_check_card_number_0", R.layout.fragment_check_card_number);
            layoutIdsByName.put("layout/fragment_confirm_delete_application_bottom_sheet_0", R.layout.fragment_confirm_delete_application_bottom_sheet);
            layoutIdsByName.put("layout/fragment_confirm_fund_buy_request_0", R.layout.fragment_confirm_fund_buy_request);
            layoutIdsByName.put("layout/fragment_confirm_fund_sell_request_0", R.layout.fragment_confirm_fund_sell_request);
            layoutIdsByName.put("layout/fragment_create_ref_code_bottom_sheet_0", R.layout.fragment_create_ref_code_bottom_sheet);
            layoutIdsByName.put("layout/fragment_date_range_bottom_sheet_0", R.layout.fragment_date_range_bottom_sheet);
            layoutIdsByName.put("layout/fragment_delete_application_bottom_sheet_0", R.layout.fragment_delete_application_bottom_sheet);
            layoutIdsByName.put("layout/fragment_details_bottom_sheet_0", R.layout.fragment_details_bottom_sheet);
            layoutIdsByName.put("layout/fragment_eadea_list_0", R.layout.fragment_eadea_list);
            layoutIdsByName.put("layout/fragment_esign_verify_otp_0", R.layout.fragment_esign_verify_otp);
            layoutIdsByName.put("layout/fragment_etf_fund_account_details_0", R.layout.fragment_etf_fund_account_details);
            layoutIdsByName.put("layout/fragment_etf_fund_account_orders_0", R.layout.fragment_etf_fund_account_orders);
            layoutIdsByName.put("layout/fragment_etf_fund_account_overview_bottom_sheet_0", R.layout.fragment_etf_fund_account_overview_bottom_sheet);
            layoutIdsByName.put("layout/fragment_etf_fund_account_pending_orders_0", R.layout.fragment_etf_fund_account_pending_orders);
            layoutIdsByName.put("layout/fragment_etf_fund_broker_balance_0", R.layout.fragment_etf_fund_broker_balance);
            layoutIdsByName.put("layout/fragment_etf_fund_buy_confirm_0", R.layout.fragment_etf_fund_buy_confirm);
            layoutIdsByName.put("layout/fragment_etf_fund_buy_request_0", R.layout.fragment_etf_fund_buy_request);
            layoutIdsByName.put("layout/fragment_etf_fund_sell_request_0", R.layout.fragment_etf_fund_sell_request);
            layoutIdsByName.put("layout/fragment_etf_fund_sell_request_confirmation_0", R.layout.fragment_etf_fund_sell_request_confirmation);
            layoutIdsByName.put("layout/fragment_fetch_sejam_data_0", R.layout.fragment_fetch_sejam_data);
            layoutIdsByName.put("layout/fragment_form_details_esign_0", R.layout.fragment_form_details_esign);
            layoutIdsByName.put("layout/fragment_form_list_esign_0", R.layout.fragment_form_list_esign);
            layoutIdsByName.put("layout/fragment_fund_account_details_0", R.layout.fragment_fund_account_details);
            layoutIdsByName.put("layout/fragment_fund_account_overview_bottom_sheet_0", R.layout.fragment_fund_account_overview_bottom_sheet);
            layoutIdsByName.put("layout/fragment_fund_account_pending_orders_0", R.layout.fragment_fund_account_pending_orders);
            layoutIdsByName.put("layout/fragment_fund_account_reports_0", R.layout.fragment_fund_account_reports);
            layoutIdsByName.put("layout/fragment_fund_buy_request_0", R.layout.fragment_fund_buy_request);
            layoutIdsByName.put("layout/fragment_fund_chart_0", R.layout.fragment_fund_chart);
            layoutIdsByName.put("layout/fragment_fund_limit_0", R.layout.fragment_fund_limit);
            layoutIdsByName.put("layout/fragment_fund_list_view_pager_item_0", R.layout.fragment_fund_list_view_pager_item);
            layoutIdsByName.put("layout/fragment_fund_order_filter_0", R.layout.fragment_fund_order_filter);
            layoutIdsByName.put("layout/fragment_fund_overview_blogs_0", R.layout.fragment_fund_overview_blogs);
            layoutIdsByName.put("layout/fragment_fund_overview_details_0", R.layout.fragment_fund_overview_details);
            layoutIdsByName.put("layout/fragment_fund_overview_faq_and_identity_0", R.layout.fragment_fund_overview_faq_and_identity);
            layoutIdsByName.put("layout/fragment_fund_overview_faq_question_0", R.layout.fragment_fund_overview_faq_question);
            layoutIdsByName.put("layout/fragment_fund_overview_identity_0", R.layout.fragment_fund_overview_identity);
            layoutIdsByName.put("layout/fragment_fund_picker_0", R.layout.fragment_fund_picker);
            layoutIdsByName.put("layout/fragment_fund_sell_request_0", R.layout.fragment_fund_sell_request);
            layoutIdsByName.put("layout/fragment_fund_transaction_filter_0", R.layout.fragment_fund_transaction_filter);
            layoutIdsByName.put("layout/fragment_gaine_money_with_invite_your_friends_bottom_sheet_0", R.layout.fragment_gaine_money_with_invite_your_friends_bottom_sheet);
            layoutIdsByName.put("layout/fragment_help_bank_account_0", R.layout.fragment_help_bank_account);
            layoutIdsByName.put("layout/fragment_help_description_mwrr_twrr_0", R.layout.fragment_help_description_mwrr_twrr);
            // The key string and the R.layout reference are written separately on each line.
            // Renaming a layout file changes the generated R.layout field name, so a stale
            // reference stops compiling. The string is never checked against the resource. If only
            // the reference were updated, the old key would remain, and "layout/<new name>_0"
            // would return null.
            layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdsByName.put("layout/fragment_home_add_bank_account_dialog_0", R.layout.fragment_home_add_bank_account_dialog);
            layoutIdsByName.put("layout/fragment_home_application_0", R.layout.fragment_home_application);
            layoutIdsByName.put("layout/fragment_home_bank_account_0", R.layout.fragment_home_bank_account);
            layoutIdsByName.put("layout/fragment_home_bank_account_details_0", R.layout.fragment_home_bank_account_details);
            layoutIdsByName.put("layout/fragment_home_bank_account_details_list_0", R.layout.fragment_home_bank_account_details_list);
            layoutIdsByName.put("layout/fragment_home_fund_0", R.layout.fragment_home_fund);
            layoutIdsByName.put("layout/fragment_home_more_0", R.layout.fragment_home_more);
            layoutIdsByName.put("layout/fragment_home_portfolio_0", R.layout.fragment_home_portfolio);
            layoutIdsByName.put("layout/fragment_home_promotion_0", R.layout.fragment_home_promotion);
            layoutIdsByName.put("layout/fragment_iban_search_0", R.layout.fragment_iban_search);
            layoutIdsByName.put("layout/fragment_inbox_detail_0", R.layout.fragment_inbox_detail);
            layoutIdsByName.put("layout/fragment_inbox_list_0", R.layout.fragment_inbox_list);
            layoutIdsByName.put("layout/fragment_input_referral_code_0", R.layout.fragment_input_referral_code);
            layoutIdsByName.put("layout/fragment_input_referral_code_dobby_0", R.layout.fragment_input_referral_code_dobby);
            layoutIdsByName.put("layout/fragment_input_referral_success_0", R.layout.fragment_input_referral_success);
            layoutIdsByName.put("layout/fragment_intro_eadea_0", R.layout.fragment_intro_eadea);
            layoutIdsByName.put("layout/fragment_intro_fund_0", R.layout.fragment_intro_fund);
            layoutIdsByName.put("layout/fragment_intro_holder_0", R.layout.fragment_intro_holder);
            layoutIdsByName.put("layout/fragment_intro_neshan_0", R.layout.fragment_intro_neshan);
            layoutIdsByName.put("layout/fragment_intro_pager_0", R.layout.fragment_intro_pager);
            layoutIdsByName.put("layout/fragment_intro_pfm_0", R.layout.fragment_intro_pfm);
            layoutIdsByName.put("layout/fragment_intro_risk_management_0", R.layout.fragment_intro_risk_management);
            layoutIdsByName.put("layout/fragment_intro_sejam_0", R.layout.fragment_intro_sejam);
            layoutIdsByName.put("layout/fragment_intro_welcome_0", R.layout.fragment_intro_welcome);
            layoutIdsByName.put("layout/fragment_invest_return_overview_0", R.layout.fragment_invest_return_overview);
            layoutIdsByName.put("layout/fragment_invest_return_owner_botton_sheet_0", R.layout.fragment_invest_return_owner_botton_sheet);
            layoutIdsByName.put("layout/fragment_invest_return_owner_detail_0", R.layout.fragment_invest_return_owner_detail);
            layoutIdsByName.put("layout/fragment_invest_return_pi_chart_0", R.layout.fragment_invest_return_pi_chart);
            layoutIdsByName.put("layout/fragment_invest_return_pure_chart_0", R.layout.fragment_invest_return_pure_chart);
            layoutIdsByName.put("layout/fragment_invest_return_pure_fundtype_bottom_sheet_0", R.layout.fragment_invest_return_pure_fundtype_bottom_sheet);
            layoutIdsByName.put("layout/fragment_invest_return_twrr_fundtype_bottom_sheet_0", R.layout.fragment_invest_return_twrr_fundtype_bottom_sheet);
            layoutIdsByName.put("layout/fragment_invest_twrr_chart_0", R.layout.fragment_invest_twrr_chart);
            layoutIdsByName.put("layout/fragment_kartable_attached_files_0", R.layout.fragment_kartable_attached_files);
            layoutIdsByName.put("layout/fragment_kartable_business_0", R.layout.fragment_kartable_business);
            layoutIdsByName.put("layout/fragment_kartable_businesses_0", R.layout.fragment_kartable_businesses);
            layoutIdsByName.put("layout/fragment_kartable_fund_buy_approve_bottomsheet_0", R.layout.fragment_kartable_fund_buy_approve_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_fund_buy_reject_bottomsheet_0", R.layout.fragment_kartable_fund_buy_reject_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_fund_buy_request_details_0", R.layout.fragment_kartable_fund_buy_request_details);
            layoutIdsByName.put("layout/fragment_kartable_fund_buy_result_0", R.layout.fragment_kartable_fund_buy_result);
            layoutIdsByName.put("layout/fragment_kartable_fund_sell_approve_bottomsheet_0", R.layout.fragment_kartable_fund_sell_approve_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_fund_sell_reject_bottomsheet_0", R.layout.fragment_kartable_fund_sell_reject_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_fund_sell_request_details_0", R.layout.fragment_kartable_fund_sell_request_details);
            layoutIdsByName.put("layout/fragment_kartable_fund_sell_result_0", R.layout.fragment_kartable_fund_sell_result);
            layoutIdsByName.put("layout/fragment_kartable_old_requests_0", R.layout.fragment_kartable_old_requests);
            layoutIdsByName.put("layout/fragment_kartable_payment_approve_bottomsheet_0", R.layout.fragment_kartable_payment_approve_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_payment_reject_bottomsheet_0", R.layout.fragment_kartable_payment_reject_bottomsheet);
            layoutIdsByName.put("layout/fragment_kartable_payment_request_details_0", R.layout.fragment_kartable_payment_request_details);
            layoutIdsByName.put("layout/fragment_kartable_payment_result_0", R.layout.fragment_kartable_payment_result);
            layoutIdsByName.put("layout/fragment_kartable_recipient_details_bottom_sheet_0", R.layout.fragment_kartable_recipient_details_bottom_sheet);
            layoutIdsByName.put("layout/fragment_kartable_recipients_0", R.layout.fragment_kartable_recipients);
            layoutIdsByName.put("layout/fragment_kartable_sort_bottom_sheet_0", R.layout.fragment_kartable_sort_bottom_sheet);
            layoutIdsByName.put("layout/fragment_kartable_status_filter_bottom_sheet_0", R.layout.fragment_kartable_status_filter_bottom_sheet);
            // A name may contain digits, as here. The "_0" suffix is still appended after the
            // whole name. The key is therefore "layout/fragment_kartable_top3_recipients_0", and
            // its value is R.layout.fragment_kartable_top3_recipients. The digit gets no special
            // handling.
            layoutIdsByName.put("layout/fragment_kartable_top3_recipients_0", R.layout.fragment_kartable_top3_recipients);
            layoutIdsByName.put("layout/fragment_kartable_verification_requests_0", R.layout.fragment_kartable_verification_requests);
            layoutIdsByName.put("layout/fragment_levant_bottomsheet_0", R.layout.fragment_levant_bottomsheet);
            layoutIdsByName.put("layout/fragment_logout_bottom_sheet_dialog_0", R.layout.fragment_logout_bottom_sheet_dialog);
            layoutIdsByName.put("layout/fragment_merchant_info_0", R.layout.fragment_merchant_info);
            layoutIdsByName.put("layout/fragment_merchant_info_confirmation_0", R.layout.fragment_merchant_info_confirmation);
            layoutIdsByName.put("layout/fragment_month_0", R.layout.fragment_month);
            layoutIdsByName.put("layout/fragment_my_activities_0", R.layout.fragment_my_activities);
            layoutIdsByName.put("layout/fragment_national_code_entry_0", R.layout.fragment_national_code_entry);
            layoutIdsByName.put("layout/fragment_neda_investment_bottomsheet_0", R.layout.fragment_neda_investment_bottomsheet);
            layoutIdsByName.put("layout/fragment_neshan_error_0", R.layout.fragment_neshan_error);
            layoutIdsByName.put("layout/fragment_neshan_login_0", R.layout.fragment_neshan_login);
            layoutIdsByName.put("layout/fragment_notification_0", R.layout.fragment_notification);
            layoutIdsByName.put("layout/fragment_otp_input_0", R.layout.fragment_otp_input);
            layoutIdsByName.put("layout/fragment_overview_sejam_data_0", R.layout.fragment_overview_sejam_data);
            layoutIdsByName.put("layout/fragment_payment_data_entry_0", R.layout.fragment_payment_data_entry);
            layoutIdsByName.put("layout/fragment_payment_status_0", R.layout.fragment_payment_status);
            layoutIdsByName.put("layout/fragment_pfm_0", R.layout.fragment_pfm);
            layoutIdsByName.put("layout/fragment_portfolio_brief_status_0", R.layout.fragment_portfolio_brief_status);
            layoutIdsByName.put("layout/fragment_portfolio_details_0", R.layout.fragment_portfolio_details);
            layoutIdsByName.put("layout/fragment_portfolio_efficiency_chart_0", R.layout.fragment_portfolio_efficiency_chart);
            layoutIdsByName.put("layout/fragment_portfolio_financial_manual_bottom_sheet_0", R.layout.fragment_portfolio_financial_manual_bottom_sheet);
            layoutIdsByName.put("layout/fragment_portfolio_license_0", R.layout.fragment_portfolio_license);
            layoutIdsByName.put("layout/fragment_portfolio_overview_details_0", R.layout.fragment_portfolio_overview_details);
            layoutIdsByName.put("layout/fragment_portfolio_overview_navigation_0", R.layout.fragment_portfolio_overview_navigation);
            layoutIdsByName.put("layout/fragment_portfolio_pi_chart_sanat_0", R.layout.fragment_portfolio_pi_chart_sanat);
            layoutIdsByName.put("layout/fragment_portfolio_pure_chart_0", R.layout.fragment_portfolio_pure_chart);
            layoutIdsByName.put("layout/fragment_portfolio_total_balance_0", R.layout.fragment_portfolio_total_balance);
            layoutIdsByName.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
            // No entry here stores a null value, since every value comes from an int constant. So
            // a null from get on this map always means the tag is absent, never that a key is
            // present with no id. containsKey and get therefore give the same answer about whether
            // a tag is known.
            layoutIdsByName.put("layout/fragment_receipt_0", R.layout.fragment_receipt);
            layoutIdsByName.put("layout/fragment_receipt_date_picker_0", R.layout.fragment_receipt_date_picker);
            layoutIdsByName.put("layout/fragment_referral_code_bottom_sheet_0", R.layout.fragment_referral_code_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_description_0", R.layout.fragment_referral_description);
            layoutIdsByName.put("layout/fragment_referral_grade_bottom_sheet_0", R.layout.fragment_referral_grade_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_history_sort_bottom_sheet_0", R.layout.fragment_referral_history_sort_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_history_transaction_type_bottom_sheet_0", R.layout.fragment_referral_history_transaction_type_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_invited_details_0", R.layout.fragment_referral_invited_details);
            layoutIdsByName.put("layout/fragment_referral_invited_level_0", R.layout.fragment_referral_invited_level);
            layoutIdsByName.put("layout/fragment_referral_invited_list_0", R.layout.fragment_referral_invited_list);
            layoutIdsByName.put("layout/fragment_referral_sort_bottom_sheet_0", R.layout.fragment_referral_sort_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_transactions_history_0", R.layout.fragment_referral_transactions_history);
            layoutIdsByName.put("layout/fragment_referral_withdraw_accepted_bottom_sheet_0", R.layout.fragment_referral_withdraw_accepted_bottom_sheet);
            layoutIdsByName.put("layout/fragment_referral_withdraw_bottom_sheet_0", R.layout.fragment_referral_withdraw_bottom_sheet);
            layoutIdsByName.put("layout/fragment_reject_overview_sejam_data_bottom_sheet_0", R.layout.fragment_reject_overview_sejam_data_bottom_sheet);
            layoutIdsByName.put("layout/fragment_retry_submit_bottom_sheet_0", R.layout.fragment_retry_submit_bottom_sheet);
            layoutIdsByName.put("layout/fragment_reward_guide_0", R.layout.fragment_reward_guide);
            layoutIdsByName.put("layout/fragment_risk_step_container_0", R.layout.fragment_risk_step_container);
            layoutIdsByName.put("layout/fragment_ror_chart_0", R.layout.fragment_ror_chart);
            layoutIdsByName.put("layout/fragment_rq_bottomsheet_0", R.layout.fragment_rq_bottomsheet);
            layoutIdsByName.put("layout/fragment_same_national_code_error_0", R.layout.fragment_same_national_code_error);
            layoutIdsByName.put("layout/fragment_sejam_error_bottom_sheet_0", R.layout.fragment_sejam_error_bottom_sheet);
            layoutIdsByName.put("layout/fragment_sejam_otp_result_0", R.layout.fragment_sejam_otp_result);
            layoutIdsByName.put("layout/fragment_select_asset_bottom_sheet_0", R.layout.fragment_select_asset_bottom_sheet);
            // The same stem under different prefixes gives unrelated keys. This entry and
            // "layout/item_select_environment_0" share "select_environment" but are distinct
            // strings, each mapped to its own R.layout constant. Changing one entry never affects
            // the other.
            layoutIdsByName.put("layout/fragment_select_environment_0", R.layout.fragment_select_environment);
            layoutIdsByName.put("layout/fragment_select_investor_bottom_sheet_0", R.layout.fragment_select_investor_bottom_sheet);
            layoutIdsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
            layoutIdsByName.put("layout/fragment_start_onboarding_for_0", R.layout.fragment_start_onboarding_for);
            layoutIdsByName.put("layout/fragment_stores_list_0", R.layout.fragment_stores_list);
            layoutIdsByName.put("layout/fragment_submit_bottomsheet_0", R.layout.fragment_submit_bottomsheet);
            layoutIdsByName.put("layout/fragment_success_transfer_0", R.layout.fragment_success_transfer);
            layoutIdsByName.put("layout/fragment_transaction_date_range_0", R.layout.fragment_transaction_date_range);
            layoutIdsByName.put("layout/fragment_transaction_filter_0", R.layout.fragment_transaction_filter);
            layoutIdsByName.put("layout/fragment_transfer_input_0", R.layout.fragment_transfer_input);
            layoutIdsByName.put("layout/fragment_transfer_type_0", R.layout.fragment_transfer_type);
            layoutIdsByName.put("layout/fragment_transfer_verify_input_0", R.layout.fragment_transfer_verify_input);
            layoutIdsByName.put("layout/fragment_user_bank_account_0", R.layout.fragment_user_bank_account);
            layoutIdsByName.put("layout/fragment_webview_0", R.layout.fragment_webview);
            layoutIdsByName.put("layout/fragment_what_is_broker_bottom_sheet_0", R.layout.fragment_what_is_broker_bottom_sheet);
            layoutIdsByName.put("layout/fragment_withdraw_details_0", R.layout.fragment_withdraw_details);
            layoutIdsByName.put("layout/fragment_your_referral_code_accepted_0", R.layout.fragment_your_referral_code_accepted);
            // This begins a short run of names without the common screen prefixes: fund_header,
            // global_toolbar and invest_return_overview_header. They follow the same key rule.
            // "layout/global_toolbar_0", for example, returns R.layout.global_toolbar.
            layoutIdsByName.put("layout/fund_header_0", R.layout.fund_header);
            layoutIdsByName.put("layout/global_toolbar_0", R.layout.global_toolbar);
            layoutIdsByName.put("layout/invest_return_overview_header_0", R.layout.invest_return_overview_header);
            // The item_ run begins here, after the unprefixed headers, keeping the whole block in
            // one alphabetical sequence. Entries such as item_balance_sheet and
            // item_balance_sheet_details are separate keys. Because the "_0" suffix closes each
            // key, the shorter name's key is never a prefix of the longer one:
            // "layout/item_balance_sheet_0" against "layout/item_balance_sheet_details_0".
            layoutIdsByName.put("layout/item_balance_sheet_0", R.layout.item_balance_sheet);
            layoutIdsByName.put("layout/item_balance_sheet_details_0", R.layout.item_balance_sheet_details);
            layoutIdsByName.put("layout/item_bank_account_details_0", R.layout.item_bank_account_details);
            layoutIdsByName.put("layout/item_bank_account_details_list_0", R.layout.item_bank_account_details_list);
            layoutIdsByName.put("layout/item_bank_account_fetch_sejam_0", R.layout.item_bank_account_fetch_sejam);
            layoutIdsByName.put("layout/item_bank_account_payment_channel_0", R.layout.item_bank_account_payment_channel);
            layoutIdsByName.put("layout/item_bank_account_payment_title_0", R.layout.item_bank_account_payment_title);
            layoutIdsByName.put("layout/item_biometric_setting_0", R.layout.item_biometric_setting);
            layoutIdsByName.put("layout/item_broker_available_balance_0", R.layout.item_broker_available_balance);
            layoutIdsByName.put("layout/item_broker_bank_account_0", R.layout.item_broker_bank_account);
            layoutIdsByName.put("layout/item_broker_pending_payment_0", R.layout.item_broker_pending_payment);
            layoutIdsByName.put("layout/item_brokerage_transaction_0", R.layout.item_brokerage_transaction);
            layoutIdsByName.put("layout/item_brokerage_transaction_bottom_radius_item_0", R.layout.item_brokerage_transaction_bottom_radius_item);
            layoutIdsByName.put("layout/item_brokerage_transaction_header_0", R.layout.item_brokerage_transaction_header);
            layoutIdsByName.put("layout/item_brokerage_transaction_item_0", R.layout.item_brokerage_transaction_item);
            layoutIdsByName.put("layout/item_brokerage_transaction_show_all_transactions_0", R.layout.item_brokerage_transaction_show_all_transactions);
            layoutIdsByName.put("layout/item_brokerage_transaction_top_radius_item_0", R.layout.item_brokerage_transaction_top_radius_item);
            layoutIdsByName.put("layout/item_brokerage_transactions_center_item_0", R.layout.item_brokerage_transactions_center_item);
            layoutIdsByName.put("layout/item_business_orders_0", R.layout.item_business_orders);
            layoutIdsByName.put("layout/item_change_broker_0", R.layout.item_change_broker);
            layoutIdsByName.put("layout/item_change_provider_0", R.layout.item_change_provider);
            layoutIdsByName.put("layout/item_chooser_0", R.layout.item_chooser);
            // A name with an extra trailing word is simply a different resource name.
            // "layout/item_chooser_0" and "layout/item_chooser_old_0" each map to their own
            // constant. Removing one of the two puts would make only that tag return null and
            // leave the other working.
            layoutIdsByName.put("layout/item_chooser_old_0", R.layout.item_chooser_old);
            layoutIdsByName.put("layout/item_date_range_0", R.layout.item_date_range);
            layoutIdsByName.put("layout/item_details_0", R.layout.item_details);
            layoutIdsByName.put("layout/item_drawer_divider_0", R.layout.item_drawer_divider);
            layoutIdsByName.put("layout/item_drawer_header_0", R.layout.item_drawer_header);
            layoutIdsByName.put("layout/item_drawer_manual_0", R.layout.item_drawer_manual);
            layoutIdsByName.put("layout/item_drawer_menu_0", R.layout.item_drawer_menu);
            layoutIdsByName.put("layout/item_drop_down_referral_iban_0", R.layout.item_drop_down_referral_iban);
            layoutIdsByName.put("layout/item_eadea_0", R.layout.item_eadea);
            layoutIdsByName.put("layout/item_etf_fund_order_0", R.layout.item_etf_fund_order);
            layoutIdsByName.put("layout/item_etf_fund_overview_select_owner_0", R.layout.item_etf_fund_overview_select_owner);
            layoutIdsByName.put("layout/item_etf_fund_show_all_orders_0", R.layout.item_etf_fund_show_all_orders);
            layoutIdsByName.put("layout/item_faq_0", R.layout.item_faq);
            layoutIdsByName.put("layout/item_filter_0", R.layout.item_filter);
            layoutIdsByName.put("layout/item_form_esign_0", R.layout.item_form_esign);
            layoutIdsByName.put("layout/item_fund_faq_0", R.layout.item_fund_faq);
            layoutIdsByName.put("layout/item_fund_list_0", R.layout.item_fund_list);
            layoutIdsByName.put("layout/item_fund_list_provider_0", R.layout.item_fund_list_provider);
            layoutIdsByName.put("layout/item_fund_order_0", R.layout.item_fund_order);
            layoutIdsByName.put("layout/item_fund_order_for_expanded_list_0", R.layout.item_fund_order_for_expanded_list);
            layoutIdsByName.put("layout/item_fund_order_header_0", R.layout.item_fund_order_header);
            layoutIdsByName.put("layout/item_fund_overview_blog_links_0", R.layout.item_fund_overview_blog_links);
            layoutIdsByName.put("layout/item_fund_overview_links_0", R.layout.item_fund_overview_links);
            layoutIdsByName.put("layout/item_fund_overview_select_owner_0", R.layout.item_fund_overview_select_owner);
            layoutIdsByName.put("layout/item_fund_pending_order_0", R.layout.item_fund_pending_order);
            layoutIdsByName.put("layout/item_fund_picker_risk_suggestion_proportion_0", R.layout.item_fund_picker_risk_suggestion_proportion);
            layoutIdsByName.put("layout/item_fund_transaction_0", R.layout.item_fund_transaction);
            layoutIdsByName.put("layout/item_fund_transaction_header_0", R.layout.item_fund_transaction_header);
            layoutIdsByName.put("layout/item_home_account_0", R.layout.item_home_account);
            layoutIdsByName.put("layout/item_home_active_fund_0", R.layout.item_home_active_fund);
            layoutIdsByName.put("layout/item_home_active_fund_per_asset_0", R.layout.item_home_active_fund_per_asset);
            layoutIdsByName.put("layout/item_home_active_fund_per_asset_value_0", R.layout.item_home_active_fund_per_asset_value);
            layoutIdsByName.put("layout/item_home_add_bank_account_0", R.layout.item_home_add_bank_account);
            layoutIdsByName.put("layout/item_home_card_0", R.layout.item_home_card);
            layoutIdsByName.put("layout/item_home_fund_adapter_0", R.layout.item_home_fund_adapter);
            layoutIdsByName.put("layout/item_home_fund_header_0", R.layout.item_home_fund_header);
            layoutIdsByName.put("layout/item_home_more_referral_0", R.layout.item_home_more_referral);
            layoutIdsByName.put("layout/item_home_more_simple_0", R.layout.item_home_more_simple);
            layoutIdsByName.put("layout/item_home_more_with_badge_0", R.layout.item_home_more_with_badge);
            layoutIdsByName.put("layout/item_home_more_with_pattern_0", R.layout.item_home_more_with_pattern);
            layoutIdsByName.put("layout/item_home_onboarding_activation_0", R.layout.item_home_onboarding_activation);
            layoutIdsByName.put("layout/item_home_onboarding_data_entry_0", R.layout.item_home_onboarding_data_entry);
            layoutIdsByName.put("layout/item_home_onboarding_error_0", R.layout.item_home_onboarding_error);
            layoutIdsByName.put("layout/item_home_onboarding_pending_0", R.layout.item_home_onboarding_pending);
            layoutIdsByName.put("layout/item_home_portfolio_0", R.layout.item_home_portfolio);
            layoutIdsByName.put("layout/item_home_session_expired_fund_0", R.layout.item_home_session_expired_fund);
            layoutIdsByName.put("layout/item_home_soon_0", R.layout.item_home_soon);
            layoutIdsByName.put("layout/item_how_get_money_0", R.layout.item_how_get_money);
            layoutIdsByName.put("layout/item_how_to_start_referral_0", R.layout.item_how_to_start_referral);
            layoutIdsByName.put("layout/item_inbox_message_0", R.layout.item_inbox_message);
            layoutIdsByName.put("layout/item_inbox_message_body_0", R.layout.item_inbox_message_body);
            layoutIdsByName.put("layout/item_invest_return_owner_select_owner_0", R.layout.item_invest_return_owner_select_owner);
            layoutIdsByName.put("layout/item_invest_return_pure_fund_type_list_0", R.layout.item_invest_return_pure_fund_type_list);
            layoutIdsByName.put("layout/item_invest_return_twrr_fund_type_list_0", R.layout.item_invest_return_twrr_fund_type_list);
            layoutIdsByName.put("layout/item_kartable_attached_file_0", R.layout.item_kartable_attached_file);
            layoutIdsByName.put("layout/item_kartable_old_request_0", R.layout.item_kartable_old_request);
            layoutIdsByName.put("layout/item_kartable_recipients_0", R.layout.item_kartable_recipients);
            layoutIdsByName.put("layout/item_kartable_top3_recipients_0", R.layout.item_kartable_top3_recipients);
            layoutIdsByName.put("layout/item_kartable_verification_request_0", R.layout.item_kartable_verification_request);
            layoutIdsByName.put("layout/item_not_available_report_0", R.layout.item_not_available_report);
            layoutIdsByName.put("layout/item_other_filter_transaction_0", R.layout.item_other_filter_transaction);
            layoutIdsByName.put("layout/item_payment_channel_0", R.layout.item_payment_channel);
            layoutIdsByName.put("layout/item_payment_status_0", R.layout.item_payment_status);
            layoutIdsByName.put("layout/item_person_business_0", R.layout.item_person_business);
            layoutIdsByName.put("layout/item_pie_chart_0", R.layout.item_pie_chart);
            layoutIdsByName.put("layout/item_portfolio_summary_basket_financial_information_0", R.layout.item_portfolio_summary_basket_financial_information);
            layoutIdsByName.put("layout/item_portfolio_summary_basket_init_information_0", R.layout.item_portfolio_summary_basket_init_information);
            layoutIdsByName.put("layout/item_receipt_0", R.layout.item_receipt);
            layoutIdsByName.put("layout/item_referral_code_adapter_0", R.layout.item_referral_code_adapter);
            layoutIdsByName.put("layout/item_referral_codes_0", R.layout.item_referral_codes);
            layoutIdsByName.put("layout/item_referral_details_0", R.layout.item_referral_details);
            layoutIdsByName.put("layout/item_referral_grade_0", R.layout.item_referral_grade);
            layoutIdsByName.put("layout/item_referral_invited_0", R.layout.item_referral_invited);
            layoutIdsByName.put("layout/item_referral_invited_level_0", R.layout.item_referral_invited_level);
            layoutIdsByName.put("layout/item_referral_transaction_history_0", R.layout.item_referral_transaction_history);
            layoutIdsByName.put("layout/item_risk_option_multi_0", R.layout.item_risk_option_multi);
            layoutIdsByName.put("layout/item_risk_option_range_0", R.layout.item_risk_option_range);
            layoutIdsByName.put("layout/item_risk_option_single_0", R.layout.item_risk_option_single);
            layoutIdsByName.put("layout/item_risk_option_text_0", R.layout.item_risk_option_text);
            layoutIdsByName.put("layout/item_risk_result_parameter_0", R.layout.item_risk_result_parameter);
            layoutIdsByName.put("layout/item_risk_suggestion_proportion_0", R.layout.item_risk_suggestion_proportion);
            layoutIdsByName.put("layout/item_risk_type_spinner_0", R.layout.item_risk_type_spinner);
            layoutIdsByName.put("layout/item_risk_type_spinner_collapsed_0", R.layout.item_risk_type_spinner_collapsed);
            layoutIdsByName.put("layout/item_ror_grid_0", R.layout.item_ror_grid);
            layoutIdsByName.put("layout/item_satna_paya_channel_0", R.layout.item_satna_paya_channel);
            layoutIdsByName.put("layout/item_save_iban_adapter_0", R.layout.item_save_iban_adapter);
            layoutIdsByName.put("layout/item_select_asset_0", R.layout.item_select_asset);
            layoutIdsByName.put("layout/item_select_environment_0", R.layout.item_select_environment);
            layoutIdsByName.put("layout/item_select_investor_0", R.layout.item_select_investor);
            layoutIdsByName.put("layout/item_settings_0", R.layout.item_settings);
            layoutIdsByName.put("layout/item_settings_category_0", R.layout.item_settings_category);
            layoutIdsByName.put("layout/item_start_onboarding_for_disabled_0", R.layout.item_start_onboarding_for_disabled);
            layoutIdsByName.put("layout/item_start_onboarding_for_enabled_0", R.layout.item_start_onboarding_for_enabled);
            layoutIdsByName.put("layout/item_term_0", R.layout.item_term);
            layoutIdsByName.put("layout/item_transaction_0", R.layout.item_transaction);
            layoutIdsByName.put("layout/item_transaction_group_0", R.layout.item_transaction_group);
            layoutIdsByName.put("layout/item_transaction_header_0", R.layout.item_transaction_header);
            layoutIdsByName.put("layout/item_transaction_payment_details_0", R.layout.item_transaction_payment_details);
            // Names that themselves begin with layout_ give keys starting "layout/layout_". For
            // example, "layout/layout_retry_0" maps to R.layout.layout_retry. The leading
            // "layout/" is the fixed part added to every key and is never merged with or stripped
            // from the name.
            layoutIdsByName.put("layout/layout_add_bourse_code_0", R.layout.layout_add_bourse_code);
            layoutIdsByName.put("layout/layout_empty_transactions_0", R.layout.layout_empty_transactions);
            layoutIdsByName.put("layout/layout_onboarding_header_progress_0", R.layout.layout_onboarding_header_progress);
            layoutIdsByName.put("layout/layout_retry_0", R.layout.layout_retry);
            // The list_item_ entries are a separate alphabetical group from item_.
            // "layout/list_item_home_bank_account_0" and its bank_unreachable and need_login
            // variants are three distinct keys, each with its own R.layout constant.
            layoutIdsByName.put("layout/list_item_add_bank_account_0", R.layout.list_item_add_bank_account);
            layoutIdsByName.put("layout/list_item_help_bank_account_0", R.layout.list_item_help_bank_account);
            layoutIdsByName.put("layout/list_item_home_bank_account_0", R.layout.list_item_home_bank_account);
            layoutIdsByName.put("layout/list_item_home_bank_account_bank_unreachable_0", R.layout.list_item_home_bank_account_bank_unreachable);
            layoutIdsByName.put("layout/list_item_home_bank_account_need_login_0", R.layout.list_item_home_bank_account_need_login);
            layoutIdsByName.put("layout/list_item_portfolio_details_0", R.layout.list_item_portfolio_details);
            layoutIdsByName.put("layout/list_item_portfolio_financial_manual_0", R.layout.list_item_portfolio_financial_manual);
            layoutIdsByName.put("layout/list_item_portfolio_license_0", R.layout.list_item_portfolio_license);
            layoutIdsByName.put("layout/list_item_portfolio_license_details_0", R.layout.list_item_portfolio_license_details);
            layoutIdsByName.put("layout/list_item_portfolio_trade_history_0", R.layout.list_item_portfolio_trade_history);
            layoutIdsByName.put("layout/list_item_portfolio_trade_history_details_0", R.layout.list_item_portfolio_trade_history_details);
            layoutIdsByName.put("layout/list_item_user_bank_account_0", R.layout.list_item_user_bank_account);
            layoutIdsByName.put("layout/list_item_user_bank_account_broker_0", R.layout.list_item_user_bank_account_broker);
            // Here nav_layout and new_nav_layout are two unrelated keys, "layout/nav_layout_0" and
            // "layout/new_nav_layout_0". Each looks up only its own R.layout constant.
            layoutIdsByName.put("layout/nav_layout_0", R.layout.nav_layout);
            layoutIdsByName.put("layout/new_nav_layout_0", R.layout.new_nav_layout);
            layoutIdsByName.put("layout/risk_measurement_layout_0", R.layout.risk_measurement_layout);
            layoutIdsByName.put("layout/select_bank_item_0", R.layout.select_bank_item);
            layoutIdsByName.put("layout/select_province_item_0", R.layout.select_province_item);
            // The template_ entries map the same way as the others. A tag such as
            // "layout/template_etf_fund_account_details_0" returns
            // R.layout.template_etf_fund_account_details, a separate entry from
            // "layout/fragment_etf_fund_account_details_0" even though the stems match.
            layoutIdsByName.put("layout/template_etf_fund_account_details_0", R.layout.template_etf_fund_account_details);
            layoutIdsByName.put("layout/template_etf_fund_broker_balance_0", R.layout.template_etf_fund_broker_balance);
            layoutIdsByName.put("layout/template_fund_order_detail_event_0", R.layout.template_fund_order_detail_event);
            layoutIdsByName.put("layout/template_home_bank_account_0", R.layout.template_home_bank_account);
            layoutIdsByName.put("layout/template_item_broker_bank_account_0", R.layout.template_item_broker_bank_account);
            layoutIdsByName.put("layout/template_list_with_progressbar_0", R.layout.template_list_with_progressbar);
            layoutIdsByName.put("layout/template_parallel_0", R.layout.template_parallel);
            layoutIdsByName.put("layout/template_rating_bar_0", R.layout.template_rating_bar);
            layoutIdsByName.put("layout/template_terms_0", R.layout.template_terms);
            layoutIdsByName.put("layout/template_textview_center_0", R.layout.template_textview_center);
            layoutIdsByName.put("layout/view_alert_dialog_kd_0", R.layout.view_alert_dialog_kd);
            layoutIdsByName.put("layout/view_badge_kd_0", R.layout.view_badge_kd);
            layoutIdsByName.put("layout/view_progress_bar_kd_0", R.layout.view_progress_bar_kd);
            layoutIdsByName.put("layout/view_progress_dialog_kd_0", R.layout.view_progress_dialog_kd);
            // This is the last put in the block. Once it returns, the map holds 409 entries, one
            // per put, since no key repeats. That count equals the initial capacity passed to both
            // tables. The single resize, from 512 to 1024 buckets at the 385th entry, has already
            // happened. When the static block ends, class initialization completes and waiting
            // threads may read the map.
            layoutIdsByName.put("layout/view_status_textview_kd_0", R.layout.view_status_textview_kd);
            // Layouts that the decompiled screens name by literal id (res/values/public.xml).
            layoutIdsByName.put("layout/activity_eadea_video_0", R.layout.activity_eadea_video);
            layoutIdsByName.put("layout/activity_etf_fund_order_detail_0", R.layout.activity_etf_fund_order_detail);
            layoutIdsByName.put("layout/activity_fund_picker_0", R.layout.activity_fund_picker);
            layoutIdsByName.put("layout/activity_staging_0", R.layout.activity_staging);
            layoutIdsByName.put("layout/item_fund_picker_account_0", R.layout.item_fund_picker_account);
            layoutIdsByName.put("layout/item_fund_picker_watch_list_0", R.layout.item_fund_picker_watch_list);
        }
    }
}
