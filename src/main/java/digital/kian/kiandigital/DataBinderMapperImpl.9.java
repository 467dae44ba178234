/*
 * Maps Android layout resource ids to data binding objects for this app's layouts. A call to
 * getDataBinder turns the resource id into a dense internal id (1 to 409) through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks a helper by dividing that id into blocks of 50, and the
 * helper checks the view's tag before it constructs the matching binding class. getLayoutId does
 * the reverse lookup from a tag string through the lazily built InnerLayoutIdLookup table, and
 * collectDependencies names the androidx base adapters mapper so the framework can consult it as
 * well.
 */
package digital.kian.kiandigital;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Every path here either returns a ViewDataBinding, returns null when a layout is not recognised,
 * or throws when a recognised layout's root view carries the wrong tag or none at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by Android layout resource id, valued by this class's internal id. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not this mapper's layout" and real internal ids start
   * at 1. The 409 is only the initial capacity and matches the highest internal id handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(409);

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
   * Handles the final, partial block of internal ids 401 through 409, selected when (id - 1) / 50
   * equals 8.
   */
  private final ViewDataBinding bindLayouts401To409(DataBindingComponent component, View view, int internalId,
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
    }
    // Catches ids that land in block 8 but exceed the last case. For example, an internal id of
    // 410 gives (410 - 1) / 50 = 8, matches no case here, and the method returns null instead of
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
          // Internal id 401 gives 400 / 50 = 8 and 409 gives 408 / 50 = 8, so this last block
          // covers only nine ids.
          case 8: {
              return bindLayouts401To409(component, view, localizedLayoutId, tag);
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // The first access to InnerLayoutIdLookup runs its static initialiser under the JVM's
    // class-initialisation locking, so the map is built once and at first use. Unboxing is guarded
    // by the null check on the next line, because HashMap.get returns null for absent keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class, so the tag map is not created when DataBinderMapperImpl itself loads,
   * only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by full tag strings in the "layout/<name>_0" form, valued by layout ids. It is read
     * without synchronisation after initialisation, which is sound only as long as nothing writes
     * to it later. The 409 is its initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(409);
  }
}
