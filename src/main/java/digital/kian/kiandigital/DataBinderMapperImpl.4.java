/*
 * Turns a view and one of fifty internal layout ids into that layout's generated binding object.
 * Each layout has a private int constant in the range 101 to 150. createLayoutBinding2 switches on
 * that id and checks the supplied tag against the one exact string that layout's root must carry.
 * Only after that check does it build the matching binding from the given component and view. A
 * matching tag gives a new binding, a wrong or null tag throws IllegalArgumentException, and an id
 * with no case gives null.
 */
package digital.kian.kiandigital;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the androidx DataBinderMapper base class. The class adds only the static final id
 * constants and the tag-checked factory method. It keeps no instance state, so results depend only
 * on the arguments of each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int internalId,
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
}
