package com.almevio.wjiu;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black = 0x7f01000b;
        public static final int color = 0x7f010000;
        public static final int colorAccent = 0x7f010001;
        public static final int colorPrimary = 0x7f010002;
        public static final int colorPrimaryDark = 0x7f010003;
        public static final int purple_200 = 0x7f010006;
        public static final int purple_500 = 0x7f010007;
        public static final int purple_700 = 0x7f010008;
        public static final int teal_200 = 0x7f010009;
        public static final int teal_700 = 0x7f01000a;
        public static final int white = 0x7f01000c;

        /** Hud  */
        public static final int kprogresshud_default_color = 0x7f010004;
        public static final int kprogresshud_grey_color = 0x7f010005;
    }
    public static final class dimen {
        public static final int padding_large = 0x7f020000;
        public static final int padding_medium = 0x7f020001;
        public static final int padding_small = 0x7f020002;
        public static final int fab_margin = 0x7f020003;
        public static final int x_1 = 0x7f020004;
    }
    public static final class drawable {
        public final static int app_icon = 0x7f030000;
        public final static int backgroundxml = 0x7f030001;
        public static final int douluo = 0x7f030002;
        public static final int douluoload_back = 0x7f030003;
        public static final int douluoxiaoqi = 0x7f030004;
        public static final int dtsapp_icon = 0x7f030005;
        public static final int dtszj = 0x7f030006;
        public final static int ic_action_search = 0x7f030007;
        public final static int ic_launcher = 0x7f030008;
        public final static int kprogresshud_spinner = 0x7f030009;
        public final static int load_back = 0x7f03000a;
        public final static int pregress_style = 0x7f03000b;
        public final static int progress = 0x7f03000c;
        public final static int progress_background = 0x7f03000d;
        public final static int progress_list = 0x7f03000e;
        public final static int text_bk = 0x7f03000f;
        public final static int text_bk3 = 0x7f030010;
        public final static int tlpxload_back = 0x7f030011;
        public final static int yidaoapp_icon = 0x7f030016;
        public final static int yidaoload_back = 0x7f030017;

        public final static int yidaonew_load_back = 0x7f030018;

        public final static int xy_dialog_close = 0x7f030012;
        public final static int xy_privacyagree_dialog_bg = 0x7f030013;
        public final static int xy_privacyserver_back = 0x7f030014;
        public final static int xy_splash_img_65 = 0x7f030015;
        public final static int round_5_dp = 0x7f030019;

        public static final int wancms_color_selector = 0x7f03001a;
        public static final int wancms_corner_10dp = 0x7f03001b;
        public static final int wancms_corner_5dp = 0x7f03001c;
        public static final int wancms_float = 0x7f03001d;
        public static final int wancms_ic_alipay = 0x7f03001e;
        public static final int wancms_ic_back = 0x7f03001f;
        public static final int wancms_ic_ptb = 0x7f030020;
        public static final int wancms_ic_voucher = 0x7f030021;
        public static final int wancms_ic_wechat = 0x7f030022;
        public static final int wancms_indicator = 0x7f030023;
        public static final int wancms_selector = 0x7f030024;
        public static final int wancms_selector_false = 0x7f030025;
        public static final int wancms_selector_true = 0x7f030026;
        public static final int xy_game_logo = 0x7f030027;
        public static final int xy_privacydetail_back = 0x7f030028;
        public static final int xy_privacyserver_stylebg = 0x7f030029;
    }
    public static final class layout {
        public static final int activity_bg = 0x7f050000;
        public static final int activity_main = 0x7f050001;
        public static final int activity_mainbak = 0x7f050002;
        public static final int activity_splash = 0x7f050003;
        public static final int activity_web_login = 0x7f050019;
        public static final int backgroundnewxml = 0x7f050004;
        public static final int kprogresshud_hud = 0x7f050005;
        public static final int xy_cirview_dialog = 0x7f050006;
        public static final int xy_exit_dialog = 0x7f050007;
        public static final int xy_load_webview = 0x7f050008;
        public static final int xy_privacy_agree_dialog = 0x7f050009;
        public static final int xy_splash_actown = 0x7f05000a;
        public static final int xy_user_server_dialog = 0x7f05000b;
        public static final int wanjiu_activity_splash = 0x7f05000c;

        public static final int wansdk_activity_charge = 0x7f05000d;
        public static final int wansdk_activity_login = 0x7f05000e;
        public static final int wansdk_activity_web = 0x7f05000f;
        public static final int wansdk_window = 0x7f050016;
        public static final int wansdk_dialog_exit = 0x7f050011;
        public static final int wansdk_item_pay_way = 0x7f050012;
        public static final int wansdk_view_float = 0x7f050013;
        public static final int wansdk_view_login = 0x7f050014;
        public static final int wansdk_view_register = 0x7f050015;
        public static final int wansdk_dialog_auth = 0x7f050010;
        public static final int xy_privacyagree_dialog = 0x7f050017;
        public static final int xy_userserver_dialog = 0x7f050018;
        public static final int float_webview = 0x7f05001a;
        public static final int float_webview_new = 0x7f05001b;
        public static final int floating_menu = 0x7f05001c;
    }
    public static final class id {
        public static final int background = 0x7f040000;
        public static final int close_webview = 0x7f040001;
        public static final int container = 0x7f040002;
        public static final int content_wrap = 0x7f040045;
        public static final int details_label = 0x7f040003;
        public static final int exit_game = 0x7f040004;
        public static final int label = 0x7f040005;
        public static final int loadWebView = 0x7f040006;
        public static final int menu_settings = 0x7f040007;
        public static final int pb = 0x7f040008;
        public static final int relative_layout = 0x7f040009;
        public static final int remain_game = 0x7f04000a;
        public static final int rrrr = 0x7f04000b;
        public static final int scrllview = 0x7f04000c;
        public static final int splash_imgview_65 = 0x7f04000d;
        public static final int splash_imgview_xy = 0x7f04000e;
        public static final int tipsTest = 0x7f04000f;
        public static final int view_back = 0x7f040010;
        public static final int wv = 0x7f040011;
        public static final int x5_webview = 0x7f040012;
        public static final int xy_back_privacyserver_dialog_img = 0x7f040013;
        public static final int xy_privacyagree_agree_tx = 0x7f040014;
        public static final int xy_privacyagree_noagree_tx = 0x7f040015;
        public static final int xy_privacyagree_tx = 0x7f040016;
        public static final int xy_privacyandservice_content_sl = 0x7f040017;
        public static final int xy_privacyandservice_content_tx = 0x7f040018;
        public static final int xy_serviceagree_tx = 0x7f040019;
        public static final int xy_userservice_content_tx = 0x7f04001a;
        public static final int et_id = 0x7f040028;
        public static final int et_name = 0x7f040027;
        public static final int btn_charge = 0x7f040022;
        public static final int tv_ptb = 0x7f04001d;
        public static final int tv_name = 0x7f04001e;
        public static final int tv_price = 0x7f04001f;
        public static final int lv = 0x7f040021;
        public static final int tv_amount = 0x7f040020;
        public static final int btn = 0x7f040029;
        public static final int tv_title = 0x7f040026;
        public static final int iv_back = 0x7f04001c;
        public static final int iv = 0x7f04001b;
        public static final int tv_register = 0x7f040024;
        public static final int tv_login = 0x7f040023;
        public static final int body = 0x7f040025;
        public static final int btn_change = 0x7f040038;
        public static final int btn_login = 0x7f040034;
        public static final int btn_logout = 0x7f040039;
        public static final int btn_register = 0x7f040035;
        public static final int ll_window = 0x7f040036;
        public static final int et_username = 0x7f04002e;
        public static final int et_password = 0x7f04002f;
        public static final int ll_agree = 0x7f040030;
        public static final int iv_agree = 0x7f040031;
        public static final int tv_agreement = 0x7f040032;
        public static final int tv_privacy = 0x7f040033;
        public static final int tv_username = 0x7f040037;
        public static final int iv_float = 0x7f04002d;
        public static final int iv_select = 0x7f04002c;
        public static final int btn_exit = 0x7f04002a;
        public static final int tv_extra = 0x7f04002b;
        public static final int webview = 0x7f040042;
        public static final int float_liearLayout = 0x7f040043;
        public static final int float_webview_new = 0x7f040044;
        public static final int floating_menu_div = 0x7f040046;
        public static final int xy_userservice_content_web = 0x7f040041;
        public static final int xy_back_privacydetail_img = 0x7f040040;
        public static final int xy_privacydetail_sl = 0x7f04003a;
        public static final int xy_privacydetail_tx = 0x7f04003c;
        public static final int xy_privacydetailcont_tx = 0x7f04003b;
        public static final int xy_useragree_tx = 0x7f04003d;
        public static final int xy_useragree_noagree_tx = 0x7f04003f;
        public static final int xy_privacydetail_agree_tx = 0x7f04003e;
    }
    public static final class string {
        public static final int appname = 0x7f090000;
        public static final int hello_world = 0x7f090001;
        public static final int menu_settings = 0x7f090002;
        public static final int title_activity_splash = 0x7f090003;
        public static final int app_name = 0x7f090004;
        public static final int login_btn = 0x7f090005;
        public static final int recharge_btn = 0x7f090006;
        public static final int upload_btn = 0x7f090007;
        public static final int floatBox_Btn = 0x7f090008;
    }
    public static final class menu {
        public static final int activity_splash = 0x7f060000;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f070000;
        public static final int ic_launcher_round = 0x7f070001;
        public static final int wjusdk_icon = 0x7f070003;
        public static final int yidaoapp_icon = 0x7f070002;
    }
    public static final class raw {
        public static final int xy_privacy_agree = 0x7f080000;
        public static final int xy_user_server = 0x7f080001;
    }
    public static final class style {
        public static final int AlertDialog = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int AppTheme_Launcher = 0x7f0a0002;
        public static final int df_privacyagree_style = 0x7f0a0004;
        public static final int xy_privacy_agreement_dialog = 0x7f0a0003;
    }
    public static final class xml {
        public static final int backup_rules = 0x7f0c0001;
        public static final int data_extraction_rules = 0x7f0c0002;
        public static final int network_security_config = 0x7f0c0000;
    }
}
