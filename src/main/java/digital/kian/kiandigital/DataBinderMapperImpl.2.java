/*
 * Turns a layout id and the root view of an inflated layout into the typed binding object for one
 * of fifty screens. Control enters createLayoutBinding with a DataBindingComponent, the root view,
 * the layout id and that view's tag. A switch picks the one case for the id, compares the tag with
 * the only string that case accepts, and then either builds the binding from the component and
 * view or throws. Nothing is stored between calls, so calls can be made in any order and each one
 * stands alone. An id with no case gives null, while a known id with a wrong tag throws, so those
 * two kinds of bad input end in different outcomes.
 */
package digital.kian.kiandigital;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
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

/**
 * Extends the androidx DataBinderMapper base and declares no fields, so one instance holds no
 * per-lookup state and gives the same answer for the same inputs every time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 1..50 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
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
}
