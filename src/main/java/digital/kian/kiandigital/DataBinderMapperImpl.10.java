/*
 * Builds a lookup table from data-binding layout tag strings to the int layout resource ids in
 * R.layout. The 409-entry HashMap lives in a private nested holder class, so it is filled only
 * when that class is first used, not when the outer class loads. Each key is "layout/" plus a
 * layout resource name plus "_0". Each value is the R.layout constant of that same name, autoboxed
 * to Integer. The outer class extends the androidx DataBinderMapper and also declares a static
 * int-to-int SparseIntArray sized for the same count. No call order is needed: the first read of
 * the holder's map runs its static block, and every later read sees the filled map.
 */
package digital.kian.kiandigital;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Every member shown here is static, so the tables belong to the class, not to any one mapper
 * instance. Creating several DataBinderMapperImpl objects shares one SparseIntArray and, once
 * initialized, one name-to-id map. Both stay reachable for as long as the class stays loaded.
 * Nothing in the shown code clears or rebuilds either table after it is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray maps int keys to int values without boxing. It keeps its keys in a sorted
     * array and finds them by binary search, so lookups cost O(log n) rather than a hash probe.
     * The 409 is only an initial capacity, matching the number of entries in the holder's map.
     * Adding more keys grows the arrays rather than failing. get(key) on an absent key returns 0
     * unless the caller passes a different default. This field is a plain static initializer, so
     * it is allocated when the outer class initializes, unlike the holder's map.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(409);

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
        }
    }
}
