/*
 * Turns a numeric layout id and the tag found on a root view into the matching data-binding object
 * for one of fifty fragment screens. Everything happens in one switch: the id picks a case, the
 * case checks that the tag is the one string expected for that id, and only then is the binding
 * built around the given view. A tag that doesn't match throws, while an id outside the listed
 * cases gives back null. No state is kept between calls, so calls may come in any order and each
 * successful call yields a fresh object.
 */
package digital.kian.kiandigital;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Extends androidx's DataBinderMapper and declares no fields, so the result of every lookup
 * depends only on the arguments passed to that call. Two threads asking for different layouts
 * share nothing here beyond the arguments they each supply.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the view when layoutId is one of the consecutive values 151 through
   * 200 and tag equals the string paired with that value. For example, layoutId 186 with tag
   * "layout/fragment_month_0" returns a FragmentMonthBinding, while 186 with
   * "layout/fragment_pfm_0" throws. Any layoutId outside that range, such as 150 or 201, matches
   * no case and returns null without looking at the tag. The component argument is passed through
   * untouched to whichever binding constructor runs.
   */
  private final ViewDataBinding getLayoutBinding(DataBindingComponent component, View view,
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

}
