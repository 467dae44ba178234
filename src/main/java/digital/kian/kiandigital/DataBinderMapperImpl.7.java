/*
 * Turns a numeric layout id, together with the tag found on an inflated root view, into the
 * matching data-binding object for ids 251 through 300. The single method switches on the id and
 * then requires the view's tag to equal one exact string of the form "layout/<name>_0". Only then
 * does it construct the binding from the given DataBindingComponent and view. A tag mismatch,
 * including a null tag, raises IllegalArgumentException naming the expected layout, while an id
 * with no case label yields null. The class shows no fields, so each call depends only on its four
 * arguments, needs no set-up order and builds a new binding object every time.
 */
package digital.kian.kiandigital;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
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

/**
 * Subclass of the AndroidX DataBinderMapper that keeps its id-to-binding table inside a switch
 * rather than in a collection, so a layout's id, its tag string and its binding class must always
 * be edited together in one case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding createBinding251To300(DataBindingComponent bindingComponent, View view,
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
}
