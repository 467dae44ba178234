/*
 * Turns an integer layout id plus the tag found on a view into a typed ViewDataBinding, for ids 51
 * through 100. A single switch picks the case for the id; that case compares the tag against one
 * expected string. If the tag matches, it builds the matching binding class from the supplied
 * DataBindingComponent and View; if not, it throws IllegalArgumentException. Any id outside that
 * range falls to the default and yields null rather than an exception. So null means the id is not
 * handled here, while an exception means the id is handled but the view's tag is wrong. No state
 * is kept between calls.
 */
package digital.kian.kiandigital;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the androidx DataBinderMapper type; the part shown holds no fields, so every lookup
 * below depends only on its arguments and the same id and tag always lead to the same outcome.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
    private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view, int localizedLayoutId, Object localizedTag) {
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
}
