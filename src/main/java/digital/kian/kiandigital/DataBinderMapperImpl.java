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
  }

}
