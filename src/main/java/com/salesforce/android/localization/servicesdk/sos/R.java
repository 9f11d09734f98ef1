package com.salesforce.android.localization.servicesdk.sos;

public final class R {
    private R() {}

    public static final class string {
        public static final int sos_agent_is_paused = 2131757348;
        public static final int sos_agent_is_paused_alt = 2131757349;
        public static final int sos_agent_joining = 2131757350;
        public static final int sos_agent_name = 2131757351;
        public static final int sos_connect_negative = 2131757352;
        public static final int sos_connect_positive = 2131757353;
        public static final int sos_connect_prompt = 2131757354;
        public static final int sos_continue_waiting_negative = 2131757355;
        public static final int sos_continue_waiting_positive = 2131757356;
        public static final int sos_continue_waiting_prompt = 2131757357;
        public static final int sos_default_notification_subtext = 2131757358;
        public static final int sos_disconnect_negative = 2131757359;
        public static final int sos_disconnect_positive = 2131757360;
        public static final int sos_disconnect_prompt = 2131757361;
        public static final int sos_end_session_connection_timeout = 2131757362;
        public static final int sos_end_session_error = 2131757363;
        public static final int sos_end_session_insufficient_network = 2131757364;
        public static final int sos_end_session_local = 2131757365;
        public static final int sos_end_session_network_lost = 2131757366;
        public static final int sos_end_session_no_agent = 2131757367;
        public static final int sos_end_session_remote = 2131757368;
        public static final int sos_end_session_timeout = 2131757369;
        public static final int sos_end_session_unknown = 2131757370;
        public static final int sos_initializing_session = 2131757371;
        public static final int sos_masking_sharing_paused = 2131757372;
        public static final int sos_masking_sharing_resumed = 2131757373;
        public static final int sos_network_test = 2131757374;
        public static final int sos_network_test_error = 2131757375;
        public static final int sos_notif_end = 2131757376;
        public static final int sos_notif_resume = 2131757377;
        public static final int sos_onboarding_accept_button_label = 2131757378;
        public static final int sos_onboarding_cancel_button_content_description = 2131757379;
        public static final int sos_onboarding_carousel_controls_text = 2131757380;
        public static final int sos_onboarding_carousel_dragging_text = 2131757381;
        public static final int sos_onboarding_carousel_intro_text = 2131757382;
        public static final int sos_onboarding_header_label = 2131757383;
        public static final int sos_permissions_camera = 2131757384;
        public static final int sos_permissions_denied_button_label = 2131757385;
        public static final int sos_permissions_denied_message = 2131757386;
        public static final int sos_permissions_header_image_content_description = 2131757387;
        public static final int sos_permissions_message = 2131757388;
        public static final int sos_permissions_microphone = 2131757389;
        public static final int sos_reconnect_negative = 2131757390;
        public static final int sos_reconnecting = 2131757391;
        public static final int sos_recording = 2131757392;
        public static final int sos_service_notification_channel_id = 2131757393;
        public static final int sos_service_notification_channel_name = 2131757394;
        public static final int sos_session_is_active = 2131757395;
        public static final int sos_session_is_paused = 2131757396;
        public static final int sos_session_is_paused_alt = 2131757397;
        public static final int sos_session_off_hold = 2131757398;
        public static final int sos_session_on_hold = 2131757399;
        public static final int sos_start_camera_share = 2131757400;
        public static final int sos_start_screen_share = 2131757401;
        public static final int sos_switch_camera_description = 2131757402;
        public static final int sos_title = 2131757403;
        public static final int sos_two_way_video_disabled = 2131757404;
        public static final int sos_ui_status_agent_video_muted = 2131757405;
        public static final int sos_ui_status_audio_muted = 2131757406;
        public static final int sos_ui_status_connecting = 2131757407;
        public static final int sos_ui_status_flashlight_on = 2131757408;
        public static final int sos_ui_status_initializing = 2131757409;
        public static final int sos_ui_status_masked_fields_exposed = 2131757410;
        public static final int sos_ui_status_network_poor = 2131757411;
        public static final int sos_ui_status_network_test = 2131757412;
        public static final int sos_ui_status_queued = 2131757413;
        public static final int sos_ui_status_screen_sharing_disabled = 2131757414;
        public static final int sos_ui_status_session_recording = 2131757415;
        public static final int sos_unexpected_camera_error = 2131757416;
        public static final int sos_video_agent_paused_header = 2131757417;
        public static final int sos_video_agent_paused_info = 2131757418;
        public static final int sos_video_back_to_app_label = 2131757419;
        public static final int sos_video_end_label = 2131757420;
        public static final int sos_video_expand_agent_video = 2131757421;
        public static final int sos_video_expand_camera_video = 2131757422;
        public static final int sos_video_gesture_info_camera_swap = 2131757423;
        public static final int sos_video_gesture_info_dismiss = 2131757424;
        public static final int sos_video_gesture_info_flashlight = 2131757425;
        public static final int sos_video_mute_label = 2131757426;
        public static final int sos_video_pause_label = 2131757427;
        public static final int sos_video_resume_label = 2131757428;
        public static final int sos_video_session_paused_header = 2131757429;
        public static final int sos_video_session_paused_info = 2131757430;
        public static final int sos_video_tip_icon_content_description = 2131757431;
        public static final int sos_video_unmute_label = 2131757432;
        public static final int sos_waiting_for_agent = 2131757433;
        public static final int sos_waiting_for_reconnect = 2131757434;

        private string() {}
    }
}
