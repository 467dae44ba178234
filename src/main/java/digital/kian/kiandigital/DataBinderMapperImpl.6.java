/*
 * Turns a numeric layout id and the root view's tag into a newly built generated binding object
 * for one of fifty layouts, numbered 201 to 250. The single method switches on the id, checks that
 * the tag equals the one string accepted for that id, and then builds the matching binding class
 * from the given component and view. A known id with any other tag ends in an
 * IllegalArgumentException. An id outside the range falls out of the switch and yields null. The
 * class holds no state, so each call depends only on its arguments.
 */
package digital.kian.kiandigital;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Holds no fields, so concurrent calls share nothing here and each successful call returns a fresh
 * binding instance rather than a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250; the view's tag must name the expected layout.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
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

}
