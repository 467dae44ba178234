/*
 * Turns a layout id and the tag found on an inflated root view into the matching data binding
 * object, covering layout ids 301 through 350. The single method switches on the id, then checks
 * that the view's tag is the exact string expected for that id before constructing the binding
 * class with the same component and view it was given. A known id with a mismatched or null tag
 * throws IllegalArgumentException, while an id outside the range falls out of the switch and
 * yields null. No state is kept between calls, so results depend only on the arguments.
 */
package digital.kian.kiandigital;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the androidx DataBinderMapper base. The code here declares no fields, so the lookup
 * below reads nothing but its parameters and creates a fresh binding object on every successful
 * call rather than reusing one per view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves one id in the 301 to 350 block. The tag is typed as Object so whatever the view
   * carries can be handed in, but it is compared only by String.equals on a literal, so a
   * non-String tag never matches and a known id then leads to the exception. The bindingComponent
   * is forwarded untouched to the constructor. There are three outcomes: a new binding, an
   * IllegalArgumentException, or null.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent, View view, int id,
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

}
