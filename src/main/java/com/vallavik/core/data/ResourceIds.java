/*
 * Holds the names of the program's resources as public static final String constants, sorted into
 * nested holder classes by kind: layout, text, color, image, animation, style and view id. Nothing
 * is computed and nothing is stored per instance. Each constant is a string literal, so Java
 * treats it as a compile-time constant and copies its value into every class that reads it. A
 * caller picks the nested class for the kind and the field for the entry, then resolves that name
 * itself. Every value starts with my_, and some values repeat across kinds, so only the nested
 * class chosen tells those entries apart.
 */
package com.vallavik.core.data;

/**
 * 资源文件，SDK内的
 */
public class ResourceIds {

    /**
     * 布局文件 -- LayoutIds.xxx
     */
    public static final class LayoutIds {
        /**
         * The layout values follow a habit: the field name is written in lower case with
         * underscores and given a my_ prefix. Several entries further down break that habit, so
         * copy the exact literal when adding or checking a resource rather than deriving it from
         * the field. This value, my_title_bar, is also the value of ViewIds.titleBar. The two are
         * told apart only by the kind a caller pairs each with. A single static import of both
         * titleBar fields into one class will not compile.
         */
        public static final String titleBar = "my_title_bar";
        public static final String activityQueryVoucher = "my_activity_query_voucher";
        public static final String activityQueryPay = "my_activity_query_pay";
        public static final String fragmentCenterAccount = "my_fragment_center_account";
        public static final String fragmentCenterWebview = "my_fragment_center_webview";
        public static final String fragmentBoundCenter = "my_fragment_bound_center";
        public static final String activityCenter = "my_activity_center";
        public static final String fragmentQueryVoucher = "my_fragment_query_voucher";
        public static final String fragmentBindCenter = "my_fragment_bind_center";
        public static final String navigationItem = "my_navigation_item";
        public static final String fragmentUnbind = "my_fragment_unbind";
        public static final String activityRedPacket = "my_activity_red_packet";
        public static final String fragmentLoginByAccount = "my_fragment_login_by_account";
        public static final String activityPay = "my_activity_pay";
        public static final String activityLogin = "my_activity_login";
        /**
         * The host prefix in the field appears word for word in the value, so hostLayoutFloatMenu,
         * hostLayoutFloatItem and hostLayoutFloatMain are not related by name to the float entries
         * that lack it, such as floatTipPop or floatHidingArea.
         */
        public static final String hostLayoutFloatMenu = "my_host_layout_float_menu";
        public static final String activityNotice = "my_activity_notice";
        public static final String fragmentFindPswMain = "my_fragment_find_psw_main";
        public static final String payVoucherListItem = "my_pay_voucher_list_item";
        public static final String fragmentNoticeMessage = "my_fragment_notice_message";
        public static final String fragmentTourist = "my_fragment_tourist";
        public static final String fragmentRegisterByPhone = "my_fragment_register_by_phone";
        public static final String inputErrorAlert = "my_input_error_alert";
        public static final String fragmentNoticePredownload = "my_fragment_notice_predownload";
        public static final String fragmentCommonWebview = "my_fragment_common_webview";
        public static final String hostLayoutFloatItem = "my_host_layout_float_item";
        public static final String redPacketRecordItem = "my_red_packet_record_item";
        public static final String voucherListDialog = "my_voucher_list_dialog";
        public static final String fragmentQueryNoRecord = "my_fragment_query_no_record";
        public static final String queryItem = "my_query_item";
        public static final String fragmentConfirmRedPacketZfb = "my_fragment_confirm_red_packet_zfb";
        public static final String hostLayoutFloatMain = "my_host_layout_float_main";
        public static final String activityLoading = "my_activity_loading";
        public static final String dialogDownloadApp = "my_dialog_download_app";
        public static final String activitySetPsw = "my_activity_set_psw";
        public static final String activityFindPsw = "my_activity_find_psw";
        public static final String payTypeItem = "my_pay_type_item";
        public static final String fragmentOtherPayType = "my_fragment_other_pay_type";
        /**
         * loading, loadingDialog and AnimIds.animLoading are three different names, not one entry
         * seen three ways. Changing one of them leaves the others pointing at their own resources.
         */
        public static final String loading = "my_loading";
        public static final String fragmentCommonWebviewWithTitleBar = "my_fragment_common_webview_with_title_bar";
        public static final String payTypeListItem = "my_pay_type_list_item";
        public static final String fragmentChangeLoginPsw = "my_fragment_change_login_psw";
        public static final String activityBindPhone = "my_activity_bind_phone";
        public static final String activityUnbind = "my_activity_unbind";
        public static final String activityVerifyId = "my_activity_verify_id";
        public static final String fragmentPay = "my_fragment_pay";
        public static final String activityUpdate = "my_activity_update";
        public static final String itemVoucherList = "my_item_voucher_list";
        public static final String fragmentQueryRecord = "my_fragment_query_record";
        public static final String redPacketItem = "my_red_packet_item";
        public static final String activityCommonWeb = "my_activity_common_web";
        /**
         * The landscape variant has its own name, different from payTypeListItem. Nothing here
         * picks between the two by orientation, so code wanting the landscape layout has to ask
         * for this field explicitly.
         */
        public static final String payTypeListItemLand = "my_pay_type_list_item_land";
        public static final String loadingDialog = "my_loading_dialog";
        public static final String fragmentNoticeEvent = "my_fragment_notice_event";
        public static final String accountList = "my_account_list";
        public static final String payVoucherBtn = "my_pay_voucher_btn";
        public static final String floatTipPop = "my_float_tip_pop";
        public static final String listViewFooter = "my_list_view_footer";
        public static final String activityRedPacketWithdraw = "my_activity_red_packet_withdraw";
        public static final String fragmentUnbindSuccess = "my_fragment_unbind_success";
        public static final String floatHidingArea = "my_float_hiding_area";
        public static final String activityHelp = "my_activity_help";
        public static final String fragmentRegisterByAccount = "my_fragment_register_by_account";
        /**
         * dialog and dialogCustom are separate layout names. Because the values differ, a caller
         * that uses one never reaches the other.
         */
        public static final String dialog = "my_dialog";
        public static final String smallTitleBar = "my_small_title_bar";
        public static final String setAccountNameDialog = "my_set_account_name_dialog";
        public static final String accountListItem = "my_account_list_item";
        public static final String dialogCustom = "my_dialog_custom";
        public static final String fragmentFindPswChange = "my_fragment_find_psw_change";
        public static final String fragmentNoVoucher = "my_fragment_no_voucher";
        public static final String activityBindCenter = "my_activity_bind_center";
        public static final String activityPayFinish = "my_activity_pay_finish";
        public static final String activityAutoLogin = "my_activity_auto_login";
        public static final String activityRedPacketRecord = "my_activity_red_packet_record";
        public static final String activityRegister = "my_activity_register";
        public static final String fragmentLoginByPhone = "my_fragment_login_by_phone";
        public static final String fragmentNoticeNormal = "my_fragment_notice_normal";
        public static final String loginTitleLogo = "my_login_title_logo";
        public static final String activityChangePassword = "my_activity_change_password";
        /**
         * The fields are in no alphabetical or grouped order, and none depends on another, so a
         * new layout can go anywhere in this class. A repeated field name fails to compile, but a
         * repeated value is accepted without any warning. A new value therefore needs checking by
         * hand against the existing ones.
         */
        public static final String payTypeItemOther = "my_pay_type_item_other";
    }

    /**
     * 文字描述资源
     */
    public static final class StringIds {
        /**
         * These are the text entries. Since each literal is a constant expression, code compiled
         * against this class keeps its own copy of the value. After a value changes here, every
         * module that reads it must be rebuilt, or it will go on asking for the old name.
         */
        public static final String withdrawDialogPhoneHint = "my_withdraw_dialog_phone_hint";
        public static final String withdrawToOtherAccount = "my_withdraw_to_other_account";
        public static final String withdrawSelectNoneTip = "my_withdraw_select_none_tip";
        public static final String withdrawSuccess = "my_withdraw_success";
        public static final String stringErrorData = "my_string_error_data";
        public static final String stringRequesting = "my_string_requesting";
        public static final String errorWechatNotInstall = "my_error_wechat_not_install";
        public static final String errorWechatLoginFail = "my_error_wechat_login_fail";
        public static final String errorNoServerOrRole = "my_error_no_server_or_role";
        /**
         * The field spells goTo, but the value has goto with no underscore, so the value cannot be
         * rebuilt from the field name. The same value, my_goto_register, is also held by
         * DrawableIds.goToRegisterIcon. Text and image share one name and differ only by kind.
         */
        public static final String goToRegister = "my_goto_register";
        /**
         * This field has the same name and the same value as DrawableIds.voucherSelected.
         * Importing both as static members by simple name makes voucherSelected ambiguous wherever
         * it is used.
         */
        public static final String voucherSelected = "my_voucher_selected";
        /**
         * This field has the same name and value as DrawableIds.hideFloatTip. The text entry and
         * the image entry differ only by the holder class a caller goes through.
         */
        public static final String hideFloatTip = "my_hide_float_tip";
        /**
         * This field has the same name and value as ViewIds.bindPhoneTip. A view id and a text
         * entry therefore share the string my_bind_phone_tip.
         */
        public static final String bindPhoneTip = "my_bind_phone_tip";
        /**
         * This field has the same name and value as ViewIds.payVoucherTip, another text and
         * view-id pair that shares one string.
         */
        public static final String payVoucherTip = "my_pay_voucher_tip";
        /**
         * voucherTitle, voucherTip and moreVoucherBtn, here and just below, each have a ViewIds
         * field with the same name and the same value. Renaming one side's value breaks that
         * shared spelling without any compile error.
         */
        public static final String voucherTitle = "my_voucher_title";
        public static final String voucherTip = "my_voucher_tip";
        public static final String moreVoucherBtn = "my_more_voucher_btn";
        /**
         * stringErrorUnknown and the later unknown field are distinct entries,
         * my_string_error_unknown and my_unknown. Editing the text behind one does not change the
         * other.
         */
        public static final String stringErrorUnknown = "my_string_error_unknown";
        public static final String deleteAccountTip = "my_delete_account_tip";
        public static final String agreeToRegister = "my_agree_to_register";
        public static final String userAgreement = "my_user_agreement";
        public static final String userAgreementTitle = "my_user_agreement_title";
        public static final String userAgreementTip = "my_user_agreement_tip";
        public static final String quickRegister = "my_quick_register";
        public static final String phoneRegister = "my_phone_register";
        public static final String account = "my_account";
        public static final String password = "my_password";
        public static final String accountRegisterAccountHint = "my_account_register_account_hint";
        public static final String accountRegisterPasswordHint = "my_account_register_password_hint";
        /**
         * In the inputError group the value repeats the field's words one for one, for example
         * inputErrorAccountLengthWrong becomes my_input_error_account_length_wrong. Adding a new
         * check is safe as long as its name does not clash with a field already in this class.
         */
        public static final String inputErrorAccountEmpty = "my_input_error_account_empty";
        public static final String inputErrorPasswordEmpty = "my_input_error_password_empty";
        public static final String inputErrorAccountLengthWrong = "my_input_error_account_length_wrong";
        public static final String inputErrorPasswordLengthWrong = "my_input_error_password_length_wrong";
        public static final String inputErrorPasswordFormatWrong = "my_input_error_password_format_wrong";
        public static final String inputErrorAccountFormatTip = "my_input_error_account_format_tip";
        public static final String inputErrorAccountForbiddenCharacters = "my_input_error_account_forbidden_characters";
        public static final String inputErrorPhoneEmpty = "my_input_error_phone_empty";
        public static final String inputErrorCodeEmpty = "my_input_error_code_empty";
        public static final String inputErrorPhoneFormatWrong = "my_input_error_phone_format_wrong";
        public static final String inputErrorCodeWrong = "my_input_error_code_wrong";
        public static final String inputErrorPswNotSame = "my_input_error_psw_not_same";
        public static final String inputErrorNeedDifferentPsw = "my_input_error_need_different_psw";
        public static final String inputErrorOldPswEmpty = "my_input_error_old_psw_empty";
        public static final String inputErrorNewPswEmpty = "my_input_error_new_psw_empty";
        public static final String stringErrorReceiveNullData = "my_string_error_receive_null_data";
        public static final String stringErrorNetworkDisconnected = "my_string_error_network_disconnected";
        /**
         * stringErrorRequestFail and the requestFail field at the end of this class are two
         * separate names, my_string_error_request_fail and my_request_fail. Code reading one gets
         * nothing from the other.
         */
        public static final String stringErrorRequestFail = "my_string_error_request_fail";
        public static final String stringErrorRequestParam = "my_string_error_request_param";
        public static final String stringErrorJsonParse = "my_string_error_json_parse";
        /**
         * Ordernum is one word in the field and stays one word in the value,
         * my_string_error_ordernum_repeat. The orderNum field further down becomes my_order_num,
         * with an underscore. The same idea is spelled two ways across entries.
         */
        public static final String stringErrorOrdernumRepeat = "my_string_error_ordernum_repeat";
        public static final String stringErrorEpayPswWrong = "my_string_error_epay_psw_wrong";
        public static final String tips = "my_tips";
        public static final String sure = "my_sure";
        public static final String cancel = "my_cancel";
        public static final String loadingTip = "my_loading_tip";
        /**
         * This entry and goToTourist just below follow the same goTo-to-goto change as
         * goToRegister: the values are my_goto_login and my_goto_tourist.
         */
        public static final String goToLogin = "my_goto_login";
        public static final String goToTourist = "my_goto_tourist";
        public static final String setAccountNameTitle = "my_set_account_name_title";
        public static final String limitAccount = "my_limit_account";
        public static final String loginAccountHint = "my_login_account_hint";
        public static final String loginPasswordHint = "my_login_password_hint";
        public static final String loginByPhoneTitle = "my_login_by_phone_title";
        /**
         * loggingIn and the later logining field are separate entries with values my_logging_in
         * and my_logining. A caller gets whichever text its field names.
         */
        public static final String loggingIn = "my_logging_in";
        public static final String login = "my_login";
        public static final String register = "my_register";
        public static final String loginForgetPswBtnText = "my_login_forget_psw_btn_text";
        public static final String phoneHint = "my_phone_hint";
        public static final String codeHint = "my_code_hint";
        public static final String getCode = "my_get_code";
        /**
         * This is another goTo field whose value uses goto: my_goto_phone_login_btn.
         */
        public static final String goToPhoneLoginBtn = "my_goto_phone_login_btn";
        public static final String installFail = "my_install_fail";
        public static final String updateLater = "my_update_later";
        public static final String updateRightNow = "my_update_right_now";
        /**
         * installRightNow and the later installNow field are different names, my_install_right_now
         * and my_install_now. Both exist side by side, and neither replaces the other.
         */
        public static final String installRightNow = "my_install_right_now";
        public static final String enterGame = "my_enter_game";
        public static final String exitGame = "my_exit_game";
        public static final String continueDownload = "my_continue_download";
        public static final String downloadCancelTip = "my_download_cancel_tip";
        public static final String downloadCancelAndEnterGame = "my_download_cancel_and_enter_game";
        public static final String downloadCompleteTip = "my_download_complete_tip";
        /**
         * downloadInterruptTip and the later downloadInterrupt field are distinct entries. One
         * carries a _tip suffix and the other does not.
         */
        public static final String downloadInterruptTip = "my_download_interrupt_tip";
        public static final String retry = "my_retry";
        public static final String pause = "my_pause";
        public static final String downloadByMobileNetwork = "my_download_by_mobile_network";
        public static final String doNotShowAgain = "my_do_not_show_again";
        public static final String skip = "my_skip";
        public static final String close = "my_close";
        public static final String name = "my_name";
        public static final String idCardNumber = "my_id_card_number";
        public static final String submit = "my_submit";
        public static final String verifySuccess = "my_verify_success";
        public static final String inputErrorNameEmpty = "my_input_error_name_empty";
        public static final String inputErrorIdEmpty = "my_input_error_id_empty";
        public static final String installNow = "my_install_now";
        public static final String centerAccount = "my_center_account";
        public static final String centerMessage = "my_center_message";
        public static final String getCodeSuccess = "my_get_code_success";
        public static final String getCodeCountDownText = "my_get_code_count_down_text";
        public static final String getCodeResend = "my_get_code_resend";
        public static final String registerPhone = "my_register_phone";
        public static final String registerCapture = "my_register_capture";
        public static final String verifyPhone = "my_verify_phone";
        public static final String nextStep = "my_next_step";
        /**
         * This follows the goTo pattern too: the value is my_goto_appeal_help.
         */
        public static final String goToAppealHelp = "my_goto_appeal_help";
        public static final String findPswTitle = "my_find_psw_title";
        public static final String resetPsw = "my_reset_psw";
        public static final String resetPswHintNew = "my_reset_psw_hint_new";
        public static final String resetPswHintConfirm = "my_reset_psw_hint_confirm";
        public static final String resetPswSuccess = "my_reset_psw_success";
        public static final String otherWay = "my_other_way";
        public static final String call = "my_call";
        public static final String copy = "my_copy";
        public static final String copySuccess = "my_copy_success";
        public static final String noSim = "my_no_sim";
        public static final String updateTitle = "my_update_title";
        public static final String updateContent = "my_update_content";
        public static final String gameSize = "my_game_size";
        public static final String newVersionFound = "my_new_version_found";
        public static final String downloading = "my_downloading";
        public static final String downloadPause = "my_download_pause";
        public static final String breakPointDownloadSupport = "my_break_point_download_support";
        public static final String installFailTip = "my_install_fail_tip";
        public static final String voucherRecord = "my_voucher_record";
        public static final String noRecordContent = "my_no_record_content";
        public static final String noVoucherTip = "my_no_voucher_tip";
        public static final String date = "my_date";
        public static final String amount = "my_amount";
        /**
         * orderNum is written my_order_num here, with an underscore, unlike the one-word ordernum
         * inside stringErrorOrdernumRepeat.
         */
        public static final String orderNum = "my_order_num";
        public static final String state = "my_state";
        public static final String stateSuccess = "my_state_success";
        public static final String stateFail = "my_state_fail";
        public static final String voucherUsed = "my_voucher_used";
        public static final String voucherExpired = "my_voucher_expired";
        public static final String voucherAvailable = "my_voucher_available";
        public static final String voucher = "my_voucher";
        public static final String bindCenterSafeTip = "my_bind_center_safe_tip";
        public static final String bindCenterNotSafeTip = "my_bind_center_not_safe_tip";
        public static final String unbind = "my_unbind";
        public static final String boundTip = "my_bound_tip";
        public static final String bindExplain = "my_bind_explain";
        public static final String bindSuccessTip = "my_bind_success_tip";
        public static final String gotIt = "my_got_it";
        public static final String unbindDialogTitle = "my_unbind_dialog_title";
        public static final String unbindDialogMsg = "my_unbind_dialog_msg";
        public static final String unbindDialogBtnText = "my_unbind_dialog_btn_text";
        public static final String bindTitle = "my_bind_title";
        public static final String phoneHasBound = "my_phone_has_bound";
        public static final String accountWithSpace = "my_account_with_space";
        public static final String centerGift = "my_center_gift";
        public static final String centerHelp = "my_center_help";
        public static final String centerAccountBind = "my_center_account_bind";
        public static final String centerAccountChangeBind = "my_center_account_change_bind";
        public static final String centerAccountSwitch = "my_center_account_switch";
        public static final String centerAccountVerify = "my_center_account_verify";
        public static final String centerAccountChangePsw = "my_center_account_change_psw";
        public static final String centerAccountQueryRecords = "my_center_account_query_records";
        public static final String centerAccountToCharge = "my_center_account_to_charge";
        public static final String centerAccountVoucherTip = "my_center_account_voucher_tip";
        public static final String detail = "my_detail";
        public static final String centerBindPhoneTip = "my_center_bind_phone_tip";
        public static final String changeLoginPsw = "my_change_login_psw";
        public static final String appeal = "my_appeal";
        public static final String exitTip = "my_exit_tip";
        /**
         * Here the digit joins the previous word with no underscore, giving my_set_account_tip1
         * and, just below, my_set_account_tip2. Other numbered entries put an underscore before
         * the digit, such as findPasswordWarmTipContent1 and ViewIds.setPswTip1, so the separator
         * has to be read from the literal.
         */
        public static final String setAccountTip1 = "my_set_account_tip1";
        public static final String setAccountTip2 = "my_set_account_tip2";
        public static final String setAccountNameSuccess = "my_set_account_name_success";
        public static final String setPsw = "my_set_psw";
        public static final String bindPhone = "my_bind_phone";
        public static final String phoneToBind = "my_phone_to_bind";
        public static final String bind = "my_bind";
        public static final String bindPhoneSuccess = "my_bind_phone_success";
        public static final String chargeRecord = "my_charge_record";
        public static final String consumeRecord = "my_consume_record";
        /**
         * The field name already begins with my, and the prefix is still added, which gives
         * my_my_voucher. The prefix is applied even when the name starts with the same word.
         */
        public static final String myVoucher = "my_my_voucher";
        public static final String orderPrice = "my_order_price";
        public static final String saveForYou = "my_save_for_you";
        public static final String discount = "my_discount";
        public static final String origin = "my_origin";
        public static final String exitPay = "my_exit_pay";
        public static final String exitPayMsg = "my_exit_pay_msg";
        public static final String exitPayNegative = "my_exit_pay_negative";
        public static final String exitPayPositive = "my_exit_pay_positive";
        public static final String getPayListErrorTip = "my_get_pay_list_error_tip";
        public static final String exit = "my_exit";
        public static final String serverIdNull = "my_server_id_null";
        public static final String payAccount = "my_pay_account";
        public static final String queryingVoucher = "my_querying_voucher";
        public static final String noVoucher = "my_no_voucher";
        public static final String hasVoucher = "my_has_voucher";
        public static final String voucherNormal = "my_voucher_normal";
        public static final String voucherCoupon = "my_voucher_coupon";
        public static final String voucherDiscount = "my_voucher_discount";
        public static final String priceTip = "my_price_tip";
        public static final String voucherCouponTip = "my_voucher_coupon_tip";
        public static final String voucherDiscountTip = "my_voucher_discount_tip";
        public static final String voucherDiscountWithMaxTip = "my_voucher_discount_with_max_tip";
        public static final String payInfoNeed = "my_pay_info_need";
        /**
         * payInfoPrice and the later payInfoPriceNoSymbol are separate entries, and so are
         * sureToPay and sureToPayWithSymbol. The WithSymbol and NoSymbol forms are not worked out
         * from one base entry.
         */
        public static final String payInfoPrice = "my_pay_info_price";
        public static final String payInfoCount = "my_pay_info_count";
        public static final String payInfoDesc = "my_pay_info_desc";
        public static final String warmTip = "my_warm_tip";
        public static final String unbindExplain = "my_unbind_explain";
        public static final String unbindSuccess = "my_unbind_success";
        public static final String unbindCheck = "my_unbind_check";
        public static final String unbindSuccessTips = "my_unbind_success_tips";
        public static final String unbindSuccessBtnText = "my_unbind_success_btn_text";
        public static final String loginPsw = "my_login_psw";
        public static final String tipInputOldPsw = "my_tip_input_old_psw";
        public static final String tipInputNewPsw = "my_tip_input_new_psw";
        public static final String tipInputNewPswConfirm = "my_tip_input_new_psw_confirm";
        public static final String changeLoginPswSuccess = "my_change_login_psw_success";
        /**
         * This is the counterpart of loggingIn described above. Both values are kept, so removing
         * either one only affects callers of that field.
         */
        public static final String logining = "my_logining";
        public static final String welcomeBack = "my_welcome_back";
        public static final String autoLoginAccount = "my_auto_login_account";
        public static final String switchAccount = "my_switch_account";
        public static final String orderFinish = "my_order_finish";
        public static final String payFinishTip = "my_pay_finish_tip";
        public static final String paySuccess = "my_pay_success";
        public static final String findPayPswTitle = "my_find_pay_psw_title";
        public static final String verify = "my_verify";
        public static final String findPayPswSuccess = "my_find_pay_psw_success";
        public static final String done = "my_done";
        public static final String exitFindPayPsw = "my_exit_find_pay_psw";
        public static final String selectVoucher = "my_select_voucher";
        public static final String moneyUnit = "my_money_unit";
        public static final String payDirectly = "my_pay_directly";
        public static final String initFailTip = "my_init_fail_tip";
        public static final String initRetry = "my_init_retry";
        public static final String crashTip = "my_crash_tip";
        public static final String switchAccountFail = "my_switch_account_fail";
        /**
         * This is the name without _tip, separate from downloadInterruptTip.
         */
        public static final String downloadInterrupt = "my_download_interrupt";
        public static final String backToGame = "my_back_to_game";
        public static final String copyOrderSuccess = "my_copy_order_success";
        public static final String findPasswordWarmTip = "my_find_password_warm_tip";
        /**
         * The numbered content entries put an underscore before the digit, giving
         * my_find_password_warm_tip_content_1 and content_2. This differs from setAccountTip1.
         */
        public static final String findPasswordWarmTipContent1 = "my_find_password_warm_tip_content_1";
        public static final String findPasswordWarmTipContent2 = "my_find_password_warm_tip_content_2";
        /**
         * my_unknown is separate from my_string_error_unknown, so the two can carry different
         * texts.
         */
        public static final String unknown = "my_unknown";
        public static final String unionPay = "my_union_pay";
        public static final String externalStorageUnavailable = "my_external_storage_unavailable";
        public static final String choosePic = "my_choose_pic";
        public static final String choosePicCancel = "my_choose_pic_cancel";
        public static final String compressingPic = "my_compressing_pic";
        public static final String fetchPicFail = "my_fetch_pic_fail";
        public static final String wrongPicFormat = "my_wrong_pic_format";
        public static final String permissionDialogTitle = "my_permission_dialog_title";
        public static final String permissionDialogRequest = "my_permission_dialog_request";
        public static final String permissionDialogSetting = "my_permission_dialog_setting";
        public static final String permissionRationalTips = "my_permission_rational_tips";
        public static final String permissionMissingTips = "my_permission_missing_tips";
        public static final String permissionTipsInit = "my_permission_tips_init";
        /**
         * Permission tips follow a Before, Rational and Missing pattern for each permission. For
         * external storage, Before and Rational sit here, while
         * permissionTipsMissingExternalStorage appears further down next to the read-phone-state
         * set. A search by the full pattern finds all three, but reading in order does not.
         */
        public static final String permissionTipsBeforeExternalStorage = "my_permission_tips_before_external_storage";
        public static final String permissionTipsRationalExternalStorage = "my_permission_tips_rational_external_storage";
        public static final String sureToPay = "my_sure_to_pay";
        public static final String sureToPayWithSymbol = "my_sure_to_pay_with_symbol";
        public static final String payCenter = "my_pay_center";
        public static final String payDesc = "my_pay_desc";
        public static final String queryVoucherFail = "my_query_voucher_fail";
        public static final String titleAlipay = "my_title_alipay";
        public static final String titleTenpay = "my_title_tenpay";
        public static final String payInfoPriceNoSymbol = "my_pay_info_price_no_symbol";
        public static final String chargeNow = "my_charge_now";
        public static final String inputPayPsw = "my_input_pay_psw";
        public static final String wechatPayFail = "my_wechat_pay_fail";
        public static final String payFail = "my_pay_fail";
        public static final String payCancel = "my_pay_cancel";
        public static final String specificAmount = "my_specific_amount";
        /**
         * Ecoin is treated as one word in both the field and the value, my_specific_ecoin, just as
         * Ordernum is.
         */
        public static final String specificEcoin = "my_specific_ecoin";
        public static final String amountError = "my_amount_error";
        public static final String priceError = "my_price_error";
        public static final String switchAccountTip = "my_switch_account_tip";
        public static final String floatAccount = "my_float_account";
        public static final String floatMsg = "my_float_msg";
        public static final String floatGift = "my_float_gift";
        public static final String floatVoucher = "my_float_voucher";
        public static final String floatHelp = "my_float_help";
        public static final String exitGameTip = "my_exit_game_tip";
        public static final String errorNotInit = "my_error_not_init";
        public static final String errorNotLogin = "my_error_not_login";
        public static final String loginFail = "my_login_fail";
        public static final String privacyPolicy = "my_privacy_policy";
        public static final String privacyPolicyTitle = "my_privacy_policy_title";
        public static final String showFloatTip = "my_show_float_tip";
        public static final String touristMode = "my_tourist_mode";
        public static final String touristModeTip = "my_tourist_mode_tip";
        public static final String touristVerifiedTip = "my_tourist_verified_tip";
        public static final String welcomeBackTourist = "my_welcome_back_tourist";
        public static final String accountTourist = "my_account_tourist";
        public static final String verifyHelp = "my_verify_help";
        public static final String verifyHint = "my_verify_hint";
        public static final String withdrawTitle = "my_withdraw_title";
        public static final String withdrawTitleText = "my_withdraw_title_text";
        public static final String withdrawTitleTip = "my_withdraw_title_tip";
        public static final String withdrawBtn = "my_withdraw_btn";
        public static final String withdrawRecordBtn = "my_withdraw_record_btn";
        public static final String withdrawRecordTitle = "my_withdraw_record_title";
        public static final String withdrawAmount = "my_withdraw_amount";
        public static final String withdrawNoRecordTip = "my_withdraw_no_record_tip";
        public static final String withdrawNow = "my_withdraw_now";
        public static final String withdrawTip = "my_withdraw_tip";
        public static final String withdrawTipMore = "my_withdraw_tip_more";
        public static final String withdrawDialogTitle = "my_withdraw_dialog_title";
        public static final String withdrawDialogTipZfb = "my_withdraw_dialog_tip_zfb";
        public static final String withdrawDialogTipWx = "my_withdraw_dialog_tip_wx";
        public static final String withdrawDialogNameHint = "my_withdraw_dialog_name_hint";
        /**
         * This completes the external-storage set begun with permissionTipsBeforeExternalStorage.
         * The next three fields give the read-phone-state set in full.
         */
        public static final String permissionTipsMissingExternalStorage = "my_permission_tips_missing_external_storage";
        public static final String permissionTipsBeforeReadPhoneState = "my_permission_tips_before_read_phone_state";
        public static final String permissionTipsRationalReadPhoneState = "my_permission_tips_rational_read_phone_state";
        public static final String permissionTipsMissingReadPhoneState = "my_permission_tips_missing_read_phone_state";
        /**
         * permissionLackTipsRw and permissionLowTargetExitTip sit outside the Before, Rational and
         * Missing pattern, so they are missed by searches for it.
         */
        public static final String permissionLackTipsRw = "my_permission_lack_tips_rw";
        public static final String permissionLowTargetExitTip = "my_permission_low_target_exit_tip";
        public static final String payTypeTitle = "my_pay_type_title";
        public static final String switchPayType = "my_switch_pay_type";
        public static final String priceTitle = "my_price_title";
        public static final String priceSymbol = "my_price_symbol";
        public static final String selectPayType = "my_select_pay_type";
        /**
         * The reward entries pair Success with Already for bind and for verify. bindFail and
         * verifyFail, just below, are separate names without the reward prefix.
         */
        public static final String rewardBindSuccess = "my_reward_bind_success";
        public static final String rewardBindAlready = "my_reward_bind_already";
        public static final String rewardVerifySuccess = "my_reward_verify_success";
        public static final String rewardVerifyAlready = "my_reward_verify_already";
        public static final String rewardFetch = "my_reward_fetch";
        public static final String bindFail = "my_bind_fail";
        public static final String verifyFail = "my_verify_fail";
        public static final String submitFail = "my_submit_fail";
        public static final String submitFailMsg = "my_submit_fail_msg";
        public static final String cancelRequest = "my_cancel_request";
        public static final String floatTip = "my_float_tip";
        public static final String installAppTitle = "my_install_app_title";
        public static final String installAppNeedUpdate = "my_install_app_need_update";
        public static final String downloadAndInstall = "my_download_and_install";
        /**
         * my_request_fail is a different key from my_string_error_request_fail. Both remain in use
         * by name, and the compiler treats each field on its own.
         */
        public static final String requestFail = "my_request_fail";
    }

    /**
     * 颜色资源
     */
    public static final class ColorIds {
        /**
         * These are the color entries. The hex-like suffixes in the field names are copied into
         * the values in lower case after an underscore. For example, grayEfeff2 becomes
         * my_gray_efeff2 and gray7fbbbbbb becomes my_gray_7fbbbbbb. The two selector entries at
         * the top are filed here as colors, not in DrawableIds.
         */
        public static final String selectorStrokeBtnTextColorMain = "my_selector_stroke_btn_text_color_main";
        public static final String selectorStrokeBtnTextColorReverse = "my_selector_stroke_btn_text_color_reverse";
        public static final String white = "my_white";
        /**
         * Numeric suffixes on colors take an underscore, giving my_white_19, my_white_54 and
         * my_white_7f. The base white entry is separate from all three.
         */
        public static final String white19 = "my_white_19";
        public static final String white54 = "my_white_54";
        public static final String white7f = "my_white_7f";
        public static final String gray666062 = "my_gray_666062";
        public static final String gray979797 = "my_gray_979797";
        public static final String grayBbbbbb = "my_gray_bbbbbb";
        public static final String grayCccccc = "my_gray_cccccc";
        public static final String grayEfeff2 = "my_gray_efeff2";
        public static final String grayD0d2db = "my_gray_d0d2db";
        public static final String grayF8f9fa = "my_gray_f8f9fa";
        public static final String grayD8d8d8 = "my_gray_d8d8d8";
        public static final String gray7fbbbbbb = "my_gray_7fbbbbbb";
        public static final String gray26d0d2db = "my_gray_26d0d2db";
        public static final String gray33a3a2a5 = "my_gray_33a3a2a5";
        /**
         * black48464c, black7f48464c and blackCc48464c are three separate names. The extra
         * characters are part of the key, not a modifier applied to one base color.
         */
        public static final String black48464c = "my_black_48464c";
        public static final String black7f48464c = "my_black_7f48464c";
        public static final String blackCc48464c = "my_black_cc48464c";
        public static final String black333333 = "my_black_333333";
        /**
         * translucent and its suffixed forms translucent11 to translucentCc are five independent
         * entries. Each maps to its own my_translucent_ value.
         */
        public static final String translucent = "my_translucent";
        public static final String translucent11 = "my_translucent_11";
        public static final String translucent33 = "my_translucent_33";
        public static final String translucent99 = "my_translucent_99";
        public static final String translucentCc = "my_translucent_cc";
        public static final String red = "my_red";
        public static final String redFf3049 = "my_red_ff3049";
        public static final String orangeFf5a00 = "my_orange_ff5a00";
        /**
         * colorMain, colorPressed and colorForbidden keep the word color in their values,
         * my_color_main and so on. They have no hue word, unlike the entries above.
         */
        public static final String colorMain = "my_color_main";
        public static final String colorPressed = "my_color_pressed";
        public static final String colorForbidden = "my_color_forbidden";
    }

    /**
     * 图片资源
     */
    public static final class DrawableIds {
        /**
         * These are the image entries, with shape, selector and plain image names all in one
         * class. Numbered variants put an underscore before the digit, so shapeTitleBg3 becomes
         * my_shape_title_bg_3. The unnumbered shapeTitleBg further down is its own entry and not
         * an alias of any numbered one.
         */
        public static final String shapeTitleBg3 = "my_shape_title_bg_3";
        public static final String selectorBtnSwitch = "my_selector_btn_switch";
        public static final String shapeDialogBg = "my_shape_dialog_bg";
        public static final String shapeBgUa = "my_shape_bg_ua";
        public static final String shapeDownloadProgress2 = "my_shape_download_progress_2";
        public static final String shapeBgGray = "my_shape_bg_gray";
        public static final String selectorStrokeBtnPurple = "my_selector_stroke_btn_purple";
        public static final String shapeTitleBg4 = "my_shape_title_bg_4";
        public static final String shapeTitleBg5 = "my_shape_title_bg_5";
        public static final String shapeLoginBg = "my_shape_login_bg";
        public static final String shapeInputBar = "my_shape_input_bar";
        public static final String selectorStrokeBtnWhite = "my_selector_stroke_btn_white";
        public static final String shapeDownloadProgressBar2 = "my_shape_download_progress_bar_2";
        /**
         * hostShapeFloatRedPoint and shapeRedPoint are distinct names. The host prefix is part of
         * the key here just as it is in LayoutIds.
         */
        public static final String hostShapeFloatRedPoint = "my_host_shape_float_red_point";
        public static final String shapeBgGray4 = "my_shape_bg_gray_4";
        public static final String shapeBgWhite = "my_shape_bg_white";
        public static final String shapePayOtherItemBg = "my_shape_pay_other_item_bg";
        public static final String selectorBtnGray = "my_selector_btn_gray";
        public static final String shapePayBtnBgPressed = "my_shape_pay_btn_bg_pressed";
        public static final String selectorTextBtnRippleEffects = "my_selector_text_btn_ripple_effects";
        public static final String shapePayItemBg = "my_shape_pay_item_bg";
        public static final String selectorPayBtn = "my_selector_pay_btn";
        public static final String shapeDownloadProgressBar = "my_shape_download_progress_bar";
        public static final String shapeBgGray3 = "my_shape_bg_gray_3";
        public static final String centerVoucherBgNone = "my_center_voucher_bg_none";
        public static final String shapeInputBarCenter = "my_shape_input_bar_center";
        public static final String shapeTitleBg2 = "my_shape_title_bg_2";
        public static final String shapePayBtnBgNormal = "my_shape_pay_btn_bg_normal";
        public static final String selectorBtn = "my_selector_btn";
        public static final String centerItemGiftUnselected = "my_center_item_gift_unselected";
        public static final String tabMiddleBgSelected = "my_tab_middle_bg_selected";
        public static final String noRecordIv = "my_no_record_iv";
        public static final String titleClose = "my_title_close";
        public static final String unbindSuccessIv = "my_unbind_success_iv";
        public static final String voucherRecordSelected = "my_voucher_record_selected";
        public static final String floatItemMessage = "my_float_item_message";
        public static final String loadingRotate = "my_loading_rotate";
        public static final String centerItemAccountUnselected = "my_center_item_account_unselected";
        public static final String tabFirstBgNormal = "my_tab_first_bg_normal";
        public static final String noticeBack = "my_notice_back";
        /**
         * The voucher backgrounds come as Land and Port pairs (Normal, Selected, White), each side
         * under its own value. Picking the orientation is done by choosing the field, not by
         * resource lookup rules.
         */
        public static final String voucherBgNormalLand = "my_voucher_bg_normal_land";
        public static final String floatSmallLeftMark = "my_float_small_left_mark";
        public static final String tabEndBgNormal = "my_tab_end_bg_normal";
        public static final String accountListArrowUp = "my_account_list_arrow_up";
        public static final String hostFloatCloseIv = "my_host_float_close_iv";
        public static final String voucherBgNormalPort = "my_voucher_bg_normal_port";
        public static final String floatSmallLeftNormal = "my_float_small_left_normal";
        public static final String showPswIv = "my_show_psw_iv";
        public static final String helpIv = "my_help_iv";
        public static final String gotoAccountRegisterIv = "my_goto_account_register_iv";
        public static final String floatTipBgRight = "my_float_tip_bg_right";
        public static final String tabEndBgSelected = "my_tab_end_bg_selected";
        public static final String queryMyVoucherNormal = "my_query_my_voucher_normal";
        public static final String centerItemMsgUnselected = "my_center_item_msg_unselected";
        /**
         * centerVoucherBg and centerVoucherBgNone are two entries. ViewIds.voucherBg,
         * my_voucher_bg, is a view name and matches neither.
         */
        public static final String centerVoucherBg = "my_center_voucher_bg";
        public static final String accountListDivider = "my_account_list_divider";
        public static final String hostShapeFloatBgLeft = "my_host_shape_float_bg_left";
        public static final String shapeTitleBg = "my_shape_title_bg";
        public static final String hostShapeFloatBgRight = "my_host_shape_float_bg_right";
        public static final String selectorShowPasswordBtn = "my_selector_show_password_btn";
        public static final String shapeVoucherBtnTip = "my_shape_voucher_btn_tip";
        public static final String shapeBtnForbiddenGray = "my_shape_btn_forbidden_gray";
        public static final String shapeRedPoint = "my_shape_red_point";
        public static final String shapeFloatHidingArea = "my_shape_float_hiding_area";
        public static final String shapeLoadingBg = "my_shape_loading_bg";
        public static final String shapeScrollBar = "my_shape_scroll_bar";
        public static final String shapeBtnForbidden = "my_shape_btn_forbidden";
        public static final String shapeTitleBgPurple = "my_shape_title_bg_purple";
        public static final String noticeTipsBtnBg = "my_notice_tips_btn_bg";
        public static final String floatItemForum = "my_float_item_forum";
        public static final String voucherBgSelectedLand = "my_voucher_bg_selected_land";
        /**
         * The Icon suffix in the field is not in the value, which is my_goto_register. That value
         * equals StringIds.goToRegister, so the image and the text share one name.
         */
        public static final String goToRegisterIcon = "my_goto_register";
        public static final String payFinishIv = "my_pay_finish_iv";
        public static final String centerItemHelpSelected = "my_center_item_help_selected";
        public static final String checkboxUnchecked = "my_checkbox_unchecked";
        public static final String floatSmallRightMark = "my_float_small_right_mark";
        public static final String voucherBgSelectedPort = "my_voucher_bg_selected_port";
        /**
         * Here the field is spelled goto in lower case, unlike the goTo fields in StringIds. The
         * value equals ViewIds.gotoLoginIv, so an image and a view id carry the same string.
         */
        public static final String gotoLoginIv = "my_goto_login_iv";
        public static final String arrowRight = "my_arrow_right";
        public static final String queryVoucherRecordSelected = "my_query_voucher_record_selected";
        public static final String accountListArrowDown = "my_account_list_arrow_down";
        public static final String noVoucherIv = "my_no_voucher_iv";
        public static final String floatItemAccount = "my_float_item_account";
        /**
         * This value also appears as ViewIds.gotoTouristIv, another image and view-id pair with
         * the same field name and value.
         */
        public static final String gotoTouristIv = "my_goto_tourist_iv";
        public static final String queryVoucherRecordNormal = "my_query_voucher_record_normal";
        public static final String queryVoucherRecordBgSelected = "my_query_voucher_record_bg_selected";
        /**
         * This duplicates StringIds.voucherSelected in both field name and value. Only the holder
         * class tells the image apart from the text.
         */
        public static final String voucherSelected = "my_voucher_selected";
        public static final String callCustomerServiceIv = "my_call_customer_service_iv";
        public static final String withdrawLogo = "my_withdraw_logo";
        public static final String loginByPhone = "my_login_by_phone";
        public static final String floatSmallRightNormal = "my_float_small_right_normal";
        public static final String floatTipBgLeft = "my_float_tip_bg_left";
        public static final String tabMiddleBgNormal = "my_tab_middle_bg_normal";
        public static final String noticeRefreshBtn = "my_notice_refresh_btn";
        public static final String loadingBg = "my_loading_bg";
        public static final String centerItemGiftSelected = "my_center_item_gift_selected";
        public static final String voucherBgWhiteLand = "my_voucher_bg_white_land";
        public static final String centerItemHelpUnselected = "my_center_item_help_unselected";
        public static final String tabBgSelected = "my_tab_bg_selected";
        public static final String back = "my_back";
        public static final String tip = "my_tip";
        public static final String voucherBgWhitePort = "my_voucher_bg_white_port";
        public static final String checkboxChecked = "my_checkbox_checked";
        public static final String noticeClose = "my_notice_close";
        public static final String floatItemVoucher = "my_float_item_voucher";
        public static final String voucherRecordUnselected = "my_voucher_record_unselected";
        /**
         * Pay-type images use a pay prefix: payAlipay, payUnionPay, payTenpay and payWeixin. The
         * matching text fields use other shapes, such as titleAlipay, titleTenpay and unionPay. A
         * field in one class cannot be inferred from the other.
         */
        public static final String payAlipay = "my_pay_alipay";
        public static final String floatMainMark = "my_float_main_mark";
        public static final String hidePswIv = "my_hide_psw_iv";
        public static final String tabBgUnselected = "my_tab_bg_unselected";
        public static final String payUnionPay = "my_pay_union_pay";
        /**
         * This has the same field name and value as ViewIds.deleteIv. A static import of both
         * deleteIv fields would conflict.
         */
        public static final String deleteIv = "my_delete_iv";
        public static final String tabFirstBgSelected = "my_tab_first_bg_selected";
        /**
         * This has the same field name and value as StringIds.hideFloatTip.
         */
        public static final String hideFloatTip = "my_hide_float_tip";
        public static final String titleBack = "my_title_back";
        public static final String gotoPhoneRegisterIv = "my_goto_phone_register_iv";
        public static final String centerItemAccountSelected = "my_center_item_account_selected";
        public static final String floatItemHelp = "my_float_item_help";
        public static final String centerItemMsgSelected = "my_center_item_msg_selected";
        public static final String payTenpay = "my_pay_tenpay";
        /**
         * floatMainNormal and floatMainMark are separate images. This differs from the floatSmall
         * entries, which also split by Left and Right.
         */
        public static final String floatMainNormal = "my_float_main_normal";
        public static final String queryVoucherRecordBgNormal = "my_query_voucher_record_bg_normal";
        public static final String queryMyVoucherSelected = "my_query_my_voucher_selected";
        public static final String setAccountIv = "my_set_account_iv";
        public static final String floatItemGift = "my_float_item_gift";
        public static final String hostFloatDivider = "my_host_float_divider";
        public static final String alertTipBg = "my_alert_tip_bg";
        public static final String centerCloseBtn = "my_center_close_btn";
        public static final String logoContent = "my_logo_content";
        public static final String payWeixin = "my_pay_weixin";
    }

    /**
     * 动画资源id
     */
    public static final class AnimIds {
        /**
         * These are the animation entries. The four activity transitions cover in and out on each
         * side, and each direction has its own name, so a pair used together has to name both
         * fields. animWebRealProgress and animWebFakeProgress are distinct names as well.
         */
        public static final String animActivityInFromLeft = "my_anim_activity_in_from_left";
        public static final String animActivityOutToLeft = "my_anim_activity_out_to_left";
        public static final String animWebRealProgress = "my_anim_web_real_progress";
        public static final String animActivityOutToRight = "my_anim_activity_out_to_right";
        public static final String animWebFakeProgress = "my_anim_web_fake_progress";
        public static final String animActivityInFromRight = "my_anim_activity_in_from_right";
        /**
         * my_anim_loading is an animation name only. It shares nothing with LayoutIds.loading,
         * StyleIds.styleLoading or DrawableIds.loadingRotate.
         */
        public static final String animLoading = "my_anim_loading";
    }

    /**
     * 样式
     */
    public static final class StyleIds {
        /**
         * These are the style entries. Dialog styles use three different name shapes,
         * mainThemeDialog, styleDialog and styleVoucherDialog, so a search on one pattern misses
         * the others.
         */
        public static final String mainTheme = "my_main_theme";
        public static final String btnStyle = "my_btn_style";
        public static final String grayBtnStyle = "my_gray_btn_style";
        public static final String mainThemeDialog = "my_main_theme_dialog";
        /**
         * inputStyle and inputStyleCenter are separate styles, in the same way as
         * DrawableIds.shapeInputBar and shapeInputBarCenter.
         */
        public static final String inputStyle = "my_input_style";
        public static final String inputStyleCenter = "my_input_style_center";
        public static final String textBtnStyle = "my_text_btn_style";
        public static final String marqueeStyle = "my_marquee_style";
        public static final String autoSizeTextViewStyle = "my_auto_size_text_view_style";
        public static final String styleDialog = "my_style_dialog";
        public static final String styleLoading = "my_style_loading";
        public static final String styleVoucherDialog = "my_style_voucher_dialog";
    }

    /**
     * view id
     */
    public static final class ViewIds {
        /**
         * These are the view id entries. The first three share their values with other kinds:
         * gotoLoginIv and gotoTouristIv with the DrawableIds fields of the same name, and
         * titleBar, a little below, with LayoutIds.titleBar.
         */
        public static final String gotoLoginIv = "my_goto_login_iv";
        public static final String gotoTouristIv = "my_goto_tourist_iv";
        public static final String titleBar = "my_title_bar";
        public static final String payVoucherTipBg = "my_pay_voucher_tip_bg";
        public static final String priceTv = "my_price_tv";
        /**
         * This has the same field name and value as DrawableIds.deleteIv.
         */
        public static final String deleteIv = "my_delete_iv";
        /**
         * This has the same field name and value as StringIds.bindPhoneTip.
         */
        public static final String bindPhoneTip = "my_bind_phone_tip";
        public static final String unbindBtn = "my_unbind_btn";
        public static final String closeBtn = "my_close_btn";
        public static final String navigationBar = "my_navigation_bar";
        public static final String phoneEt = "my_phone_et";
        public static final String codeEt = "my_code_et";
        public static final String codeBtn = "my_code_btn";
        public static final String tabIv = "my_tab_iv";
        public static final String tabTv = "my_tab_tv";
        public static final String tabRedPoint = "my_tab_red_point";
        public static final String phoneTipTv = "my_phone_tip_tv";
        public static final String tipsBtn = "my_tips_btn";
        public static final String requestTipTv = "my_request_tip_tv";
        public static final String logoIv = "my_logo_iv";
        public static final String titleTv = "my_title_tv";
        public static final String titleTipTv = "my_title_tip_tv";
        public static final String tipTv = "my_tip_tv";
        public static final String accountBar = "my_account_bar";
        public static final String accountEt = "my_account_et";
        public static final String accountListIv = "my_account_list_iv";
        public static final String passwordEt = "my_password_et";
        public static final String forgetPasswordBtn = "my_forget_password_btn";
        public static final String registerIv = "my_register_iv";
        public static final String registerBtn = "my_register_btn";
        public static final String phoneLoginBtn = "my_phone_login_btn";
        public static final String phoneLoginIv = "my_phone_login_iv";
        public static final String saveTv = "my_save_tv";
        public static final String listView = "my_list_view";
        public static final String submitBtn = "my_submit_btn";
        public static final String voucherBtn = "my_voucher_btn";
        public static final String voucherIv = "my_voucher_iv";
        public static final String voucherTv = "my_voucher_tv";
        public static final String recordBtn = "my_record_btn";
        public static final String recordIv = "my_record_iv";
        public static final String recordTv = "my_record_tv";
        public static final String container = "my_container";
        public static final String accountTv = "my_account_tv";
        public static final String phoneTv = "my_phone_tv";
        public static final String bindBtn = "my_bind_btn";
        public static final String verticalSplitLine = "my_vertical_split_line";
        public static final String switchAccountBtn = "my_switch_account_btn";
        public static final String voucherBg = "my_voucher_bg";
        public static final String voucherCountTv = "my_voucher_count_tv";
        public static final String voucherCountTip = "my_voucher_count_tip";
        public static final String voucherCountBtn = "my_voucher_count_btn";
        public static final String verifyBtn = "my_verify_btn";
        public static final String changePswBtn = "my_change_psw_btn";
        public static final String queryBtn = "my_query_btn";
        public static final String sdkVersionTv = "my_sdk_version_tv";
        public static final String webView = "my_web_view";
        public static final String progressBar = "my_progress_bar";
        public static final String bindTipTv = "my_bind_tip_tv";
        /**
         * The title bar views use five distinct names across this class: LeftTv, RightIv,
         * CenterTv, RightTv and LeftIv. Each left or right slot has separate text and image ids.
         */
        public static final String titleBarLeftTv = "my_title_bar_left_tv";
        public static final String titleBarRightIv = "my_title_bar_right_iv";
        public static final String hostItemIv = "my_host_item_iv";
        public static final String hostItemMarkIv = "my_host_item_mark_iv";
        public static final String hostItemTv = "my_host_item_tv";
        public static final String dateTv = "my_date_tv";
        public static final String amountTv = "my_amount_tv";
        public static final String stateTv = "my_state_tv";
        public static final String payVoucherTv = "my_pay_voucher_tv";
        /**
         * This has the same field name and value as StringIds.payVoucherTip.
         */
        public static final String payVoucherTip = "my_pay_voucher_tip";
        public static final String payVoucherArrow = "my_pay_voucher_arrow";
        /**
         * accountDeleteIv and pswDeleteIv are separate from the plain deleteIv view id. Only
         * deleteIv shares its value with an image entry.
         */
        public static final String accountDeleteIv = "my_account_delete_iv";
        public static final String pswBar = "my_psw_bar";
        public static final String pswDeleteIv = "my_psw_delete_iv";
        public static final String rightBtn = "my_right_btn";
        public static final String leftBtn = "my_left_btn";
        public static final String titleBarCenterTv = "my_title_bar_center_tv";
        public static final String titleBarRightTv = "my_title_bar_right_tv";
        public static final String newEt = "my_new_et";
        public static final String confirmEt = "my_confirm_et";
        public static final String welcomeTv = "my_welcome_tv";
        public static final String refreshLayout = "my_refresh_layout";
        public static final String nameTv = "my_name_tv";
        public static final String orderTv = "my_order_tv";
        public static final String nameEt = "my_name_et";
        public static final String tipBtn = "my_tip_btn";
        public static final String hostFloatCloseBtnLeft = "my_host_float_close_btn_left";
        public static final String hostFloatListView = "my_host_float_list_view";
        public static final String hostFloatCloseBtnRight = "my_host_float_close_btn_right";
        public static final String helpBtn = "my_help_btn";
        public static final String checkIv = "my_check_iv";
        public static final String voucherListItemBg = "my_voucher_list_item_bg";
        public static final String descTv = "my_desc_tv";
        public static final String expireTv = "my_expire_tv";
        public static final String balanceTv = "my_balance_tv";
        public static final String originTv = "my_origin_tv";
        public static final String backBtn = "my_back_btn";
        public static final String gotoLoginBtn = "my_goto_login_btn";
        public static final String touristTip = "my_tourist_tip";
        public static final String uaBar = "my_ua_bar";
        public static final String uaIv = "my_ua_iv";
        public static final String uaTv = "my_ua_tv";
        public static final String otherBar = "my_other_bar";
        public static final String accountRegisterIv = "my_account_register_iv";
        public static final String accountRegisterBtn = "my_account_register_btn";
        public static final String phoneRegisterBtn = "my_phone_register_btn";
        public static final String phoneRegisterIv = "my_phone_register_iv";
        public static final String gotoTouristBtn = "my_goto_tourist_btn";
        public static final String contentTv = "my_content_tv";
        public static final String queryBtnBg = "my_query_btn_bg";
        public static final String refreshBtn = "my_refresh_btn";
        public static final String titleBarLeftIv = "my_title_bar_left_iv";
        public static final String hostFloatMainIv = "my_host_float_main_iv";
        /**
         * An underscore comes before the digit here, giving my_set_psw_tip_1. That matches the
         * numbered DrawableIds entries but not StringIds.setAccountTip1.
         */
        public static final String setPswTip1 = "my_set_psw_tip_1";
        public static final String editAccountBtn = "my_edit_account_btn";
        public static final String setPasswordBg = "my_set_password_bg";
        public static final String showPasswordCb = "my_show_password_cb";
        public static final String oldEt = "my_old_et";
        public static final String verifyIdMainBg = "my_verify_id_main_bg";
        public static final String verifyIdTip = "my_verify_id_tip";
        public static final String idEt = "my_id_et";
        public static final String priceBg = "my_price_bg";
        public static final String priceTitleTv = "my_price_title_tv";
        /**
         * voucherTitle, voucherTip and moreVoucherBtn, here and just below, repeat the StringIds
         * fields of the same names and values.
         */
        public static final String voucherTitle = "my_voucher_title";
        public static final String voucherTip = "my_voucher_tip";
        public static final String moreVoucherBtn = "my_more_voucher_btn";
        public static final String payTypeBg = "my_pay_type_bg";
        public static final String payTypeTitleTv = "my_pay_type_title_tv";
        public static final String switchPayTypeBtn = "my_switch_pay_type_btn";
        public static final String downloadSizeBg = "my_download_size_bg";
        public static final String downloadSizeTv = "my_download_size_tv";
        public static final String contentBg = "my_content_bg";
        public static final String contentTitleTv = "my_content_title_tv";
        public static final String progressBg = "my_progress_bg";
        public static final String progressTv = "my_progress_tv";
        /**
         * contentBg, progressBg, tipBg and the other Bg view ids name views. None of these values
         * matches a DrawableIds entry, so a view id's name says nothing about which image it
         * shows.
         */
        public static final String tipBg = "my_tip_bg";
    }
}
