package com.ixtalia.android.app;

public final class R {

    public static final class anim {
        public static final int anim_bottom_in = 2130771983;
        public static final int anim_bottom_out = 2130771984;
        public static final int anim_left_in = 2130771985;
        public static final int anim_left_out = 2130771986;

        private anim() {
        }
    }

    public static final class array {
        public static final int array_b_t = 2130903040;
        public static final int array_bl_tr = 2130903041;
        public static final int array_l_r = 2130903042;
        public static final int array_tr_bl = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int animTime = 2130968630;
        public static final int antiAlias = 2130968635;
        public static final int arcColor1 = 2130968638;
        public static final int arcColor2 = 2130968639;
        public static final int arcColor3 = 2130968640;
        public static final int arcColors = 2130968641;
        public static final int arcWidth = 2130968643;
        public static final int bgArcColor = 2130968719;
        public static final int bgArcWidth = 2130968720;
        public static final int has_arrow = 2130969145;
        public static final int has_line = 2130969146;
        public static final int hint = 2130969159;
        public static final int hintColor = 2130969161;
        public static final int hintSize = 2130969163;
        public static final int icon = 2130969171;
        public static final int left_title = 2130969382;
        public static final int maxValue = 2130969458;
        public static final int precision = 2130969570;
        public static final int right_icon = 2130969602;
        public static final int right_title = 2130969603;
        public static final int round_color = 2130969624;
        public static final int round_enable = 2130969625;
        public static final int round_is_bottom_left = 2130969626;
        public static final int round_is_bottom_right = 2130969627;
        public static final int round_is_top_left = 2130969628;
        public static final int round_is_top_right = 2130969629;
        public static final int round_is_translate = 2130969630;
        public static final int round_radius = 2130969631;
        public static final int round_radius_bottom_left = 2130969632;
        public static final int round_radius_bottom_right = 2130969633;
        public static final int round_radius_top_left = 2130969634;
        public static final int round_radius_top_right = 2130969635;
        public static final int startAngle = 2130969772;
        public static final int sweepAngle = 2130969805;
        public static final int switch_colorOff = 2130969810;
        public static final int switch_colorOn = 2130969811;
        public static final int textOffsetPercentInRadius = 2130969900;
        public static final int title = 2130969938;
        public static final int unit = 2130970036;
        public static final int unitColor = 2130970037;
        public static final int unitSize = 2130970038;
        public static final int value = 2130970045;
        public static final int valueColor = 2130970046;
        public static final int valueSize = 2130970047;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099711;
        public static final int colorAccent = 2131099729;
        public static final int colorPrimary = 2131099730;
        public static final int colorPrimaryDark = 2131099731;
        public static final int e1e1e1 = 2131099809;
        public static final int f3f3f3 = 2131099820;
        public static final int purple_200 = 2131100334;
        public static final int purple_500 = 2131100335;
        public static final int purple_700 = 2131100336;
        public static final int teal_200 = 2131100350;
        public static final int teal_700 = 2131100351;
        public static final int white = 2131100397;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_book_detail_comments = 2131230873;
        public static final int bg_cover_facebook = 2131230874;
        public static final int bg_cover_google = 2131230875;
        public static final int bg_detail_light_spot = 2131230876;
        public static final int bg_facebook_login = 2131230877;
        public static final int bg_google_login = 2131230878;
        public static final int bg_login_background = 2131230879;
        public static final int bg_white_r8 = 2131230880;
        public static final int cus_indicator_select = 2131230933;
        public static final int cus_indicator_unselect = 2131230934;
        public static final int default_art = 2131230935;
        public static final int ic_album = 2131231054;
        public static final int ic_arrow_black_right = 2131231055;
        public static final int ic_arrow_right = 2131231056;
        public static final int ic_avatar = 2131231057;
        public static final int ic_back = 2131231058;
        public static final int ic_banner_bottom_dialog = 2131231059;
        public static final int ic_book_detail_guide1 = 2131231060;
        public static final int ic_book_detail_guide2 = 2131231061;
        public static final int ic_book_detail_guide3 = 2131231062;
        public static final int ic_check_in = 2131231063;
        public static final int ic_close = 2131231065;
        public static final int ic_collected = 2131231066;
        public static final int ic_cover_left = 2131231067;
        public static final int ic_cover_shadow = 2131231068;
        public static final int ic_facebook = 2131231069;
        public static final int ic_feedback = 2131231070;
        public static final int ic_for_you_logo = 2131231071;
        public static final int ic_for_you_select = 2131231072;
        public static final int ic_for_you_unselect = 2131231073;
        public static final int ic_gray_star = 2131231074;
        public static final int ic_guide_index1 = 2131231075;
        public static final int ic_guide_index2 = 2131231076;
        public static final int ic_guide_index3 = 2131231077;
        public static final int ic_guide_light_book = 2131231078;
        public static final int ic_guide_progressbar = 2131231079;
        public static final int ic_guide_starting = 2131231080;
        public static final int ic_half_star = 2131231081;
        public static final int ic_last_sign_in_with = 2131231083;
        public static final int ic_library_empty = 2131231084;
        public static final int ic_light_book_tag = 2131231085;
        public static final int ic_logo = 2131231086;
        public static final int ic_me_select = 2131231090;
        public static final int ic_me_unselect = 2131231091;
        public static final int ic_my_liability_select = 2131231096;
        public static final int ic_my_liability_unselect = 2131231097;
        public static final int ic_notification = 2131231098;
        public static final int ic_placeholder = 2131231099;
        public static final int ic_play_back = 2131231100;
        public static final int ic_play_bottom_close = 2131231101;
        public static final int ic_play_bottom_pause = 2131231102;
        public static final int ic_play_bottom_start = 2131231103;
        public static final int ic_play_forward = 2131231104;
        public static final int ic_play_pause = 2131231105;
        public static final int ic_play_progress = 2131231106;
        public static final int ic_play_script = 2131231107;
        public static final int ic_play_speed = 2131231108;
        public static final int ic_play_start = 2131231109;
        public static final int ic_privacy_policy = 2131231110;
        public static final int ic_rate_lightin = 2131231111;
        public static final int ic_recommended = 2131231112;
        public static final int ic_share = 2131231113;
        public static final int ic_speed_choose = 2131231114;
        public static final int ic_star = 2131231115;
        public static final int ic_terms_of_service = 2131231116;
        public static final int ic_trial1 = 2131231117;
        public static final int ic_trial2 = 2131231118;
        public static final int ic_trial3 = 2131231119;
        public static final int ic_uncollected = 2131231120;
        public static final int ic_white_arrow = 2131231121;
        public static final int icon_app = 2131231122;
        public static final int icon_arrow_right_light = 2131231123;
        public static final int icon_dialog_close = 2131231124;
        public static final int icon_facebook_login = 2131231125;
        public static final int icon_google_login = 2131231126;
        public static final int icon_navigation_back = 2131231127;
        public static final int icon_navigation_back_dark = 2131231128;
        public static final int sb_play_thumb = 2131231187;
        public static final int sb_progress_bar = 2131231188;
        public static final int shape_tab_indicator = 2131231200;

        private drawable() {
        }
    }

    public static final class ResourceIds {
        public static final int app_bar = 2131361911;
        public static final int banner = 2131361941;
        public static final int bt_login_f = 2131361969;
        public static final int bt_login_g = 2131361970;
        public static final int circle_progress = 2131362001;
        public static final int cl = 2131362002;
        public static final int coordinator = 2131362035;
        public static final int et_email = 2131362094;
        public static final int et_help_you = 2131362095;
        public static final int fl_content = 2131362163;
        public static final int fl_global_center_loading = 2131362164;
        public static final int fl_left = 2131362165;
        public static final int fl_right = 2131362166;
        public static final int home_main_tab = 2131362191;
        public static final int home_main_vp = 2131362192;
        public static final int img_added_arrow = 2131362250;
        public static final int img_avatar = 2131362251;
        public static final int img_back = 2131362252;
        public static final int img_check_in = 2131362253;
        public static final int img_choose = 2131362254;
        public static final int img_close = 2131362255;
        public static final int img_collected = 2131362256;
        public static final int img_cover = 2131362257;
        public static final int img_free_arrow = 2131362258;
        public static final int img_guide1 = 2131362259;
        public static final int img_guide2 = 2131362260;
        public static final int img_guide3 = 2131362261;
        public static final int img_guide_index1 = 2131362262;
        public static final int img_guide_index2 = 2131362263;
        public static final int img_guide_index3 = 2131362264;
        public static final int img_guide_light_book = 2131362265;
        public static final int img_guide_progressbar = 2131362266;
        public static final int img_hint = 2131362267;
        public static final int img_label = 2131362268;
        public static final int img_light_book = 2131362269;
        public static final int img_play_back = 2131362270;
        public static final int img_play_forward = 2131362271;
        public static final int img_rate = 2131362272;
        public static final int img_right = 2131362273;
        public static final int img_sign_in_avatar = 2131362274;
        public static final int img_star1 = 2131362275;
        public static final int img_star2 = 2131362276;
        public static final int img_star3 = 2131362277;
        public static final int img_star4 = 2131362278;
        public static final int img_star5 = 2131362279;
        public static final int img_start = 2131362280;
        public static final int img_starting = 2131362281;
        public static final int img_trial1 = 2131362282;
        public static final int img_trial2 = 2131362283;
        public static final int img_trial3 = 2131362284;
        public static final int iv_arrow = 2131362299;
        public static final int iv_back = 2131362300;
        public static final int iv_background = 2131362301;
        public static final int iv_close = 2131362302;
        public static final int iv_icon = 2131362303;
        public static final int iv_image = 2131362304;
        public static final int iv_last_login_f = 2131362305;
        public static final int iv_last_login_g = 2131362306;
        public static final int iv_left = 2131362307;
        public static final int iv_right = 2131362308;
        public static final int ll = 2131362330;
        public static final int ll_click_here = 2131362331;
        public static final int ll_empty = 2131362332;
        public static final int ll_intro = 2131362333;
        public static final int ll_light_book = 2131362334;
        public static final int ll_light_spot = 2131362335;
        public static final int ll_recommend = 2131362336;
        public static final int recycle_light_book = 2131362477;
        public static final int recycle_recommend = 2131362478;
        public static final int recyclerView = 2131362479;
        public static final int recyclerView_categories = 2131362480;
        public static final int refresh_layout = 2131362481;
        public static final int rl_bottom_added_to = 2131362492;
        public static final int rl_bottom_container = 2131362493;
        public static final int rl_bottom_free_trial = 2131362494;
        public static final int rl_guide = 2131362495;
        public static final int rl_root = 2131362496;
        public static final int rl_tool_bar_container = 2131362497;
        public static final int rl_top = 2131362498;
        public static final int sb_play = 2131362508;
        public static final int scroll_view = 2131362516;
        public static final int statusbar_view = 2131362607;
        public static final int sva_img = 2131362614;
        public static final int tab_layout = 2131362617;
        public static final int title = 2131362658;
        public static final int toggle = 2131362661;
        public static final int toggle_indicator = 2131362662;
        public static final int toolbar = 2131362663;
        public static final int toolbar_layout = 2131362664;
        public static final int translucent_view = 2131362676;
        public static final int tv_about = 2131362678;
        public static final int tv_account = 2131362679;
        public static final int tv_added_to = 2131362680;
        public static final int tv_already = 2131362681;
        public static final int tv_author = 2131362682;
        public static final int tv_back = 2131362683;
        public static final int tv_book_day = 2131362684;
        public static final int tv_cancel = 2131362685;
        public static final int tv_categories = 2131362686;
        public static final int tv_click_here = 2131362687;
        public static final int tv_close = 2131362688;
        public static final int tv_comment = 2131362689;
        public static final int tv_content = 2131362691;
        public static final int tv_email = 2131362692;
        public static final int tv_expiration_time = 2131362693;
        public static final int tv_feedback = 2131362694;
        public static final int tv_free_trial = 2131362695;
        public static final int tv_get_now = 2131362696;
        public static final int tv_go_book = 2131362697;
        public static final int tv_help_you = 2131362698;
        public static final int tv_hint = 2131362699;
        public static final int tv_improver = 2131362700;
        public static final int tv_label = 2131362701;
        public static final int tv_left = 2131362702;
        public static final int tv_light_book = 2131362703;
        public static final int tv_line = 2131362704;
        public static final int tv_line1 = 2131362705;
        public static final int tv_line2 = 2131362706;
        public static final int tv_line3 = 2131362707;
        public static final int tv_line4 = 2131362708;
        public static final int tv_log_out = 2131362709;
        public static final int tv_login_hint = 2131362710;
        public static final int tv_name = 2131362711;
        public static final int tv_next = 2131362712;
        public static final int tv_nick_name = 2131362713;
        public static final int tv_price = 2131362715;
        public static final int tv_privacy = 2131362716;
        public static final int tv_privacy_policy = 2131362717;
        public static final int tv_rate_hint = 2131362719;
        public static final int tv_rate_lightin = 2131362720;
        public static final int tv_recommend = 2131362721;
        public static final int tv_right = 2131362722;
        public static final int tv_right_text = 2131362723;
        public static final int tv_save = 2131362724;
        public static final int tv_score = 2131362725;
        public static final int tv_script = 2131362726;
        public static final int tv_send = 2131362727;
        public static final int tv_share = 2131362728;
        public static final int tv_sign_in_click = 2131362729;
        public static final int tv_skip = 2131362730;
        public static final int tv_small_price = 2131362731;
        public static final int tv_speed = 2131362732;
        public static final int tv_start_time = 2131362733;
        public static final int tv_start_trial = 2131362734;
        public static final int tv_sub_name = 2131362735;
        public static final int tv_terms_of_service = 2131362737;
        public static final int tv_text = 2131362738;
        public static final int tv_time = 2131362739;
        public static final int tv_title = 2131362740;
        public static final int tv_to_login = 2131362741;
        public static final int tv_total_time = 2131362742;
        public static final int tv_trial = 2131362743;
        public static final int tv_trial1 = 2131362744;
        public static final int tv_trial2 = 2131362745;
        public static final int tv_trial3 = 2131362746;
        public static final int tv_trial_hint = 2131362747;
        public static final int tv_trial_hint_read = 2131362748;
        public static final int tv_uid = 2131362749;
        public static final int tv_version = 2131362750;
        public static final int tv_view_now = 2131362751;
        public static final int tv_ymd = 2131362752;
        public static final int v_line = 2131362762;
        public static final int view_pager = 2131362768;
        public static final int view_pager2 = 2131362769;
        public static final int web_view = 2131362778;

        private ResourceIds() {
        }
    }

    public static final class layout {
        public static final int activity_book_detail = 2131558445;
        public static final int activity_categories_label = 2131558446;
        public static final int activity_feedback = 2131558447;
        public static final int activity_h5 = 2131558448;
        public static final int activity_home = 2131558449;
        public static final int activity_login = 2131558450;
        public static final int activity_manu_script = 2131558451;
        public static final int activity_splash = 2131558453;
        public static final int dialog_banner_bottom = 2131558482;
        public static final int dialog_cancel_logoff = 2131558483;
        public static final int dialog_select_speed = 2131558485;
        public static final int dialog_share_bottom = 2131558486;
        public static final int dialog_trial_bottom = 2131558487;
        public static final int empty_view_book_list = 2131558489;
        public static final int fragment_book_detail_comments = 2131558501;
        public static final int fragment_book_detail_details = 2131558502;
        public static final int fragment_categories_label_hottest = 2131558503;
        public static final int fragment_categories_label_latest = 2131558504;
        public static final int fragment_favorite = 2131558505;
        public static final int fragment_for_you = 2131558506;
        public static final int fragment_for_you_hottest = 2131558507;
        public static final int fragment_for_you_latest = 2131558508;
        public static final int fragment_history = 2131558509;
        public static final int fragment_me = 2131558510;
        public static final int fragment_my_library = 2131558511;
        public static final int item_book_detail_comment = 2131558525;
        public static final int item_categories = 2131558526;
        public static final int item_change_speed = 2131558527;
        public static final int item_empty_comments = 2131558528;
        public static final int item_for_you = 2131558529;
        public static final int item_light_book = 2131558530;
        public static final int item_share_bottom = 2131558531;
        public static final int lay_banner_item = 2131558532;
        public static final int layout_bottom_play_float = 2131558534;
        public static final int layout_global_center_loading = 2131558535;
        public static final int toolbar_layout = 2131558651;
        public static final int view_about_item = 2131558659;
        public static final int view_personal_item = 2131558660;
        public static final int view_switch = 2131558661;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int abandon_cancellation = 2131886081;
        public static final int albums_title = 2131886109;
        public static final int allowed_caller_log = 2131886110;
        public static final int app_name = 2131886112;
        public static final int banner_bottom_hint = 2131886126;
        public static final int cancel = 2131886133;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886139;
        public static final int default_web_client_id = 2131886182;
        public static final int duration_format = 2131886184;
        public static final int duration_unknown = 2131886185;
        public static final int error_media_not_found = 2131886187;
        public static final int facebook_app_id = 2131886248;
        public static final int facebook_client_token = 2131886249;
        public static final int fb_login_protocol_scheme = 2131886253;
        public static final int gcm_defaultSenderId = 2131886255;
        public static final int generic_error = 2131886256;
        public static final int give_up = 2131886257;
        public static final int google_api_key = 2131886258;
        public static final int google_app_id = 2131886259;
        public static final int google_crash_reporting_api_key = 2131886260;
        public static final int google_storage_bucket = 2131886261;
        public static final int login_hint = 2131886287;
        public static final int login_privacy = 2131886288;
        public static final int login_skip = 2131886289;
        public static final int logoff_content = 2131886290;
        public static final int notification_channel = 2131886365;
        public static final int notification_channel_description = 2131886366;
        public static final int pay_premium = 2131886383;
        public static final int personal_center_login_in = 2131886384;
        public static final int project_id = 2131886385;
        public static final int recommended_title = 2131886386;
        public static final int sensors_scheme = 2131886398;
        public static final int sign_in_with_facebook = 2131886399;
        public static final int sign_in_with_google = 2131886400;
        public static final int start_free = 2131886418;
        public static final int trial_bottom_hint = 2131886420;
        public static final int trial_bottom_hint_read = 2131886421;
        public static final int version_name = 2131886553;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951626;
        public static final int BookStoreTopTabLayout = 2131951888;
        public static final int BottomAnimation = 2131951889;
        public static final int CustomDialog = 2131951893;
        public static final int CustomProgressDialog = 2131951894;
        public static final int LeftAnimation = 2131951931;
        public static final int MyDialog = 2131951951;
        public static final int MyTranslucentTheme = 2131951952;
        public static final int NormalDialog = 2131951953;
        public static final int Style5TabLayout = 2131952037;
        public static final int Theme_Lightin = 2131952203;
        public static final int TranslucentTheme = 2131952377;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AboutUsItemView = {attr.has_arrow, attr.left_title, attr.right_icon, attr.right_title};
        public static final int AboutUsItemView_has_arrow = 0;
        public static final int AboutUsItemView_left_title = 1;
        public static final int AboutUsItemView_right_icon = 2;
        public static final int AboutUsItemView_right_title = 3;
        public static final int[] CircleProgressBar = {attr.animTime, attr.antiAlias, attr.arcColors, attr.arcWidth, attr.bgArcColor, attr.bgArcWidth, attr.hint, attr.hintColor, attr.hintSize, attr.maxValue, attr.precision, attr.startAngle, attr.sweepAngle, attr.textOffsetPercentInRadius, attr.unit, attr.unitColor, attr.unitSize, attr.value, attr.valueColor, attr.valueSize};
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
        public static final int[] IOSStyleSwitch = {attr.switch_colorOff, attr.switch_colorOn};
        public static final int IOSStyleSwitch_switch_colorOff = 0;
        public static final int IOSStyleSwitch_switch_colorOn = 1;
        public static final int[] PersonalItemView = {attr.has_line, attr.icon, attr.title};
        public static final int PersonalItemView_has_line = 0;
        public static final int PersonalItemView_icon = 1;
        public static final int PersonalItemView_title = 2;
        public static final int[] RoundTextView = {attr.round_color, attr.round_is_bottom_left, attr.round_is_bottom_right, attr.round_is_top_left, attr.round_is_top_right, attr.round_is_translate, attr.round_radius, attr.round_radius_bottom_left, attr.round_radius_bottom_right, attr.round_radius_top_left, attr.round_radius_top_right};
        public static final int RoundTextView_round_color = 0;
        public static final int RoundTextView_round_is_bottom_left = 1;
        public static final int RoundTextView_round_is_bottom_right = 2;
        public static final int RoundTextView_round_is_top_left = 3;
        public static final int RoundTextView_round_is_top_right = 4;
        public static final int RoundTextView_round_is_translate = 5;
        public static final int RoundTextView_round_radius = 6;
        public static final int RoundTextView_round_radius_bottom_left = 7;
        public static final int RoundTextView_round_radius_bottom_right = 8;
        public static final int RoundTextView_round_radius_top_left = 9;
        public static final int RoundTextView_round_radius_top_right = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132082691;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }
}
