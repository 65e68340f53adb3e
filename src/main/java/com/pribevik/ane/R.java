package com.pribevik.ane;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class xml {
        public static final int pref_about=0x7f050000;
        public static final int pref_general=0x7f050001;
        public static final int pref_headers=0x7f050002;
        public static final int pref_notification=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int Theme_NoShadow=0x7f0a0002;
    }
    public static final class string {
        public static final int IDA_APP_DEBUGGER_TIMEOUT_INFO=0x7f08005d;
        public static final int IDA_APP_UNABLE_LISTEN_ERROR=0x7f08005b;
        public static final int IDA_APP_WAITING_DEBUGGER_TITLE=0x7f08005a;
        public static final int IDA_APP_WAITING_DEBUGGER_WARNING=0x7f08005c;
        public static final int IDA_CERTIFICATE_DETAILS=0x7f080059;
        public static final int IDA_CURL_INTERFACE_ALLSESS=0x7f080053;
        public static final int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE=0x7f080058;
        public static final int IDA_CURL_INTERFACE_CNAME_MSG=0x7f080056;
        public static final int IDA_CURL_INTERFACE_NOSESS=0x7f080050;
        public static final int IDA_CURL_INTERFACE_OK=0x7f080051;
        public static final int IDA_CURL_INTERFACE_SERVER=0x7f080054;
        public static final int IDA_CURL_INTERFACE_THISSESS=0x7f08004f;
        public static final int IDA_CURL_INTERFACE_TRUSTSER=0x7f080055;
        public static final int IDA_CURL_INTERFACE_UNVERSER_2=0x7f080052;
        public static final int IDA_CURL_INTERFACE_VIEW_CERT=0x7f080057;
        public static final int IDA_CURL_SSL_SECURITY_WARNING=0x7f08004e;
        public static final int UMAppUpdate=0x7f08003b;
        public static final int UMBreak_Network=0x7f080033;
        public static final int UMDialog_InstallAPK=0x7f08003f;
        public static final int UMGprsCondition=0x7f080039;
        public static final int UMIgnore=0x7f08003d;
        public static final int UMNewVersion=0x7f080035;
        public static final int UMNotNow=0x7f08003c;
        public static final int UMTargetSize=0x7f080038;
        public static final int UMToast_IsUpdating=0x7f08003e;
        public static final int UMUpdateCheck=0x7f080040;
        public static final int UMUpdateContent=0x7f080036;
        public static final int UMUpdateNow=0x7f08003a;
        public static final int UMUpdateSize=0x7f080037;
        public static final int UMUpdateTitle=0x7f080034;
        public static final int action_help=0x7f080002;
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int app_version=0x7f08005e;
        public static final int audio_files=0x7f080042;
        public static final int button_cancel=0x7f080047;
        public static final int button_continue=0x7f080048;
        public static final int button_exit=0x7f080060;
        public static final int button_install=0x7f08005f;
        public static final int button_install_air_from_playstore=0x7f08006a;
        public static final int button_no=0x7f08004d;
        public static final int button_ok=0x7f080046;
        public static final int button_yes=0x7f08004c;
        public static final int empty_file_list=0x7f080045;
        public static final int file_download=0x7f08004a;
        public static final int file_save_as=0x7f080049;
        public static final int file_upload=0x7f08004b;
        public static final int flash_browser_plugin=0x7f080041;
        public static final int hello_world=0x7f080003;
        public static final int image_files=0x7f080043;
        public static final int pref_default_display_name=0x7f080009;
        public static final int pref_description_social_recommendations=0x7f080007;
        public static final int pref_header_about=0x7f080013;
        public static final int pref_header_data_sync=0x7f08000b;
        public static final int pref_header_general=0x7f080005;
        public static final int pref_header_notifications=0x7f08000e;
        public static final int pref_ringtone_silent=0x7f080011;
        public static final int pref_title_add_friends_to_messages=0x7f08000a;
        public static final int pref_title_build_date=0x7f080015;
        public static final int pref_title_display_name=0x7f080008;
        public static final int pref_title_new_message_notifications=0x7f08000f;
        public static final int pref_title_ringtone=0x7f080010;
        public static final int pref_title_social_recommendations=0x7f080006;
        public static final int pref_title_sync_frequency=0x7f08000c;
        public static final int pref_title_system_sync_settings=0x7f08000d;
        public static final int pref_title_version=0x7f080014;
        public static final int pref_title_vibrate=0x7f080012;
        public static final int text_air_missing_header=0x7f080068;
        public static final int text_air_missing_text=0x7f080069;
        public static final int text_dont_show_again=0x7f08006b;
        public static final int text_gamepreview_loading=0x7f080065;
        public static final int text_gamepreview_loading_error=0x7f080066;
        public static final int text_install_gamepreview_app=0x7f080067;
        public static final int text_install_runtime=0x7f080063;
        public static final int text_runtime_on_external_storage=0x7f080064;
        public static final int text_runtime_required=0x7f080062;
        public static final int title_activity_settings=0x7f080004;
        public static final int title_adobe_air=0x7f080061;
        public static final int umeng_common_action_cancel=0x7f08001a;
        public static final int umeng_common_action_continue=0x7f080019;
        public static final int umeng_common_action_info_exist=0x7f080016;
        public static final int umeng_common_action_pause=0x7f080018;
        public static final int umeng_common_download_failed=0x7f080020;
        public static final int umeng_common_download_finish=0x7f080021;
        public static final int umeng_common_download_notification_prefix=0x7f08001b;
        public static final int umeng_common_icon=0x7f080024;
        public static final int umeng_common_info_interrupt=0x7f080017;
        public static final int umeng_common_network_break_alert=0x7f08001f;
        public static final int umeng_common_patch_finish=0x7f080022;
        public static final int umeng_common_pause_notification_prefix=0x7f08001c;
        public static final int umeng_common_silent_download_finish=0x7f080023;
        public static final int umeng_common_start_download_notification=0x7f08001d;
        public static final int umeng_common_start_patch_notification=0x7f08001e;
        public static final int umeng_fb_back=0x7f080027;
        public static final int umeng_fb_contact_info=0x7f08002a;
        public static final int umeng_fb_contact_info_hint=0x7f080025;
        public static final int umeng_fb_contact_title=0x7f080029;
        public static final int umeng_fb_contact_update_at=0x7f080026;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080032;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080031;
        public static final int umeng_fb_notification_ticker_text=0x7f080030;
        public static final int umeng_fb_powered_by=0x7f08002f;
        public static final int umeng_fb_reply_content_default=0x7f08002d;
        public static final int umeng_fb_reply_content_hint=0x7f08002b;
        public static final int umeng_fb_reply_date_default=0x7f08002e;
        public static final int umeng_fb_send=0x7f08002c;
        public static final int umeng_fb_title=0x7f080028;
        public static final int video_files=0x7f080044;
    }
    public static final class raw {
        public static final int adobelogo=0x7f060000;
        public static final int baby_sniff=0x7f060001;
        public static final int debugger=0x7f060002;
        public static final int debuginfo=0x7f060003;
        public static final int icon=0x7f060004;
        public static final int mms_cfg=0x7f060005;
        public static final int qiubaoyang=0x7f060006;
        public static final int rgba8888=0x7f060007;
        public static final int ss_cfg=0x7f060008;
        public static final int ss_sgn=0x7f060009;
        public static final int startga=0x7f06000a;
        public static final int xinwenlianbo=0x7f06000b;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class layout {
        public static final int custom_activity=0x7f030000;
        public static final int expandable_chooser_row=0x7f030001;
        public static final int expandable_multiple_chooser_row=0x7f030002;
        public static final int main=0x7f030003;
        public static final int multiple_file_selection_panel=0x7f030004;
        public static final int ssl_certificate_warning=0x7f030005;
        public static final int umeng_common_download_notification=0x7f030006;
        public static final int umeng_fb_activity_contact=0x7f030007;
        public static final int umeng_fb_activity_conversation=0x7f030008;
        public static final int umeng_fb_list_header=0x7f030009;
        public static final int umeng_fb_list_item=0x7f03000a;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f03000b;
        public static final int umeng_update_dialog=0x7f03000c;
    }
    public static final class id {
        public static final int CertificateDetails=0x7f0d0014;
        public static final int Footer=0x7f0d0013;
        public static final int Header=0x7f0d000d;
        public static final int Line1=0x7f0d0012;
        public static final int Line2=0x7f0d0015;
        public static final int ROW1=0x7f0d000e;
        public static final int ROW2=0x7f0d0010;
        public static final int ServerName=0x7f0d0011;
        public static final int TrustQuestion=0x7f0d0016;
        public static final int WarningImage=0x7f0d000f;
        public static final int action_help=0x7f0d0036;
        public static final int action_settings=0x7f0d0035;
        public static final int button_cancel=0x7f0d000c;
        public static final int button_ok=0x7f0d000b;
        public static final int content=0x7f0d0001;
        public static final int empty=0x7f0d000a;
        public static final int file_save_button=0x7f0d0007;
        public static final int file_save_label=0x7f0d0006;
        public static final int file_save_name=0x7f0d0008;
        public static final int file_save_panel=0x7f0d0005;
        public static final int filecheck=0x7f0d0004;
        public static final int filename=0x7f0d0002;
        public static final int filepath=0x7f0d0003;
        public static final int list=0x7f0d0009;
        public static final int title=0x7f0d0000;
        public static final int umeng_common_icon_view=0x7f0d0017;
        public static final int umeng_common_notification=0x7f0d001b;
        public static final int umeng_common_notification_controller=0x7f0d0018;
        public static final int umeng_common_progress_bar=0x7f0d001e;
        public static final int umeng_common_progress_text=0x7f0d001d;
        public static final int umeng_common_rich_notification_cancel=0x7f0d001a;
        public static final int umeng_common_rich_notification_continue=0x7f0d0019;
        public static final int umeng_common_title=0x7f0d001c;
        public static final int umeng_fb_back=0x7f0d0020;
        public static final int umeng_fb_contact_header=0x7f0d001f;
        public static final int umeng_fb_contact_info=0x7f0d0022;
        public static final int umeng_fb_contact_update_at=0x7f0d0023;
        public static final int umeng_fb_conversation_contact_entry=0x7f0d0025;
        public static final int umeng_fb_conversation_header=0x7f0d0024;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0d0026;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0d002b;
        public static final int umeng_fb_list_reply_header=0x7f0d002c;
        public static final int umeng_fb_reply_content=0x7f0d002a;
        public static final int umeng_fb_reply_content_wrapper=0x7f0d0028;
        public static final int umeng_fb_reply_date=0x7f0d002d;
        public static final int umeng_fb_reply_list=0x7f0d0027;
        public static final int umeng_fb_save=0x7f0d0021;
        public static final int umeng_fb_send=0x7f0d0029;
        public static final int umeng_update_content=0x7f0d0030;
        public static final int umeng_update_id_cancel=0x7f0d0033;
        public static final int umeng_update_id_check=0x7f0d0031;
        public static final int umeng_update_id_close=0x7f0d002f;
        public static final int umeng_update_id_ignore=0x7f0d0034;
        public static final int umeng_update_id_ok=0x7f0d0032;
        public static final int umeng_update_wifi_indicator=0x7f0d002e;
    }
    public static final class drawable {
        public static final int air_72px_mobile_eula=0x7f020000;
        public static final int gaode=0x7f020001;
        public static final int gradient_box=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int ic_title_refresh_default=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int loading=0x7f020006;
        public static final int mp_warning_32x32_n=0x7f020007;
        public static final int ouya_icon=0x7f020008;
        public static final int umeng_common_gradient_green=0x7f020009;
        public static final int umeng_common_gradient_orange=0x7f02000a;
        public static final int umeng_common_gradient_red=0x7f02000b;
        public static final int umeng_fb_arrow_right=0x7f02000c;
        public static final int umeng_fb_back_normal=0x7f02000d;
        public static final int umeng_fb_back_selected=0x7f02000e;
        public static final int umeng_fb_back_selector=0x7f02000f;
        public static final int umeng_fb_bar_bg=0x7f020010;
        public static final int umeng_fb_btn_bg_selector=0x7f020011;
        public static final int umeng_fb_conversation_bg=0x7f020012;
        public static final int umeng_fb_gradient_green=0x7f020013;
        public static final int umeng_fb_gradient_orange=0x7f020014;
        public static final int umeng_fb_gray_frame=0x7f020015;
        public static final int umeng_fb_list_item=0x7f020016;
        public static final int umeng_fb_list_item_pressed=0x7f020017;
        public static final int umeng_fb_list_item_selector=0x7f020018;
        public static final int umeng_fb_logo=0x7f020019;
        public static final int umeng_fb_point_new=0x7f02001a;
        public static final int umeng_fb_point_normal=0x7f02001b;
        public static final int umeng_fb_reply_left_bg=0x7f02001c;
        public static final int umeng_fb_reply_right_bg=0x7f02001d;
        public static final int umeng_fb_see_list_normal=0x7f02001e;
        public static final int umeng_fb_see_list_pressed=0x7f02001f;
        public static final int umeng_fb_see_list_selector=0x7f020020;
        public static final int umeng_fb_statusbar_icon=0x7f020021;
        public static final int umeng_fb_submit_selector=0x7f020022;
        public static final int umeng_fb_tick_normal=0x7f020023;
        public static final int umeng_fb_tick_selected=0x7f020024;
        public static final int umeng_fb_tick_selector=0x7f020025;
        public static final int umeng_fb_top_banner=0x7f020026;
        public static final int umeng_fb_user_bubble=0x7f020027;
        public static final int umeng_fb_write_normal=0x7f020028;
        public static final int umeng_fb_write_pressed=0x7f020029;
        public static final int umeng_fb_write_selector=0x7f02002a;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02002b;
        public static final int umeng_update_btn_check_off_holo_light=0x7f02002c;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02002d;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02002e;
        public static final int umeng_update_btn_check_on_holo_light=0x7f02002f;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020030;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020031;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020032;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020033;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020034;
        public static final int umeng_update_button_check_selector=0x7f020035;
        public static final int umeng_update_button_close_bg_selector=0x7f020036;
        public static final int umeng_update_button_ok_bg_focused=0x7f020037;
        public static final int umeng_update_button_ok_bg_normal=0x7f020038;
        public static final int umeng_update_button_ok_bg_selector=0x7f020039;
        public static final int umeng_update_button_ok_bg_tap=0x7f02003a;
        public static final int umeng_update_close_bg_normal=0x7f02003b;
        public static final int umeng_update_close_bg_tap=0x7f02003c;
        public static final int umeng_update_dialog_bg=0x7f02003d;
        public static final int umeng_update_title_bg=0x7f02003e;
        public static final int umeng_update_wifi_disable=0x7f02003f;
        public static final int v3_icon=0x7f020040;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class color {
        public static final int opaque_blue=0x7f0b0002;
        public static final int umeng_fb_color_btn_normal=0x7f0b0001;
        public static final int umeng_fb_color_btn_pressed=0x7f0b0000;
    }
    public static final class attr {
    }
    public static final class array {
        public static final int pref_example_list_titles=0x7f090000;
        public static final int pref_example_list_values=0x7f090001;
        public static final int pref_sync_frequency_titles=0x7f090002;
        public static final int pref_sync_frequency_values=0x7f090003;
    }
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left=0x7f040000;
        public static final int umeng_fb_slide_in_from_right=0x7f040001;
        public static final int umeng_fb_slide_out_from_left=0x7f040002;
        public static final int umeng_fb_slide_out_from_right=0x7f040003;
    }
}
