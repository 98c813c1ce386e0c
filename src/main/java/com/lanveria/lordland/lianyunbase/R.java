package com.lanveria.lordland.lianyunbase;

public final class R {
    public static final class anim {
        /** 退出是的动画
         */
        public static final int dialog_exit_anim = 0x7f040000;
    }
    public static final class drawable {
        public static final int bt_back = 0x7f020022;
        public static final int dialog_content_bg = 0x7f020027;
        public static final int icon = 0x7f02005d;
        public static final int icon_bc = 0x7f02005e;
        public static final int loading = 0x7f020060;
        public static final int push = 0x7f020064;
        public static final int spinner_black_48 = 0x7f020065;
        public static final int start_screen = 0x7f020066;
    }
    public static final class id {
        public static final int app_logo = 0x7f09004e;
        public static final int app_logo_province = 0x7f09004f;
        public static final int app_name = 0x7f090050;
        public static final int app_name_title = 0x7f09004d;
        public static final int app_need_size = 0x7f090053;
        public static final int app_progress = 0x7f090054;
        public static final int app_size = 0x7f090052;
        public static final int app_version = 0x7f090051;
        public static final int click_down = 0x7f090060;
        public static final int click_down_img = 0x7f090061;
        public static final int click_upload = 0x7f090055;
        public static final int close = 0x7f09007c;
        public static final int down_click_linearLayout = 0x7f09005b;
        public static final int downlaod_progress_horizontal = 0x7f090094;
        public static final int download_app_name = 0x7f090092;
        public static final int download_app_version = 0x7f090093;
        public static final int download_layout = 0x7f09008e;
        public static final int getui_notification__style2_title = 0x7f090046;
        public static final int getui_notification_bg = 0x7f09003e;
        public static final int getui_notification_date = 0x7f090040;
        public static final int getui_notification_download_content = 0x7f09004a;
        public static final int getui_notification_download_progressbar = 0x7f09004b;
        public static final int getui_notification_icon = 0x7f09003f;
        public static final int getui_notification_icon2 = 0x7f090041;
        public static final int getui_notification_style1 = 0x7f090042;
        public static final int getui_notification_style1_content = 0x7f090044;
        public static final int getui_notification_style1_title = 0x7f090043;
        public static final int getui_notification_style2 = 0x7f090045;
        public static final int getui_notification_style3 = 0x7f090047;
        public static final int getui_notification_style3_content = 0x7f090048;
        public static final int getui_notification_style4 = 0x7f090049;
        public static final int gl_surfaceview = 0x7f09007f;
        public static final int imgAnim = 0x7f09003c;
        public static final int m_background = 0x7f09004c;
        public static final int manage_app = 0x7f09005d;
        public static final int maybe = 0x7f090062;
        public static final int maybe_list = 0x7f090063;
        public static final int msg = 0x7f09003b;
        public static final int next_time = 0x7f09005f;
        public static final int notification_background = 0x7f090081;
        public static final int notification_diffsize = 0x7f09008b;
        public static final int notification_fullsize = 0x7f09008a;
        public static final int notification_icon = 0x7f090083;
        public static final int notification_layout = 0x7f090082;
        public static final int notification_name = 0x7f090087;
        public static final int notification_right = 0x7f090084;
        public static final int notification_right_left = 0x7f090085;
        public static final int notification_right_top_left = 0x7f090086;
        public static final int notification_right_under_left = 0x7f090089;
        public static final int notification_update_icon = 0x7f09008c;
        public static final int notification_update_text = 0x7f09008d;
        public static final int notification_version = 0x7f090088;
        public static final int other_operation = 0x7f09005c;
        public static final int progressBar1 = 0x7f090080;
        public static final int rec_install1 = 0x7f090066;
        public static final int rec_install2 = 0x7f09006c;
        public static final int rec_install3 = 0x7f090072;
        public static final int rec_install4 = 0x7f090078;
        public static final int recommend1 = 0x7f090069;
        public static final int recommend2 = 0x7f09006f;
        public static final int recommend3 = 0x7f090075;
        public static final int recommend4 = 0x7f09007b;
        public static final int recommend_lin1 = 0x7f090064;
        public static final int recommend_lin2 = 0x7f09006a;
        public static final int recommend_lin3 = 0x7f090070;
        public static final int recommend_lin4 = 0x7f090076;
        public static final int recommend_logo1 = 0x7f090065;
        public static final int recommend_logo2 = 0x7f09006b;
        public static final int recommend_logo3 = 0x7f090071;
        public static final int recommend_logo4 = 0x7f090077;
        public static final int recommend_pro1 = 0x7f090067;
        public static final int recommend_pro2 = 0x7f09006d;
        public static final int recommend_pro3 = 0x7f090073;
        public static final int recommend_pro4 = 0x7f090079;
        public static final int setup_app_name = 0x7f090096;
        public static final int setup_app_version = 0x7f090097;
        public static final int setup_icon = 0x7f090099;
        public static final int setup_layout = 0x7f090095;
        public static final int setup_message = 0x7f090098;
        public static final int setup_text = 0x7f09009a;
        public static final int startImg = 0x7f09009d;
        public static final int status = 0x7f09008f;
        public static final int status1 = 0x7f090068;
        public static final int status2 = 0x7f09006e;
        public static final int status3 = 0x7f090074;
        public static final int status4 = 0x7f09007a;
        public static final int status_img = 0x7f090090;
        public static final int status_txt = 0x7f090091;
        public static final int tips = 0x7f09003d;
        public static final int update = 0x7f090057;
        public static final int update_msg = 0x7f090058;
        public static final int update_msg1 = 0x7f090059;
        public static final int update_msg2 = 0x7f09005a;
        public static final int upload_status = 0x7f090056;
        public static final int wifi_download = 0x7f09005e;
    }
    public static final class layout {
        public static final int dialog = 0x7f03000c;
        public static final int dialog_progress = 0x7f03000d;
        public static final int getui_notification = 0x7f03000e;
        public static final int increment_popup_dialog = 0x7f03000f;
        public static final int main = 0x7f030011;
        public static final int notification_inc = 0x7f030012;
        public static final int start_screen = 0x7f030014;
    }
    public static final class string {
    	
        public static final int Failed = 0x7f06000c;
        public static final int logout = 0x7f060010;
        public static final int Logining = 0x7f06000d;
        public static final int GetData = 0x7f06000e;
        public static final int CancelLogin = 0x7f06000f;
        public static final int app_name = 0x7f060009;
        public static final int company = 0x7f06000a;
        public static final int service_tel = 0x7f06000b;
        public static final int cancelBut = 0x7f060014;
        public static final int okBut = 0x7f060013;
        public static final int exitAppTitle = 0x7f060011;
        public static final int exitAppMessage = 0x7f060012;
        public static final int noticeTitle = 0x7f06001b;
        public static final int not_checkoutpay = 0x7f06001c;
        public static final int sorry_checkoutpay = 0x7f06001d;
        public static final int market_buy_fail = 0x7f06001e;
        public static final int market_buy_success = 0x7f06001f;
        public static final int market_requestPurchase_fail = 0x7f060020;
        public static final int market_order_progress = 0x7f060021;
        public static final int market_parameter_erro = 0x7f060022;
        public static final int net_no_ready = 0x7f060023;
        public static final int wait_for_goods = 0x7f060024;
        public static final int selportrait_title = 0x7f060025;
        public static final int select_feedback_pic = 0x7f060026;
        public static final int update_portrait = 0x7f060027;
        public static final int pay_success = 0x7f060028;
        public static final int pay_fail = 0x7f060029;
        public static final int pay_calcel = 0x7f06002a;
        public static final int pay_nonsupport = 0x7f06002b;
        public static final int product_error = 0x7f06002e;
        public static final int not_login = 0x7f06002d;
        public static final int yibao_pay_sign_fail = 0x7f06002c;
        public static final int alixpay_erro = 0x7f06002f;
        public static final int send_sms_success = 0x7f060030;
        public static final int server_marketerror = 0x7f060038;
        
        public static final int ten_pay_net_error = 0x7f060031;
        public static final int ten_pay_net_busy = 0x7f060032;
        public static final int ten_pay_share_error = 0x7f060033;
        public static final int ten_pay_cancel = 0x7f060034;
        public static final int ten_pay_memory_error = 0x7f060035;
        public static final int ten_pay_check_error = 0x7f060036;
        public static final int ten_pay_not_surrport = 0x7f060037;
        public static final int cmccsms_tips = 0x7f060039;

        // 存储卡是否存在
        public static final int no_sdcard=0x7f06003a;
        public static final int wx_shareTx=0x7f06003b;
        public static final int no_support_wx=0x7f06003c ;
        
        public static final int btn_ok=0x7f06003d ;
        public static final int btn_cancel=0x7f06003e ;
        public static final int btn_done=0x7f06003f ;
        public static final int btn_send=0x7f060040 ;
        public static final int btn_search=0x7f060041 ;
        public static final int btn_go=0x7f060042 ;
        
        
        public static final int pay_result_tip=0x7f060043;
        public static final int pay_result_callback_msg=0x7f060044;
        
        public static final int reboot=0x7f06001a;
        public static final int confirm_install_hint=0x7f060015;
        public static final int confirm_install=0x7f060016;
        public static final int confirm_install_hufubao=0x7f060017;
        public static final int error_title=0x7f060019;
        public static final int check_sign_failed=0x7f060018;
    }
    public static final class style {
        public static final int Dialog_Fullscreen = 0x7f070007;
        public static final int Dialog_FullscreenAndBlueBG = 0x7f070008;
        public static final int MyAnimation_Window = 0x7f070005;
        public static final int Transparent = 0x7f070006;
        public static final int NavPage =0x7f070009;
    }
}
