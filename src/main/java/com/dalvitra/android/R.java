package com.dalvitra.android;

public final class R {

    public static final class drawable {
        public static final int hive_arrow_btn = 0x7f02007c;
        public static final int hive_btn_x = 0x7f02007d;
        public static final int hive_logo = 0x7f02007e;
        public static final int hivedialog_1button_1 = 0x7f02007f;
        public static final int hivedialog_1touch_1 = 0x7f020080;
        public static final int hivedialog_2button_1_left = 0x7f020081;
        public static final int hivedialog_2button_2_right = 0x7f020082;
        public static final int hivedialog_2touch_1_left = 0x7f020083;
        public static final int hivedialog_2touch_2_right = 0x7f020084;
        public static final int hivedialog_3button_1_left = 0x7f020085;
        public static final int hivedialog_3button_2_center = 0x7f020086;
        public static final int hivedialog_3button_3_right = 0x7f020087;
        public static final int hivedialog_3touch_1_left = 0x7f020088;
        public static final int hivedialog_3touch_2_center = 0x7f020089;
        public static final int hivedialog_3touch_3_right = 0x7f02008a;
        public static final int hivedialog_article_bottom = 0x7f02008b;
        public static final int hivedialog_article_top = 0x7f02008c;
        public static final int hivedialog_scroll_bar = 0x7f02008d;
        public static final int hivedialog_timer_box = 0x7f02008e;
        public static final int hub_btn_close = 0x7f02008f;
        public static final int ic_c2s_notification_small_icon = 0x7f020090;
        public static final int theskipbutton2x = 0x7f02009e;
    }

    public static final class id {
        public static final int hivedialog_3button_1_left = 0x7f0c0082;
        public static final int hivedialog_3button_2_center = 0x7f0c0085;
        public static final int hivedialog_3button_3_right = 0x7f0c0088;
        public static final int hivedialog_3button_center_area_layout = 0x7f0c0084;
        public static final int hivedialog_3button_left_area_layout = 0x7f0c0081;
        public static final int hivedialog_3button_right_area_layout = 0x7f0c0087;
        public static final int hivedialog_3touch_1_left = 0x7f0c0083;
        public static final int hivedialog_3touch_2_center = 0x7f0c0086;
        public static final int hivedialog_3touch_3_right = 0x7f0c0089;
        public static final int hivedialog_article_body = 0x7f0c0079;
        public static final int hivedialog_article_bottom = 0x7f0c007f;
        public static final int hivedialog_article_top = 0x7f0c0078;
        public static final int hivedialog_button_area_layout = 0x7f0c0080;
        public static final int hivedialog_message = 0x7f0c007c;
        public static final int hivedialog_message_scrollview = 0x7f0c007b;
        public static final int hivedialog_timer = 0x7f0c007e;
        public static final int hivedialog_timer_layout = 0x7f0c007d;
        public static final int hivedialog_title = 0x7f0c007a;
        public static final int pushnotification_icon = 0x7f0c0098;
        public static final int pushnotification_msg = 0x7f0c009a;
        public static final int pushnotification_smallicon = 0x7f0c009c;
        public static final int pushnotification_timestamp = 0x7f0c009b;
        public static final int pushnotification_title = 0x7f0c0099;
        public static final int pushtoast_body = 0x7f0c009f;
        public static final int pushtoast_icon = 0x7f0c00a0;
        public static final int pushtoast_msg = 0x7f0c00a1;
        public static final int pushtoast_root = 0x7f0c009d;
        public static final int pushtoast_title = 0x7f0c009e;
    }

    public static final class layout {
        public static final int hivedialog = 0x7f04001e;
        public static final int push_notification = 0x7f04002d;
        public static final int push_toast = 0x7f04002e;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }

    public static final class mipmap {
        public static final int app_banner = 0x7f030000;
        public static final int app_icon = 0x7f030001;
        public static final int cast_ic_notification_0 = 0x7f030002;
        public static final int cast_ic_notification_1 = 0x7f030003;
        public static final int cast_ic_notification_2 = 0x7f030004;
        public static final int cast_ic_notification_connecting = 0x7f030005;
        public static final int cast_ic_notification_on = 0x7f030006;
        public static final int com_facebook_close = 0x7f030007;
        public static final int common_full_open_on_phone = 0x7f030008;
        public static final int common_google_signin_btn_icon_dark = 0x7f030009;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f03000a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f03000b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f03000c;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f03000d;
        public static final int common_google_signin_btn_icon_light = 0x7f03000e;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f03000f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f030010;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f030011;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f030012;
        public static final int common_google_signin_btn_text_dark = 0x7f030013;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f030014;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f030015;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f030016;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f030017;
        public static final int common_google_signin_btn_text_light = 0x7f030018;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f030019;
        public static final int common_google_signin_btn_text_light_focused = 0x7f03001a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f03001b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f03001c;
        public static final int common_ic_googleplayservices = 0x7f03001d;
        public static final int common_plus_signin_btn_icon_dark = 0x7f03001e;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f03001f;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f030020;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f030021;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f030022;
        public static final int common_plus_signin_btn_icon_light = 0x7f030023;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f030024;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f030025;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f030026;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f030027;
        public static final int common_plus_signin_btn_text_dark = 0x7f030028;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f030029;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f03002a;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f03002b;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f03002c;
        public static final int common_plus_signin_btn_text_light = 0x7f03002d;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f03002e;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f03002f;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f030030;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f030031;
        public static final int hive_arrow_btn = 0x7f030032;
        public static final int hive_btn_x = 0x7f030033;
        public static final int hive_logo = 0x7f030034;
        public static final int hub_btn_close = 0x7f030035;
        public static final int ic_c2s_notification_small_icon = 0x7f030036;
        public static final int ic_plusone_medium_off_client = 0x7f030037;
        public static final int ic_plusone_small_off_client = 0x7f030038;
        public static final int ic_plusone_standard_off_client = 0x7f030039;
        public static final int ic_plusone_tall_off_client = 0x7f03003a;
        public static final int places_ic_clear = 0x7f03003b;
        public static final int places_ic_search = 0x7f03003c;
        public static final int powered_by_google_dark = 0x7f03003d;
        public static final int powered_by_google_light = 0x7f03003e;
        public static final int theskipbutton2x = 0x7f03003f;
    }

    public static final class string {
        public static final int CrittercismAppID = 0x7f060003;
        public static final int CrittercismCustomVersionName = 0x7f060006;
        public static final int CrittercismDelaySendingAppLoad = 0x7f060004;
        public static final int CrittercismShouldCollectLogcat = 0x7f060005;
        public static final int app_id = 0x7f060002;
        public static final int app_name = 0x7f060001;
        public static final int applicationId = 0x7f060000;
    }

    public static final class style {
        public static final int AppTheme = 0x7f070003;
        public static final int NoFullscreenKeyboardEditText = 0x7f070002;
        public static final int NoFullscreenKeyboardTheme = 0x7f070001;
        public static final int closeButton = 0x7f070000;
    }
}
