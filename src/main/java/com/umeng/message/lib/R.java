package com.umeng.message.lib;

public final class R {

    public static final class color {
        public static final int vk_black = 2131034839;
        public static final int vk_black_pressed = 2131034840;
        public static final int vk_clear = 2131034841;
        public static final int vk_color = 2131034842;
        public static final int vk_grey_color = 2131034843;
        public static final int vk_light_color = 2131034844;
        public static final int vk_share_blue_color = 2131034845;
        public static final int vk_share_gray_line = 2131034846;
        public static final int vk_share_link_color = 2131034847;
        public static final int vk_share_link_title_color = 2131034848;
        public static final int vk_share_top_blue_color = 2131034849;
        public static final int vk_white = 2131034850;

        private color() {
        }
    }

    private R() {
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952234;
        public static final int VKAlertDialog = 2131952347;
        public static final int VK_Transparent = 2131952346;
        public static final int umeng_socialize_popup_dialog = 2131952721;

        private style() {
        }
    }

    public static final class id {
        public static final int attachmentLinkLayout = 2131230820;
        public static final int captchaAnswer = 2131230847;
        public static final int captcha_container = 2131230848;
        public static final int com_facebook_fragment_container = 2131230878;
        public static final int com_facebook_login_activity_progress_bar = 2131230879;
        public static final int copyUrl = 2131230890;
        public static final int imageView = 2131231026;
        public static final int imagesContainer = 2131231033;
        public static final int imagesScrollView = 2131231034;
        public static final int linkHost = 2131231069;
        public static final int linkTitle = 2131231070;
        public static final int notification_bar_image = 2131231258;
        public static final int notification_large_icon1 = 2131231272;
        public static final int notification_large_icon2 = 2131231273;
        public static final int notification_text = 2131231277;
        public static final int notification_title = 2131231284;
        public static final int postContentLayout = 2131231309;
        public static final int postSettingsLayout = 2131231311;
        public static final int progress = 2131231313;
        public static final int progressBar = 2131231314;
        public static final int progress_bar = 2131231315;
        public static final int progress_bar_parent = 2131231316;
        public static final int root = 2131231331;
        public static final int sendButton = 2131231382;
        public static final int sendButtonLayout = 2131231383;
        public static final int sendProgress = 2131231384;
        public static final int shareText = 2131231385;
        public static final int socialize_image_view = 2131231412;
        public static final int socialize_text_view = 2131231413;
        public static final int topBarLayout = 2131231518;
        public static final int umeng_back = 2131231542;
        public static final int umeng_del = 2131231543;
        public static final int umeng_image_edge = 2131231544;
        public static final int umeng_share_btn = 2131231545;
        public static final int umeng_share_icon = 2131231546;
        public static final int umeng_socialize_follow = 2131231547;
        public static final int umeng_socialize_follow_check = 2131231548;
        public static final int umeng_socialize_share_bottom_area = 2131231549;
        public static final int umeng_socialize_share_edittext = 2131231550;
        public static final int umeng_socialize_share_titlebar = 2131231551;
        public static final int umeng_socialize_share_word_num = 2131231552;
        public static final int umeng_socialize_titlebar = 2131231553;
        public static final int umeng_title = 2131231554;
        public static final int umeng_web_title = 2131231555;
        public static final int upush_notification1 = 2131231560;
        public static final int upush_notification2 = 2131231561;
        public static final int webView = 2131231573;
        public static final int webview = 2131231576;

        private id() {
        }
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2131427374;
        public static final int com_facebook_login_fragment = 2131427375;
        public static final int socialize_share_menu_item = 2131427485;
        public static final int umeng_socialize_activity_kakao_webview = 2131427490;
        public static final int umeng_socialize_oauth_dialog = 2131427491;
        public static final int umeng_socialize_share = 2131427492;
        public static final int upush_bar_image_notification = 2131427494;
        public static final int upush_notification = 2131427495;
        public static final int vk_captcha_dialog = 2131427500;
        public static final int vk_open_auth_dialog = 2131427501;
        public static final int vk_share_dialog = 2131427502;

        private layout() {
        }
    }

    public static final class string {
        public static final int com_facebook_dialogloginactivity_ok_button = 2131886141;
        public static final int com_facebook_image_download_unknown_error = 2131886142;
        public static final int com_facebook_internet_permission_error_message = 2131886143;
        public static final int com_facebook_internet_permission_error_title = 2131886144;
        public static final int com_facebook_like_button_liked = 2131886145;
        public static final int com_facebook_like_button_not_liked = 2131886146;
        public static final int com_facebook_loading = 2131886147;
        public static final int com_facebook_loginview_cancel_action = 2131886148;
        public static final int com_facebook_loginview_log_in_button = 2131886149;
        public static final int com_facebook_loginview_log_in_button_long = 2131886150;
        public static final int com_facebook_loginview_log_out_action = 2131886151;
        public static final int com_facebook_loginview_log_out_button = 2131886152;
        public static final int com_facebook_loginview_logged_in_as = 2131886153;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131886154;
        public static final int com_facebook_requesterror_password_changed = 2131886155;
        public static final int com_facebook_requesterror_permissions = 2131886156;
        public static final int com_facebook_requesterror_reconnect = 2131886157;
        public static final int com_facebook_send_button_text = 2131886158;
        public static final int com_facebook_share_button_text = 2131886159;
        public static final int com_facebook_tooltip_default = 2131886160;
        public static final int foursquare_content = 2131886188;
        public static final int foursquare_no_client = 2131886189;
        public static final int foursquare_showword = 2131886190;
        public static final int kakao_content = 2131886208;
        public static final int kakao_no_client = 2131886209;
        public static final int kakao_no_content = 2131886210;
        public static final int kakao_showword = 2131886211;
        public static final int messenger_send_button_text = 2131886256;
        public static final int umeng_socialize_sharetodouban = 2131886451;
        public static final int umeng_socialize_sharetolinkin = 2131886452;
        public static final int umeng_socialize_sharetorenren = 2131886453;
        public static final int umeng_socialize_sharetosina = 2131886454;
        public static final int umeng_socialize_sharetotencent = 2131886455;
        public static final int umeng_socialize_sharetotwitter = 2131886456;
        public static final int vk_enter_captcha_text = 2131886459;
        public static final int vk_name = 2131886460;
        public static final int vk_new_message_text = 2131886461;
        public static final int vk_new_post_settings = 2131886462;
        public static final int vk_retry = 2131886463;
        public static final int vk_send = 2131886464;
        public static final int vk_share = 2131886465;

        private string() {
        }
    }

    public static final class drawable {
        public static final int com_facebook_close = 2131165549;
        public static final int ic_ab_app = 2131165656;
        public static final int ic_ab_done = 2131165657;
        public static final int umeng_socialize_alipay = 2131166049;
        public static final int umeng_socialize_back_icon = 2131166050;
        public static final int umeng_socialize_btn_bg = 2131166051;
        public static final int umeng_socialize_bytedance = 2131166052;
        public static final int umeng_socialize_bytedance_friends = 2131166053;
        public static final int umeng_socialize_bytedance_publish = 2131166054;
        public static final int umeng_socialize_copy = 2131166055;
        public static final int umeng_socialize_copyurl = 2131166056;
        public static final int umeng_socialize_delete = 2131166057;
        public static final int umeng_socialize_ding = 2131166058;
        public static final int umeng_socialize_douban = 2131166059;
        public static final int umeng_socialize_dropbox = 2131166060;
        public static final int umeng_socialize_edit_bg = 2131166061;
        public static final int umeng_socialize_evernote = 2131166062;
        public static final int umeng_socialize_facebook = 2131166063;
        public static final int umeng_socialize_fav = 2131166064;
        public static final int umeng_socialize_fbmessage = 2131166065;
        public static final int umeng_socialize_flickr = 2131166066;
        public static final int umeng_socialize_foursquare = 2131166067;
        public static final int umeng_socialize_gmail = 2131166068;
        public static final int umeng_socialize_google = 2131166069;
        public static final int umeng_socialize_instagram = 2131166070;
        public static final int umeng_socialize_kakao = 2131166071;
        public static final int umeng_socialize_laiwang = 2131166072;
        public static final int umeng_socialize_laiwang_dynamic = 2131166073;
        public static final int umeng_socialize_line = 2131166074;
        public static final int umeng_socialize_linkedin = 2131166075;
        public static final int umeng_socialize_menu_default = 2131166076;
        public static final int umeng_socialize_more = 2131166077;
        public static final int umeng_socialize_pinterest = 2131166078;
        public static final int umeng_socialize_pocket = 2131166079;
        public static final int umeng_socialize_qq = 2131166080;
        public static final int umeng_socialize_qzone = 2131166081;
        public static final int umeng_socialize_renren = 2131166082;
        public static final int umeng_socialize_share_music = 2131166083;
        public static final int umeng_socialize_share_video = 2131166084;
        public static final int umeng_socialize_share_web = 2131166085;
        public static final int umeng_socialize_sina = 2131166086;
        public static final int umeng_socialize_sms = 2131166087;
        public static final int umeng_socialize_tumblr = 2131166088;
        public static final int umeng_socialize_twitter = 2131166089;
        public static final int umeng_socialize_tx = 2131166090;
        public static final int umeng_socialize_wechat = 2131166091;
        public static final int umeng_socialize_whatsapp = 2131166092;
        public static final int umeng_socialize_wxcircle = 2131166093;
        public static final int umeng_socialize_wxwork = 2131166094;
        public static final int umeng_socialize_yixin = 2131166095;
        public static final int umeng_socialize_yixin_circle = 2131166096;
        public static final int umeng_socialize_ynote = 2131166097;
        public static final int vk_clear_shape = 2131166580;
        public static final int vk_gray_transparent_shape = 2131166581;
        public static final int vk_icon = 2131166582;
        public static final int vk_share_send_button_background = 2131166583;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int vk_share_dialog_padding = 2131100378;
        public static final int vk_share_dialog_padding_top = 2131100379;
        public static final int vk_share_dialog_view_padding = 2131100380;
        public static final int vk_share_link_top_margin = 2131100381;
        public static final int vk_share_send_text_size = 2131100382;
        public static final int vk_share_settings_button_min_height = 2131100383;
        public static final int vk_share_title_link_host_size = 2131100384;
        public static final int vk_share_title_link_title_size = 2131100385;
        public static final int vk_share_title_text_size = 2131100386;
        public static final int vk_share_top_button_padding_left = 2131100387;
        public static final int vk_share_top_button_padding_right = 2131100388;
        public static final int vk_share_top_image_margin = 2131100389;
        public static final int vk_share_top_line_margin = 2131100390;
        public static final int vk_share_top_panel_height = 2131100391;
        public static final int vk_share_top_title_margin = 2131100392;

        private dimen() {
        }
    }
}
