package com.ts.sdk;

/** 
* Auto-generated file stating the public identifiers represented by an app's resources.  
*/
public final class R {

  private R() {}
  
  public static final class attr {

    public static final int alp_42447968_ts_button_bar_button_style = 0x7f04002e;

    public static final int alp_42447968_ts_button_bar_style = 0x7f04002f;


    public static final int alp_42447968_ts_color_lock_pattern_view_error = 0x7f040030;

    public static final int alp_42447968_ts_color_lock_pattern_view_regular = 0x7f040031;

    public static final int alp_42447968_ts_color_lock_pattern_view_success = 0x7f040032;

    public static final int alp_42447968_ts_drawable_btn_code_lock_default_holo = 0x7f040033;

    public static final int alp_42447968_ts_drawable_btn_code_lock_touched_holo = 0x7f040034;

    public static final int alp_42447968_ts_drawable_indicator_code_lock_point_area_default_holo = 0x7f040035;

    public static final int alp_42447968_ts_ic_action_lockpattern = 0x7f040036;

    public static final int alp_42447968_ts_theme_dialog = 0x7f040037;


    public static final int aosp_drawable_indicator_code_lock_point_area_normal = 0x7f04003c;

    public static final int aspect = 0x7f04003f;

    public static final int buttonSize = 0x7f04006f;

    public static final int circleCrop = 0x7f04009f;

    public static final int colorScheme = 0x7f0400bf;

    public static final int cpbStyle = 0x7f0400db;

    public static final int cpb_color = 0x7f0400dc;

    public static final int cpb_colors = 0x7f0400dd;

    public static final int cpb_max_sweep_angle = 0x7f0400de;

    public static final int cpb_min_sweep_angle = 0x7f0400df;

    public static final int cpb_rotation_speed = 0x7f0400e0;

    public static final int cpb_stroke_width = 0x7f0400e1;

    public static final int cpb_sweep_speed = 0x7f0400e2;

    public static final int errorColor = 0x7f040101;

    public static final int fontName = 0x7f040124;

    public static final int imageAspectRatio = 0x7f040150;

    public static final int imageAspectRatioAdjust = 0x7f040151;

    public static final int pathColor = 0x7f040211;

    public static final int regularColor = 0x7f04024f;

    public static final int scopeUris = 0x7f04027b;

    public static final int successColor = 0x7f0402bf;

    private attr() {}
  }

  public static final class id {

    public static final int _TS_approval_row_approve_btn = 0x7f090006;

    public static final int _TS_approval_row_btns_container = 0x7f090007;

    public static final int _TS_approval_row_decline_btn = 0x7f090008;

    public static final int _TS_approval_row_details_container = 0x7f090009;

    public static final int _TS_approval_row_details_tv = 0x7f09000a;

    public static final int _TS_approval_row_source_tv = 0x7f09000b;

    public static final int _TS_approval_row_status_ic = 0x7f09000c;

    public static final int _TS_approval_row_status_tv = 0x7f09000d;

    public static final int _TS_approval_row_title_tv = 0x7f09000e;

    public static final int _TS_approvals_list_view = 0x7f09000f;

    public static final int _TS_approvals_swipe_container = 0x7f090010;

    public static final int _TS_auth_method_selection_greeting_tv = 0x7f090011;

    public static final int _TS_auth_method_selection_grid = 0x7f090012;

    public static final int _TS_authconfig_change_btn = 0x7f090013;

    public static final int _TS_authconfig_configure_btn = 0x7f090014;

    public static final int _TS_authconfig_method_name = 0x7f090015;

    public static final int _TS_authconfig_remove_btn = 0x7f090016;

    public static final int _TS_authconfig_status_iv = 0x7f090017;

    public static final int _TS_authcontrol_change_method_button = 0x7f090018;

    public static final int _TS_authcontrol_change_method_tv = 0x7f090019;

    public static final int _TS_authcontrol_change_user_button = 0x7f09001a;

    public static final int _TS_authcontrol_change_user_tv = 0x7f09001b;

    public static final int _TS_authcontrol_method_container = 0x7f09001c;

    public static final int _TS_authcontrol_method_container_cmou_view = 0x7f09001d;

    public static final int _TS_authcontrol_method_container_topbar = 0x7f09001e;

    public static final int _TS_authcontrol_method_container_topbar_back_btn = 0x7f09001f;

    public static final int _TS_authcontrol_method_container_topbar_title_tv = 0x7f090020;

    public static final int _TS_authcontrol_topbar_back_btn = 0x7f090021;

    public static final int _TS_authcontrol_topbar_title_tv = 0x7f090022;

    public static final int _TS_authcontrol_voice_rec_img = 0x7f090023;

    public static final int _TS_cf_fragment_message_tv = 0x7f090024;

    public static final int _TS_cf_fragment_view_container = 0x7f090025;

    public static final int _TS_confirmation_action_cancel_button = 0x7f090026;

    public static final int _TS_confirmation_action_details = 0x7f090027;

    public static final int _TS_confirmation_action_image = 0x7f090028;

    public static final int _TS_confirmation_action_ok_button = 0x7f090029;

    public static final int _TS_confirmation_action_parameters_table = 0x7f09002a;

    public static final int _TS_confirmation_action_title = 0x7f09002b;

    public static final int _TS_credentials_forgot_tv = 0x7f09002c;

    public static final int _TS_credentials_password_ed = 0x7f09002d;

    public static final int _TS_credentials_username_ed = 0x7f09002e;

    public static final int _TS_ev_capture_cancel_button = 0x7f09002f;

    public static final int _TS_ev_capture_counter_tv = 0x7f090030;

    public static final int _TS_ev_capture_enroll_progress_bar = 0x7f090031;

    public static final int _TS_ev_capture_overlay = 0x7f090032;

    public static final int _TS_ev_capture_target_rectangle = 0x7f090033;

    public static final int _TS_ev_capture_window = 0x7f090034;

    public static final int _TS_ev_left_eye_box = 0x7f090035;

    public static final int _TS_ev_right_eye_box = 0x7f090036;

    public static final int _TS_faceauth_auth_hint_tv = 0x7f090037;

    public static final int _TS_faceauth_camera_container = 0x7f090038;

    public static final int _TS_faceauth_camera_view = 0x7f090039;

    public static final int _TS_faceauth_guide_view = 0x7f09003a;

    public static final int _TS_faceauth_retake_bt = 0x7f09003b;

    public static final int _TS_faceauth_take_bt = 0x7f09003c;

    public static final int _TS_faceauth_use_bt = 0x7f09003d;

    public static final int _TS_information_action_details = 0x7f09003e;

    public static final int _TS_information_action_image = 0x7f09003f;

    public static final int _TS_information_action_ok_button = 0x7f090040;

    public static final int _TS_information_action_parameters_table = 0x7f090041;

    public static final int _TS_information_action_title = 0x7f090042;

    public static final int _TS_method_action_bt = 0x7f090043;

    public static final int _TS_method_cred_input = 0x7f090044;

    public static final int _TS_method_error_message_tv = 0x7f090045;

    public static final int _TS_method_message_tv = 0x7f090046;

    public static final int _TS_methods_selection_view = 0x7f090047;

    public static final int _TS_pattern_method_pattern_view = 0x7f090048;

    public static final int _TS_pattern_method_start_over_bt = 0x7f090049;

    public static final int _TS_pin_method_otp_view = 0x7f09004a;

    public static final int _TS_pin_method_pin_view = 0x7f09004b;

    public static final int _TS_pinauth_cancel_btn = 0x7f09004c;

    public static final int _TS_pinauth_digit0_btn = 0x7f09004d;

    public static final int _TS_pinauth_digit1_btn = 0x7f09004e;

    public static final int _TS_pinauth_digit2_btn = 0x7f09004f;

    public static final int _TS_pinauth_digit3_btn = 0x7f090050;

    public static final int _TS_pinauth_digit4_btn = 0x7f090051;

    public static final int _TS_pinauth_digit5_btn = 0x7f090052;

    public static final int _TS_pinauth_digit6_btn = 0x7f090053;

    public static final int _TS_pinauth_digit7_btn = 0x7f090054;

    public static final int _TS_pinauth_digit8_btn = 0x7f090055;

    public static final int _TS_pinauth_digit9_btn = 0x7f090056;

    public static final int _TS_pinauth_digitstable_layout = 0x7f090057;

    public static final int _TS_pinauth_erase_btn = 0x7f090058;

    public static final int _TS_pinauth_pincode1_et = 0x7f090059;

    public static final int _TS_pinauth_pincode2_et = 0x7f09005a;

    public static final int _TS_pinauth_pincode3_et = 0x7f09005b;

    public static final int _TS_pinauth_pincode4_et = 0x7f09005c;

    public static final int _TS_sms_method_pin_view = 0x7f09005d;

    public static final int _TS_view_auth_method_selection_item_img = 0x7f09005e;

    public static final int _TS_view_auth_method_selection_item_label = 0x7f09005f;

    public static final int adjust_height = 0x7f0900ac;

    public static final int adjust_width = 0x7f0900ad;

    public static final int auto = 0x7f0900d4;

    public static final int dark = 0x7f09028f;

    public static final int fingerprint_status = 0x7f09053c;

    public static final int icon_only = 0x7f090637;

    public static final int light = 0x7f0906c0;

    public static final int none = 0x7f09083e;

    public static final int pin_code_row = 0x7f09093d;

    public static final int standard = 0x7f090b58;

    public static final int wide = 0x7f090c70;

    private id() {}
  }

  public static final class plurals {

    public static final int alp_42447968_ts_pmsg_connect_x_dots = 0x7f0e0000;

    private plurals() {}
  }

  public static final class string {

    public static final int _TS_approvals_approve_btn_text = 0x7f100000;

    public static final int _TS_approvals_approved_toast = 0x7f100001;

    public static final int _TS_approvals_decline_btn_text = 0x7f100002;

    public static final int _TS_approvals_declined_toast = 0x7f100003;

    public static final int _TS_approvals_deleted_toast = 0x7f100004;

    public static final int _TS_approvals_dialog_enter_otp_instructions = 0x7f100005;

    public static final int _TS_approvals_dialog_entered_wrong_otp = 0x7f100006;

    public static final int _TS_approvals_expired_toast = 0x7f100007;

    public static final int _TS_approvals_failed_to_retreive = 0x7f100008;

    public static final int _TS_approvals_failed_to_update = 0x7f100009;

    public static final int _TS_approvals_header_text = 0x7f10000a;

    public static final int _TS_approvals_no_pending_source = 0x7f10000b;

    public static final int _TS_approvals_no_pending_status = 0x7f10000c;

    public static final int _TS_auth_method_change_method_text = 0x7f10000d;

    public static final int _TS_auth_method_change_user_alert_text = 0x7f10000e;

    public static final int _TS_auth_method_change_user_alert_title = 0x7f10000f;

    public static final int _TS_auth_method_change_user_text = 0x7f100010;

    public static final int _TS_auth_method_selection_greeting_text = 0x7f100011;

    public static final int _TS_authconfig_change_btn_text = 0x7f100012;

    public static final int _TS_authconfig_configure_btn_text = 0x7f100013;

    public static final int _TS_authconfig_failed_to_remove_message = 0x7f100014;

    public static final int _TS_authconfig_fingerprint_status_text = 0x7f100015;

    public static final int _TS_authconfig_password_data_removed_acknowledgement = 0x7f100016;

    public static final int _TS_authconfig_pattern_data_removed_acknowledgement = 0x7f100017;

    public static final int _TS_authconfig_pin_data_removed_acknowledgement = 0x7f100018;

    public static final int _TS_authconfig_remove_btn_text = 0x7f100019;

    public static final int _TS_authconfig_remove_dialog_negative_button_text = 0x7f10001a;

    public static final int _TS_authconfig_remove_dialog_positive_button_text = 0x7f10001b;

    public static final int _TS_authconfig_remove_password_confirmation_text = 0x7f10001c;

    public static final int _TS_authconfig_remove_pattern_confirmation_text = 0x7f10001d;

    public static final int _TS_authconfig_remove_pin_confirmation_text = 0x7f10001e;

    public static final int _TS_authconfig_status_configured = 0x7f10001f;

    public static final int _TS_authconfig_status_not_configured = 0x7f100020;

    public static final int _TS_authcontrol_actionBtn_text = 0x7f100021;

    public static final int _TS_authcontrol_auth_config_auth_failed = 0x7f100022;

    public static final int _TS_authcontrol_auth_config_complete = 0x7f100023;

    public static final int _TS_authcontrol_auth_config_failed = 0x7f100024;

    public static final int _TS_authcontrol_bad_entered_credentials_error_message = 0x7f100025;

    public static final int _TS_authcontrol_bad_stored_credentials_error_message = 0x7f100026;

    public static final int _TS_authcontrol_config_menu_failed = 0x7f100027;

    public static final int _TS_authcontrol_create_config_menu_error_message = 0x7f100028;

    public static final int _TS_authcontrol_message_method_expired_on_auth = 0x7f100029;

    public static final int _TS_authcontrol_message_method_expired_on_renew = 0x7f10002a;

    public static final int _TS_authcontrol_messge_method_locked = 0x7f10002b;

    public static final int _TS_authcontrol_network_error_message = 0x7f10002c;

    public static final int _TS_authcontrol_toast_illegalvalues = 0x7f10002d;

    public static final int _TS_authcontrol_unregistered_auth_alert_msg = 0x7f10002e;

    public static final int _TS_authcontrol_unregistered_auth_alert_title = 0x7f10002f;

    public static final int _TS_bind_instructions = 0x7f100030;

    public static final int _TS_bind_sms_actionBtn_text = 0x7f100031;

    public static final int _TS_bind_sms_code_input_error_message = 0x7f100032;

    public static final int _TS_bind_sms_code_input_message = 0x7f100033;

    public static final int _TS_bind_sms_instructions = 0x7f100034;

    public static final int _TS_bind_sms_phonenumber_message = 0x7f100035;

    public static final int _TS_bind_sms_unavailable_error_message = 0x7f100036;

    public static final int _TS_credentials_forgotPassword_text = 0x7f100037;

    public static final int _TS_credentials_passwordED_hint = 0x7f100038;

    public static final int _TS_credentials_password_confirm_hint = 0x7f100039;

    public static final int _TS_credentials_rememberUserCB_text = 0x7f10003a;

    public static final int _TS_credentials_usernameED_hint = 0x7f10003b;

    public static final int _TS_eyeauth_error_auth = 0x7f10003c;

    public static final int _TS_eyeauth_icon_label = 0x7f10003d;

    public static final int _TS_eyeauth_message_auth = 0x7f10003e;

    public static final int _TS_eyeauth_message_begin = 0x7f10003f;

    public static final int _TS_eyeauth_message_camera_error = 0x7f100040;

    public static final int _TS_eyeauth_message_enroll_1 = 0x7f100041;

    public static final int _TS_eyeauth_message_enroll_failed = 0x7f100042;

    public static final int _TS_eyeauth_message_enroll_more = 0x7f100043;

    public static final int _TS_eyeauth_message_init_error = 0x7f100044;

    public static final int _TS_eyeauth_message_license_error = 0x7f100045;

    public static final int _TS_faceauth_error_auth = 0x7f100046;

    public static final int _TS_faceauth_error_capture = 0x7f100047;

    public static final int _TS_faceauth_icon_label = 0x7f100048;

    public static final int _TS_faceauth_message_abort = 0x7f100049;

    public static final int _TS_faceauth_message_auth = 0x7f10004a;

    public static final int _TS_faceauth_message_enroll_1 = 0x7f10004b;

    public static final int _TS_faceauth_message_enroll_2 = 0x7f10004c;

    public static final int _TS_faceauth_message_enroll_3 = 0x7f10004d;

    public static final int _TS_faceauth_message_enroll_4 = 0x7f10004e;

    public static final int _TS_faceauth_message_enroll_5 = 0x7f10004f;

    public static final int _TS_faceauth_message_enroll_glasses_warn = 0x7f100050;

    public static final int _TS_faceauth_message_hint = 0x7f100051;

    public static final int _TS_faceauth_retake_button_text = 0x7f100052;

    public static final int _TS_faceauth_take_button_text = 0x7f100053;

    public static final int _TS_faceauth_use_button_text = 0x7f100054;

    public static final int _TS_fingerauth_icon_label = 0x7f100055;

    public static final int _TS_fingerauth_message_enrolled = 0x7f100056;

    public static final int _TS_fingerauth_message_error = 0x7f100057;

    public static final int _TS_fingerauth_message_invalidated = 0x7f100058;

    public static final int _TS_fingerauth_message_noenrolled = 0x7f100059;

    public static final int _TS_fingerprint_dialog_bad_fingerprint_hint = 0x7f10005a;

    public static final int _TS_fingerprint_dialog_locked_description = 0x7f10005b;

    public static final int _TS_fingerprint_dialog_locked_hint = 0x7f10005c;

    public static final int _TS_fingerprint_dialog_touch_description = 0x7f10005d;

    public static final int _TS_fingerprint_dialog_touch_hint = 0x7f10005e;

    public static final int _TS_otpauth_email_sent = 0x7f10005f;

    public static final int _TS_otpauth_icon_label = 0x7f100060;

    public static final int _TS_otpauth_message_auth = 0x7f100061;

    public static final int _TS_otpauth_message_auth_repeat_failure = 0x7f100062;

    public static final int _TS_otpauth_message_unavailable_error = 0x7f100063;

    public static final int _TS_otpauth_sms_sent = 0x7f100064;

    public static final int _TS_parameters_table_param_name_column = 0x7f100065;

    public static final int _TS_parameters_table_param_value_column = 0x7f100066;

    public static final int _TS_passwordauth_icon_label = 0x7f100067;

    public static final int _TS_passwordauth_message_common = 0x7f100068;

    public static final int _TS_passwordauth_message_enroll = 0x7f100069;

    public static final int _TS_passwordauth_message_enroll_already_used_err = 0x7f10006a;

    public static final int _TS_passwordauth_message_enroll_repeat_failure = 0x7f10006b;

    public static final int _TS_pattern_method_startover_btn_text = 0x7f10006c;

    public static final int _TS_patternauth_enroll_title = 0x7f10006d;

    public static final int _TS_patternauth_icon_label = 0x7f10006e;

    public static final int _TS_patternauth_message_auth = 0x7f10006f;

    public static final int _TS_patternauth_message_auth_repeat_failure = 0x7f100070;

    public static final int _TS_patternauth_message_enroll = 0x7f100071;

    public static final int _TS_patternauth_message_enroll_already_used_err = 0x7f100072;

    public static final int _TS_patternauth_message_enroll_blacklist = 0x7f100073;

    public static final int _TS_patternauth_message_enroll_min_length_err = 0x7f100074;

    public static final int _TS_patternauth_message_enroll_repeat = 0x7f100075;

    public static final int _TS_patternauth_message_enroll_repeat_failure = 0x7f100076;

    public static final int _TS_patternauth_message_enroll_short_pattern = 0x7f100077;

    public static final int _TS_patternauth_message_enrolled = 0x7f100078;

    public static final int _TS_patternauth_title = 0x7f100079;

    public static final int _TS_pinauth_cancel_button_text = 0x7f10007a;

    public static final int _TS_pinauth_delete_button_text = 0x7f10007b;

    public static final int _TS_pinauth_icon_label = 0x7f10007c;

    public static final int _TS_pinauth_message_auth = 0x7f10007d;

    public static final int _TS_pinauth_message_auth_repeat_failure = 0x7f10007e;

    public static final int _TS_pinauth_message_enroll = 0x7f10007f;

    public static final int _TS_pinauth_message_enroll_already_used_err = 0x7f100080;

    public static final int _TS_pinauth_message_enroll_repeat = 0x7f100081;

    public static final int _TS_pinauth_message_enroll_repeat_failure = 0x7f100082;

    public static final int _TS_smsauth_icon_label = 0x7f100083;

    public static final int _TS_smsauth_message_code_input_error = 0x7f100084;

    public static final int _TS_smsauth_message_instructions = 0x7f100085;

    public static final int _TS_smsauth_message_sent = 0x7f100086;

    public static final int _TS_smsauth_message_unavailable_error = 0x7f100087;

    public static final int _TS_unsupportedauth_icon_label = 0x7f100088;

    public static final int _TS_voiceauth_button_label = 0x7f100089;

    public static final int _TS_voiceauth_error_audio_failed = 0x7f10008a;

    public static final int _TS_voiceauth_error_auth_general = 0x7f10008b;

    public static final int _TS_voiceauth_error_auth_init = 0x7f10008c;

    public static final int _TS_voiceauth_error_config_general = 0x7f10008d;

    public static final int _TS_voiceauth_error_config_init = 0x7f10008e;

    public static final int _TS_voiceauth_error_properties = 0x7f10008f;

    public static final int _TS_voiceauth_error_voice_mismatch = 0x7f100090;

    public static final int _TS_voiceauth_icon_label = 0x7f100091;

    public static final int _TS_voiceauth_message_authenticate = 0x7f100092;

    public static final int _TS_voiceauth_message_enroll_begin = 0x7f100093;

    public static final int _TS_voiceauth_message_enroll_train = 0x7f100094;

    public static final int action_settings = 0x7f100105;

    public static final int alp_42447968_ts_cmd_confirm = 0x7f100117;

    public static final int alp_42447968_ts_cmd_continue = 0x7f100118;

    public static final int alp_42447968_ts_cmd_forgot_pattern = 0x7f100119;

    public static final int alp_42447968_ts_cmd_retry = 0x7f10011a;

    public static final int alp_42447968_ts_loading = 0x7f10011b;

    public static final int alp_42447968_ts_lockscreen_access_pattern_cell_added = 0x7f10011c;

    public static final int alp_42447968_ts_lockscreen_access_pattern_cleared = 0x7f10011d;

    public static final int alp_42447968_ts_lockscreen_access_pattern_detected = 0x7f10011e;

    public static final int alp_42447968_ts_lockscreen_access_pattern_start = 0x7f10011f;

    public static final int alp_42447968_ts_msg_connect_4dots = 0x7f100120;

    public static final int alp_42447968_ts_msg_draw_an_unlock_pattern = 0x7f100121;

    public static final int alp_42447968_ts_msg_draw_pattern_to_unlock = 0x7f100122;

    public static final int alp_42447968_ts_msg_pattern_recorded = 0x7f100123;

    public static final int alp_42447968_ts_msg_redraw_pattern_to_confirm = 0x7f100124;

    public static final int alp_42447968_ts_msg_release_finger_when_done = 0x7f100125;

    public static final int alp_42447968_ts_msg_try_again = 0x7f100126;

    public static final int alp_42447968_ts_msg_your_new_unlock_pattern = 0x7f100127;

    public static final int alp_42447968_ts_pkey_display_captcha_wired_dots = 0x7f100128;

    public static final int alp_42447968_ts_pkey_display_max_retries = 0x7f100129;

    public static final int alp_42447968_ts_pkey_display_min_wired_dots = 0x7f10012a;

    public static final int alp_42447968_ts_pkey_display_stealth_mode = 0x7f10012b;

    public static final int alp_42447968_ts_pkey_sys_auto_save_pattern = 0x7f10012c;

    public static final int alp_42447968_ts_pkey_sys_encrypter_class = 0x7f10012d;

    public static final int alp_42447968_ts_pkey_sys_pattern = 0x7f10012e;

    public static final int app_id = 0x7f10012f;

    public static final int app_name = 0x7f100130;

    public static final int capture_error_internet = 0x7f100159;

    public static final int capture_error_quality = 0x7f10015a;

    public static final int capture_error_system = 0x7f10015b;

    public static final int capture_message_align = 0x7f10015c;

    public static final int capture_message_distance = 0x7f10015d;

    public static final int capture_message_keep_still = 0x7f10015e;

    public static final int capture_noeye_error = 0x7f10015f;

    public static final int capture_suggestion_background = 0x7f100160;

    public static final int capture_suggestion_chaff = 0x7f100161;

    public static final int capture_suggestion_distance = 0x7f100162;

    public static final int capture_suggestion_enrollment_match = 0x7f100163;

    public static final int capture_suggestion_low_lighting = 0x7f100164;

    public static final int capture_suggestion_no_eye = 0x7f100165;

    public static final int capture_suggestion_quality = 0x7f100166;

    public static final int capture_suggestion_system = 0x7f100167;

    public static final int capture_suggestion_wipe_camera = 0x7f100168;

    public static final int common_google_play_services_enable_button = 0x7f100240;

    public static final int common_google_play_services_enable_text = 0x7f100241;

    public static final int common_google_play_services_enable_title = 0x7f100242;

    public static final int common_google_play_services_install_button = 0x7f100244;

    public static final int common_google_play_services_install_text_phone = 0x7f100246;

    public static final int common_google_play_services_install_text_tablet = 0x7f100247;

    public static final int common_google_play_services_install_title = 0x7f100248;

    public static final int common_google_play_services_notification_ticker = 0x7f100250;

    public static final int common_google_play_services_unknown_issue = 0x7f100253;

    public static final int common_google_play_services_unsupported_text = 0x7f100254;

    public static final int common_google_play_services_unsupported_title = 0x7f100255;

    public static final int common_google_play_services_update_button = 0x7f100256;

    public static final int common_google_play_services_update_text = 0x7f100257;

    public static final int common_google_play_services_update_title = 0x7f100258;

    public static final int common_google_play_services_updating_text = 0x7f100259;

    public static final int common_google_play_services_updating_title = 0x7f10025a;

    public static final int common_google_play_services_wear_update_text = 0x7f10025b;

    public static final int common_open_on_phone = 0x7f10025c;

    public static final int common_signin_button_text = 0x7f10025d;

    public static final int common_signin_button_text_long = 0x7f10025e;

    public static final int cpb_default_rotation_speed = 0x7f1002ac;

    public static final int cpb_default_sweep_speed = 0x7f1002ad;

    public static final int dummy_button = 0x7f10038f;

    public static final int dummy_content = 0x7f100390;

    public static final int enroll_completed_message = 0x7f100394;

    public static final int enroll_done_message = 0x7f100395;

    public static final int enroll_incomplete_message = 0x7f100396;

    public static final int enroll_retry_message = 0x7f100397;

    public static final int gcm_sender_id = 0x7f1004e0;

    public static final int hello_blank_fragment = 0x7f1004e6;

    public static final int hello_world = 0x7f1004e7;

    public static final int login_progress_signing_in = 0x7f1005a6;

    public static final int main_verify_success = 0x7f1005af;

    public static final int phone_number_edit_text_hint = 0x7f100784;

    public static final int phone_number_not_valid_error_message = 0x7f100785;

    public static final int submit_phone_number_button_name = 0x7f10099e;

    public static final int title_activity_authenticate = 0x7f100a16;

    public static final int title_activity_otp_input = 0x7f100a17;

    public static final int title_activity_phone_number_input = 0x7f100a18;

    private string() {}
  }

  public static final class styleable {

    public static final int[] Alp_42447968_ts_LockPatternView = { 0x7f04003f, 0x7f040101, 0x7f040211, 0x7f04024f, 0x7f0402bf };

    public static final int Alp_42447968_ts_LockPatternView_aspect = 0;

    public static final int Alp_42447968_ts_LockPatternView_errorColor = 1;

    public static final int Alp_42447968_ts_LockPatternView_pathColor = 2;

    public static final int Alp_42447968_ts_LockPatternView_regularColor = 3;

    public static final int Alp_42447968_ts_LockPatternView_successColor = 4;

    public static final int[] LoadingImageView = { 0x7f04009f, 0x7f040150, 0x7f040151 };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = { 0x7f04006f, 0x7f0400bf, 0x7f04027b };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;

    public static final int[] TextViewWithFont = { 0x7f040124 };

    public static final int TextViewWithFont_fontName = 0;

    public static final int[] CircularProgressBar = { 0x7f0400db, 0x7f0400dc, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2 };

    public static final int CircularProgressBar_cpbStyle = 0;

    public static final int CircularProgressBar_cpb_color = 1;

    public static final int CircularProgressBar_cpb_colors = 2;

    public static final int CircularProgressBar_cpb_max_sweep_angle = 3;

    public static final int CircularProgressBar_cpb_min_sweep_angle = 4;

    public static final int CircularProgressBar_cpb_rotation_speed = 5;

    public static final int CircularProgressBar_cpb_stroke_width = 6;

    public static final int CircularProgressBar_cpb_sweep_speed = 7;

    private styleable() {}
  }

  public static final class array {

    public static final int _TS_faceauth_message_enroll_arr = 0x7f030000;

    public static final int _TS_patternauth_blacklist = 0x7f030001;

    public static final int colors = 0x7f030004;

    public static final int gplus_colors = 0x7f030018;

    public static final int pocket_background_colors = 0x7f030035;

    public static final int pocket_bar_colors = 0x7f030036;

    private array() {}
  }

  public static final class drawable {

    public static final int common_full_open_on_phone = 0x7f0800c1;

    public static final int common_google_signin_btn_icon_dark = 0x7f0800c2;

    public static final int common_google_signin_btn_icon_dark_disabled = 0x7f0800c3;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800c4;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800c5;

    public static final int common_google_signin_btn_icon_dark_pressed = 0x7f0800c7;

    public static final int common_google_signin_btn_icon_light = 0x7f0800c9;

    public static final int common_google_signin_btn_icon_light_disabled = 0x7f0800ca;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800cb;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800cc;

    public static final int common_google_signin_btn_icon_light_pressed = 0x7f0800ce;

    public static final int common_google_signin_btn_text_dark = 0x7f0800cf;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0800d0;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800d1;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800d2;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0800d4;

    public static final int common_google_signin_btn_text_light = 0x7f0800d6;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0800d7;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0800d8;

    public static final int common_google_signin_btn_text_light_normal = 0x7f0800d9;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0800db;

    public static final int common_ic_googleplayservices = 0x7f0800dd;

    public static final int common_plus_signin_btn_icon_dark = 0x7f0800de;

    public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f0800df;

    public static final int common_plus_signin_btn_icon_dark_focused = 0x7f0800e0;

    public static final int common_plus_signin_btn_icon_dark_normal = 0x7f0800e1;

    public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f0800e2;

    public static final int common_plus_signin_btn_icon_light = 0x7f0800e3;

    public static final int common_plus_signin_btn_icon_light_disabled = 0x7f0800e4;

    public static final int common_plus_signin_btn_icon_light_focused = 0x7f0800e5;

    public static final int common_plus_signin_btn_icon_light_normal = 0x7f0800e6;

    public static final int common_plus_signin_btn_icon_light_pressed = 0x7f0800e7;

    public static final int common_plus_signin_btn_text_dark = 0x7f0800e8;

    public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0800e9;

    public static final int common_plus_signin_btn_text_dark_focused = 0x7f0800ea;

    public static final int common_plus_signin_btn_text_dark_normal = 0x7f0800eb;

    public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0800ec;

    public static final int common_plus_signin_btn_text_light = 0x7f0800ed;

    public static final int common_plus_signin_btn_text_light_disabled = 0x7f0800ee;

    public static final int common_plus_signin_btn_text_light_focused = 0x7f0800ef;

    public static final int common_plus_signin_btn_text_light_normal = 0x7f0800f0;

    public static final int common_plus_signin_btn_text_light_pressed = 0x7f0800f1;

    public static final int ic_blue_button = 0x7f08019d;

    public static final int ic_blue_button_on = 0x7f08019e;

    public static final int ic_dark_grey_button = 0x7f0801b4;

    public static final int ic_dark_grey_button_on = 0x7f0801b5;

    public static final int ic_disabled_button = 0x7f0801bb;

    public static final int ic_green_button = 0x7f0801cd;

    public static final int ic_green_button_on = 0x7f0801ce;

    public static final int ic_lock = 0x7f08021b;

    public static final int ic_red_button = 0x7f0802c0;

    public static final int ic_red_button_on = 0x7f0802c1;

    public static final int ic_ts_approval_row_approved_status_icon = 0x7f0802eb;

    public static final int ic_ts_approval_row_declined_status_icon = 0x7f0802ec;

    public static final int ic_ts_approval_row_expired_status_icon = 0x7f0802ed;

    public static final int ic_ts_approval_row_no_pending_status_icon = 0x7f0802ee;

    public static final int ic_ts_approval_row_pending_status_icon = 0x7f0802ef;

    public static final int ic_ts_authconfig_configured = 0x7f0802f0;

    public static final int ic_ts_authconfig_not_configured = 0x7f0802f1;

    public static final int ic_ts_authribbon_face_icon_off = 0x7f0802f2;

    public static final int ic_ts_authribbon_face_icon_on = 0x7f0802f3;

    public static final int ic_ts_authribbon_finger_icon_off = 0x7f0802f4;

    public static final int ic_ts_authribbon_finger_icon_on = 0x7f0802f5;

    public static final int ic_ts_authribbon_otp_icon_off = 0x7f0802f6;

    public static final int ic_ts_authribbon_otp_icon_on = 0x7f0802f7;

    public static final int ic_ts_authribbon_password_icon_off = 0x7f0802f8;

    public static final int ic_ts_authribbon_password_icon_on = 0x7f0802f9;

    public static final int ic_ts_authribbon_pattern_icon_off = 0x7f0802fa;

    public static final int ic_ts_authribbon_pattern_icon_on = 0x7f0802fb;

    public static final int ic_ts_authribbon_phone_icon_off = 0x7f0802fc;

    public static final int ic_ts_authribbon_phone_icon_on = 0x7f0802fd;

    public static final int ic_ts_authribbon_pin_icon_off = 0x7f0802fe;

    public static final int ic_ts_authribbon_pin_icon_on = 0x7f0802ff;

    public static final int ic_ts_authribbon_sms_icon_off = 0x7f080300;

    public static final int ic_ts_authribbon_sms_icon_on = 0x7f080301;

    public static final int ic_ts_authribbon_voice_icon_off = 0x7f080302;

    public static final int ic_ts_authribbon_voice_icon_on = 0x7f080303;

    public static final int ic_ts_company_icon = 0x7f080304;

    public static final int ic_ts_fp_40px = 0x7f080305;

    public static final int ic_ts_voice_rec_icon = 0x7f080306;

    public static final int progress_bar = 0x7f080528;

    public static final int ts_alp_42447968_ts_aosp_dialog_full_holo_dark = 0x7f080623;

    public static final int ts_alp_42447968_ts_aosp_dialog_full_holo_light = 0x7f080624;

    public static final int ts_alp_42447968_ts_btn_code_lock_default_holo_dark = 0x7f080625;

    public static final int ts_alp_42447968_ts_btn_code_lock_default_holo_light = 0x7f080626;

    public static final int ts_alp_42447968_ts_btn_code_lock_touched_holo_dark = 0x7f080627;

    public static final int ts_alp_42447968_ts_btn_code_lock_touched_holo_light = 0x7f080628;

    public static final int ts_alp_42447968_ts_ic_action_lockpattern_dark = 0x7f080629;

    public static final int ts_alp_42447968_ts_ic_action_lockpattern_light = 0x7f08062a;

    public static final int ts_alp_42447968_ts_indicator_code_lock_point_area_default_holo_dark = 0x7f08062b;

    public static final int ts_alp_42447968_ts_indicator_code_lock_point_area_default_holo_light = 0x7f08062c;

    public static final int ts_aosp_background_holo_dark = 0x7f08062d;

    public static final int ts_aosp_background_holo_light = 0x7f08062e;

    public static final int ts_aosp_dialog_full_holo_dark = 0x7f08062f;

    public static final int ts_aosp_dialog_full_holo_light = 0x7f080630;

    public static final int ts_aosp_indicator_code_lock_drag_direction_green_up = 0x7f080631;

    public static final int ts_aosp_indicator_code_lock_drag_direction_red_up = 0x7f080632;

    public static final int ts_aosp_indicator_code_lock_point_area_blue_holo = 0x7f080633;

    public static final int ts_aosp_indicator_code_lock_point_area_green_holo = 0x7f080634;

    public static final int ts_aosp_indicator_code_lock_point_area_red_holo = 0x7f080635;

    public static final int ts_approvals_header_shape = 0x7f080636;

    public static final int ts_auth_selection_grid_border = 0x7f080637;

    public static final int ts_authcontrol_blue_button_selector = 0x7f080638;

    public static final int ts_authcontrol_button_text_color_selector = 0x7f080639;

    public static final int ts_authcontrol_cancel_button_selector = 0x7f08063a;

    public static final int ts_authcontrol_error_callout_stop = 0x7f08063b;

    public static final int ts_authcontrol_gray_button_selector = 0x7f08063c;

    public static final int ts_authcontrol_green_button_selector = 0x7f08063d;

    public static final int ts_authcontrol_message_callout = 0x7f08063e;

    public static final int ts_authcontrol_red_button_selector = 0x7f08063f;

    public static final int ts_authribbon_divider = 0x7f080640;

    public static final int ts_authribbon_face_selector = 0x7f080641;

    public static final int ts_authribbon_finger_selector = 0x7f080642;

    public static final int ts_authribbon_otp_selector = 0x7f080643;

    public static final int ts_authribbon_password_selector = 0x7f080644;

    public static final int ts_authribbon_pattern_selector = 0x7f080645;

    public static final int ts_authribbon_pin_selector = 0x7f080646;

    public static final int ts_authribbon_sms_selector = 0x7f080647;

    public static final int ts_authribbon_voice_selector = 0x7f080648;

    public static final int ts_back_arrow = 0x7f080649;

    public static final int ts_btn_cancellation_fill = 0x7f08064a;

    public static final int ts_btn_fill = 0x7f08064b;

    public static final int ts_button_active = 0x7f08064c;

    public static final int ts_button_inactive = 0x7f08064d;

    public static final int ts_button_on = 0x7f08064e;

    public static final int ts_cancel_button_bg = 0x7f08064f;

    public static final int ts_error_callout_border = 0x7f080650;

    public static final int ts_faceauth_image_border = 0x7f080651;

    public static final int ts_icon_exclamation_point = 0x7f080652;

    public static final int ts_pattern_background_inset = 0x7f080653;

    public static final int ts_pattern_bg = 0x7f080654;

    public static final int ts_pattern_error = 0x7f080655;

    public static final int ts_pattern_ok = 0x7f080656;

    public static final int ts_pinauth_digit_btn_selector = 0x7f080657;

    public static final int ts_pinauth_digitbtn_off = 0x7f080658;

    public static final int ts_pinauth_digitbtn_on = 0x7f080659;

    public static final int ts_topbar_back_button = 0x7f08065a;

    private drawable() {}
  }

  public static final class layout {

    public static final int activity_ev_capture = 0x7f0c001e;

    public static final int base_method_view = 0x7f0c002a;

    public static final int dialog_fingerprint_locked = 0x7f0c005c;

    public static final int dialog_fingerprint_touch = 0x7f0c005d;

    public static final int fragment_container = 0x7f0c00c7;

    public static final int test_pattern = 0x7f0c0247;

    public static final int view_approval_item = 0x7f0c025b;

    public static final int view_approvals = 0x7f0c025c;

    public static final int view_auth_method_selection = 0x7f0c025e;

    public static final int view_auth_method_selection_item = 0x7f0c025f;

    public static final int view_camera_confirm = 0x7f0c0260;

    public static final int view_change_method_or_user = 0x7f0c0261;

    public static final int view_configuration_configured = 0x7f0c0266;

    public static final int view_configuration_notconfigured = 0x7f0c0267;

    public static final int view_confirmation_action = 0x7f0c0268;

    public static final int view_credentials_input = 0x7f0c0269;

    public static final int view_eye_ev_capture_overlay = 0x7f0c026a;

    public static final int view_information_action = 0x7f0c0271;

    public static final int view_method_eye = 0x7f0c0273;

    public static final int view_method_face = 0x7f0c0274;

    public static final int view_method_fingerprint = 0x7f0c0275;

    public static final int view_method_locked = 0x7f0c0276;

    public static final int view_method_password = 0x7f0c0277;

    public static final int view_method_pattern = 0x7f0c0278;

    public static final int view_method_pin = 0x7f0c0279;

    public static final int view_method_sms = 0x7f0c027a;

    public static final int view_method_view_container_view = 0x7f0c027b;

    public static final int view_method_voice = 0x7f0c027c;

    public static final int view_methods = 0x7f0c027d;

    public static final int view_otp_action = 0x7f0c027e;

    public static final int view_pin_input = 0x7f0c0283;

    private layout() {}
  }

  public static final class anim {

    public static final int cycle_3 = 0x7f01000e;

    public static final int fade_in_out = 0x7f010016;

    public static final int shake = 0x7f010019;

    public static final int slide_in = 0x7f01001a;

    public static final int slide_out = 0x7f01001e;

    private anim() {}
  }

  public static final class color {

    public static final int _TS_approvals_source_color = 0x7f060001;

    public static final int _TS_authconfig_configured_status_color = 0x7f060002;

    public static final int _TS_authconfig_not_configured_status_color = 0x7f060003;

    public static final int _TS_authcontrol_cancel_button_bg_color = 0x7f060004;

    public static final int _TS_authcontrol_cancel_button_text_color = 0x7f060005;

    public static final int _TS_authcontrol_error_message_text_bg_color = 0x7f060006;

    public static final int _TS_authcontrol_error_message_text_border_color = 0x7f060007;

    public static final int _TS_authcontrol_error_text_color = 0x7f060008;

    public static final int _TS_authcontrol_link_button_text_color = 0x7f060009;

    public static final int _TS_authcontrol_login_error_message_color = 0x7f06000a;

    public static final int _TS_authcontrol_message_text_bg_color = 0x7f06000b;

    public static final int _TS_authcontrol_message_text_color = 0x7f06000c;

    public static final int _TS_authcontrol_pin_digits_text_color = 0x7f06000d;

    public static final int _TS_authcontrol_topbar_color = 0x7f06000e;

    public static final int _TS_authribbon_binding_background_color = 0x7f06000f;

    public static final int _TS_black_overlay = 0x7f060010;

    public static final int _TS_edittext_hint_color = 0x7f060011;

    public static final int _TS_edittext_input_color = 0x7f060012;

    public static final int _TS_fingerprint_dialog_hint_color = 0x7f060013;

    public static final int _TS_fragments_background_color = 0x7f060014;

    public static final int _TS_gray = 0x7f060015;

    public static final int _TS_light_gray = 0x7f060016;

    public static final int _TS_list_row_selected = 0x7f060017;

    public static final int _TS_transparent = 0x7f060018;

    public static final int alp_42447968_ts_aosp_background_material_dark = 0x7f060034;

    public static final int alp_42447968_ts_aosp_background_material_light = 0x7f060035;

    public static final int alp_42447968_ts_lock_pattern_view_error_dark = 0x7f060036;

    public static final int alp_42447968_ts_lock_pattern_view_error_light = 0x7f060037;

    public static final int alp_42447968_ts_lock_pattern_view_regular_dark = 0x7f060038;

    public static final int alp_42447968_ts_lock_pattern_view_regular_light = 0x7f060039;

    public static final int alp_42447968_ts_lock_pattern_view_success_dark = 0x7f06003a;

    public static final int alp_42447968_ts_lock_pattern_view_success_light = 0x7f06003b;

    public static final int alp_42447968_ts_view_group_progress_bar_background = 0x7f06003c;

    public static final int common_google_signin_btn_text_dark = 0x7f060078;

    public static final int common_google_signin_btn_text_dark_default = 0x7f060079;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06007a;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f06007b;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06007c;

    public static final int common_google_signin_btn_text_light = 0x7f06007d;

    public static final int common_google_signin_btn_text_light_default = 0x7f06007e;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f06007f;

    public static final int common_google_signin_btn_text_light_focused = 0x7f060080;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f060081;

    public static final int common_plus_signin_btn_text_dark = 0x7f060083;

    public static final int common_plus_signin_btn_text_dark_default = 0x7f060084;

    public static final int common_plus_signin_btn_text_dark_disabled = 0x7f060085;

    public static final int common_plus_signin_btn_text_dark_focused = 0x7f060086;

    public static final int common_plus_signin_btn_text_dark_pressed = 0x7f060087;

    public static final int common_plus_signin_btn_text_light = 0x7f060088;

    public static final int common_plus_signin_btn_text_light_default = 0x7f060089;

    public static final int common_plus_signin_btn_text_light_disabled = 0x7f06008a;

    public static final int common_plus_signin_btn_text_light_focused = 0x7f06008b;

    public static final int common_plus_signin_btn_text_light_pressed = 0x7f06008c;

    public static final int counter_text_color = 0x7f060090;

    public static final int cpb_default_color = 0x7f060091;

    public static final int gplus_color_1 = 0x7f0600c0;

    public static final int gplus_color_2 = 0x7f0600c1;

    public static final int gplus_color_3 = 0x7f0600c2;

    public static final int gplus_color_4 = 0x7f0600c3;

    public static final int holo_blue_dark = 0x7f0600d5;

    public static final int holo_green_dark = 0x7f0600d6;

    public static final int holo_purple_dark = 0x7f0600d7;

    public static final int holo_red_dark = 0x7f0600d8;

    public static final int holo_yellow_dark = 0x7f0600d9;

    public static final int pocket_color_1 = 0x7f060161;

    public static final int pocket_color_2 = 0x7f060162;

    public static final int pocket_color_3 = 0x7f060163;

    public static final int pocket_color_4 = 0x7f060164;

    public static final int progress_bar_gradient_left = 0x7f06016e;

    public static final int progress_bar_gradient_right = 0x7f06016f;

    private color() {}
  }

  public static final class dimen {

    public static final int activity_horizontal_margin = 0x7f07004c;

    public static final int activity_vertical_margin = 0x7f07004d;

    public static final int alp_42447968_ts_lock_pattern_dot_line_width = 0x7f07004e;

    public static final int alp_42447968_ts_lock_pattern_dot_size = 0x7f07004f;

    public static final int alp_42447968_ts_lock_pattern_dot_size_activated = 0x7f070050;

    public static final int alp_42447968_ts_lockpatternview_size = 0x7f070051;

    public static final int alp_42447968_ts_separator_size = 0x7f070052;

    public static final int cpb_default_stroke_width = 0x7f070067;

    private dimen() {}
  }

  public static final class integer {

    public static final int _TS_approvals_refresh_interval = 0x7f0a0000;

    public static final int _TS_cf_action_view_min_height = 0x7f0a0001;

    public static final int _TS_cf_view_switch_duration = 0x7f0a0002;

    public static final int _TS_error_vibrate_duration = 0x7f0a0003;

    public static final int alp_42447968_ts_pkey_display_captcha_wired_dots_default = 0x7f0a0006;

    public static final int alp_42447968_ts_pkey_display_max_retries_default = 0x7f0a0007;

    public static final int alp_42447968_ts_pkey_display_min_wired_dots_default = 0x7f0a0008;

    public static final int cpb_default_max_sweep_angle = 0x7f0a000d;

    public static final int cpb_default_min_sweep_angle = 0x7f0a000e;

    public static final int google_play_services_version = 0x7f0a0012;

    private integer() {}
  }

  public static final class bool {

    public static final int alp_42447968_ts_pkey_display_stealth_mode_default = 0x7f050003;

    public static final int alp_42447968_ts_pkey_sys_auto_save_pattern_default = 0x7f050004;

    private bool() {}
  }

  public static final class style {

    public static final int AOSP_DialogWindowTitle = 0x7f110000;

    public static final int Alp_42447968_ts_BaseTheme_Dark = 0x7f110003;

    public static final int Alp_42447968_ts_BaseTheme_Dialog_Dark = 0x7f110004;

    public static final int Alp_42447968_ts_BaseTheme_Dialog_Light = 0x7f110005;

    public static final int Alp_42447968_ts_BaseTheme_Light = 0x7f110006;

    public static final int Alp_42447968_ts_BaseTheme_Light_DarkActionBar = 0x7f110007;

    public static final int Alp_42447968_ts_BaseThemeHelper_Dark = 0x7f110008;

    public static final int Alp_42447968_ts_BaseThemeHelper_Dialog_Dark = 0x7f110009;

    public static final int Alp_42447968_ts_BaseThemeHelper_Dialog_Light = 0x7f11000a;

    public static final int Alp_42447968_ts_BaseThemeHelper_Light = 0x7f11000b;

    public static final int Alp_42447968_ts_BaseThemeHelper_Light_DarkActionBar = 0x7f11000c;

    public static final int Alp_42447968_ts_Theme_Dark = 0x7f11000d;

    public static final int Alp_42447968_ts_Theme_Dialog_Dark = 0x7f11000e;

    public static final int Alp_42447968_ts_Theme_Dialog_Light = 0x7f11000f;

    public static final int Alp_42447968_ts_Theme_Light = 0x7f110010;

    public static final int Alp_42447968_ts_Theme_Light_DarkActionBar = 0x7f110011;

    public static final int CPB = 0x7f1100fc;

    public static final int CircularProgressBar = 0x7f110106;

    public static final int Theme_SmoothProgressBarDefaults = 0x7f11021a;

    public static final int _TS_actionScreenDetailsStyle = 0x7f1102b6;

    public static final int _TS_approvalDetailsStyle = 0x7f1102b7;

    public static final int _TS_authcontrol_calloutStyle = 0x7f1102b8;

    public static final int _TS_authcontrol_errorTextViewStyle = 0x7f1102b9;

    public static final int _TS_authcontrol_error_calloutStyle = 0x7f1102ba;

    public static final int _TS_authcontrol_messageTextViewStyle = 0x7f1102bb;

    public static final int _TS_authcontrol_topBarBackButtonStyle = 0x7f1102bc;

    public static final int _TS_authcontrol_topBarStyle = 0x7f1102bd;

    public static final int _TS_authcontrol_topBarTitleStyle = 0x7f1102be;

    public static final int _TS_authribbon_buttonStyle = 0x7f1102bf;

    public static final int _TS_authribbon_containerStyle = 0x7f1102c0;

    public static final int _TS_authribbon_labelStyle = 0x7f1102c1;

    public static final int _TS_blue_buttonStyle = 0x7f1102c2;

    public static final int _TS_buttonStyle = 0x7f1102c3;

    public static final int _TS_config_method_name_labelStyle = 0x7f1102c4;

    public static final int _TS_credinput_edittextStyle = 0x7f1102c5;

    public static final int _TS_ev_capture_counter_text_style = 0x7f1102c6;

    public static final int _TS_ev_progress_bar_style = 0x7f1102c7;

    public static final int _TS_gray_buttonStyle = 0x7f1102c8;

    public static final int _TS_green_buttonStyle = 0x7f1102c9;

    public static final int _TS_link_buttonStyle = 0x7f1102ca;

    public static final int _TS_lt_blue_buttonStyle = 0x7f1102cb;

    public static final int _TS_paramNameStyle = 0x7f1102cc;

    public static final int _TS_paramValueStyle = 0x7f1102cd;

    public static final int _TS_pinauth_passcodeInputItemStyle = 0x7f1102ce;

    public static final int _TS_pinauth_passcodeKeyboardButtonStyle = 0x7f1102cf;

    public static final int _TS_progressDialogStyle = 0x7f1102d0;

    public static final int _TS_progressDialogTheme = 0x7f1102d1;

    public static final int _TS_red_buttonStyle = 0x7f1102d2;

    public static final int alp_42447968_ts_button_bar_button_style = 0x7f1102d3;

    public static final int alp_42447968_ts_button_bar_style = 0x7f1102d4;

    private style() {}
  }
}
