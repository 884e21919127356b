/*
 * Binds drawable names to fixed int ids, one public static final int per name. Under Java rules
 * each field is a constant variable, so readers compile the number into their own code and see a
 * changed value only once they are rebuilt. Ids rise strictly down the file in the same
 * character-code order as the names, broken by runs of unused numbers. Nothing changes at run time
 * and no call order applies.
 */
package com.library;

/**
 * A final class with only a private constructor, so outside code cannot subclass it or create an
 * instance; it only carries constants.
 */
public final class R$drawable {
    /**
     * activity1 to activity3 take 2131230813 to 2131230815 in order, and arrow_back follows at
     * 2131230816.
     */
    public static final int activity1 = 2131230813;
    public static final int activity2 = 2131230814;
    public static final int activity3 = 2131230815;
    public static final int arrow_back = 2131230816;
    /**
     * bg is 2131230819, leaving two unused values after arrow_back, and bg_class then skips
     * 2131230820 to take 2131230821.
     */
    public static final int bg = 2131230819;
    public static final int bg_class = 2131230821;
    public static final int bg_details = 2131230822;
    public static final int bg_invite = 2131230823;
    /**
     * bottom_bg1 to bottom_bg4 are contiguous, so bottom_bgN is 2131230828 plus N; bottom_bg3, for
     * example, is 2131230831.
     */
    public static final int bottom_bg1 = 2131230829;
    public static final int bottom_bg2 = 2131230830;
    public static final int bottom_bg3 = 2131230831;
    public static final int bottom_bg4 = 2131230832;
    /**
     * btn_background_round is 2131230835 and button1 jumps to 2131230844, leaving eight values
     * unused between them.
     */
    public static final int btn_background_round = 2131230835;
    /**
     * Each buttonN is directly followed by its _selected form: for N from 1 to 4, buttonN_selected
     * is buttonN plus 1, and for N from 1 to 3, buttonN plus 2 is the next button. Example:
     * button2 is 2131230846, button2_selected 2131230847, button3 2131230848. After
     * button4_selected the run continues with checkbox_login_selector, not a fifth button.
     */
    public static final int button1 = 2131230844;
    public static final int button1_selected = 2131230845;
    public static final int button2 = 2131230846;
    public static final int button2_selected = 2131230847;
    public static final int button3 = 2131230848;
    public static final int button3_selected = 2131230849;
    public static final int button4 = 2131230850;
    public static final int button4_selected = 2131230851;
    public static final int checkbox_login_selector = 2131230852;
    public static final int checkbox_num_selector = 2131230853;
    public static final int comm_progressbar_laylist = 2131230854;
    /**
     * guide_1 to guide_3 are contiguous from 2131230865; guide_bga_banner_selector_point_bla
     * follows at 2131230868 because 'b' sorts after the digits.
     */
    public static final int guide_1 = 2131230865;
    public static final int guide_2 = 2131230866;
    public static final int guide_3 = 2131230867;
    public static final int guide_bga_banner_selector_point_bla = 2131230868;
    public static final int guide_gray_circle = 2131230869;
    public static final int guide_orange_circle = 2131230870;
    /**
     * ic_close_window (2131230873) comes before every icon_ name because '_' sorts before 'o'.
     */
    public static final int ic_close_window = 2131230873;
    /**
     * icon_add_requirement resumes at 2131230884, with ten unused values after ic_close_window.
     */
    public static final int icon_add_requirement = 2131230884;
    public static final int icon_applogo1 = 2131230885;
    public static final int icon_applying = 2131230886;
    public static final int icon_applying2 = 2131230887;
    /**
     * From icon_arrow_left at 2131230889 through icon_time at 2131231008, 120 ids are contiguous;
     * 2131230888, just before this run, is unused.
     */
    public static final int icon_arrow_left = 2131230889;
    public static final int icon_arrow_right = 2131230890;
    public static final int icon_arrow_white_left = 2131230891;
    public static final int icon_audit = 2131230892;
    public static final int icon_audition = 2131230893;
    public static final int icon_avatar3 = 2131230894;
    public static final int icon_avatar4 = 2131230895;
    public static final int icon_avatar_re = 2131230896;
    public static final int icon_bankcard = 2131230897;
    public static final int icon_bulletin = 2131230898;
    public static final int icon_calendar_gray = 2131230899;
    public static final int icon_camera = 2131230900;
    public static final int icon_camera_off = 2131230901;
    public static final int icon_cancelled = 2131230902;
    public static final int icon_carousel = 2131230903;
    public static final int icon_carousel2 = 2131230904;
    public static final int icon_check = 2131230905;
    public static final int icon_check2 = 2131230906;
    public static final int icon_check_gray = 2131230907;
    public static final int icon_check_gray_login = 2131230908;
    public static final int icon_check_login = 2131230909;
    public static final int icon_class1 = 2131230910;
    public static final int icon_class2 = 2131230911;
    public static final int icon_class3 = 2131230912;
    public static final int icon_close = 2131230913;
    public static final int icon_copy = 2131230914;
    public static final int icon_coupon_nor = 2131230915;
    public static final int icon_coupon_sel = 2131230916;
    public static final int icon_customer_service = 2131230917;
    public static final int icon_customerservice = 2131230918;
    public static final int icon_default = 2131230919;
    public static final int icon_delete = 2131230920;
    public static final int icon_delete2 = 2131230921;
    public static final int icon_delete_red = 2131230922;
    public static final int icon_demand = 2131230923;
    public static final int icon_diamond = 2131230924;
    public static final int icon_dropdown = 2131230925;
    public static final int icon_dropdown2 = 2131230926;
    public static final int icon_enlarge = 2131230927;
    public static final int icon_enter_delete = 2131230928;
    public static final int icon_exceptionclass = 2131230929;
    /**
     * The icon_express_ names sort before the icon_expression_ names because '_' comes before 'i'
     * in character codes.
     */
    public static final int icon_express_commonly_nor = 2131230930;
    public static final int icon_express_commonly_sel = 2131230931;
    public static final int icon_express_dissatisfied_sel = 2131230932;
    public static final int icon_express_satisfied_nor = 2131230933;
    public static final int icon_express_satisfied_sel = 2131230934;
    public static final int icon_expression_commonly_small = 2131230935;
    public static final int icon_expression_disatisfy_small = 2131230936;
    public static final int icon_expression_dissatisfied_nor = 2131230937;
    public static final int icon_expression_satisfy_small = 2131230938;
    public static final int icon_eye_close = 2131230939;
    public static final int icon_eye_open = 2131230940;
    public static final int icon_failure = 2131230941;
    public static final int icon_favorites = 2131230942;
    public static final int icon_favorites_gray = 2131230943;
    public static final int icon_filter = 2131230944;
    public static final int icon_finishclass = 2131230945;
    public static final int icon_frame_l = 2131230946;
    public static final int icon_frame_r = 2131230947;
    public static final int icon_frame_today = 2131230948;
    public static final int icon_goahead = 2131230949;
    public static final int icon_goahead_white = 2131230950;
    public static final int icon_hide = 2131230951;
    public static final int icon_home_question = 2131230952;
    public static final int icon_home_star = 2131230953;
    public static final int icon_home_star2 = 2131230954;
    public static final int icon_hook = 2131230955;
    public static final int icon_hook1 = 2131230956;
    public static final int icon_in_class = 2131230957;
    public static final int icon_line = 2131230958;
    public static final int icon_login_wechat = 2131230959;
    public static final int icon_logo_s = 2131230960;
    public static final int icon_love = 2131230961;
    public static final int icon_love_gray = 2131230962;
    /**
     * icon_lv1 to icon_lv6 are contiguous, so icon_lvN is 2131230962 plus N; icon_lv4, for
     * example, is 2131230966.
     */
    public static final int icon_lv1 = 2131230963;
    public static final int icon_lv2 = 2131230964;
    public static final int icon_lv3 = 2131230965;
    public static final int icon_lv4 = 2131230966;
    public static final int icon_lv5 = 2131230967;
    public static final int icon_lv6 = 2131230968;
    public static final int icon_man = 2131230969;
    public static final int icon_microphone = 2131230970;
    public static final int icon_microphone_off = 2131230971;
    /**
     * Text order puts icon_mine10 to icon_mine12 between icon_mine1 and icon_mine2, so icon_mine2
     * is 2131230976, four above icon_mine1 at 2131230972; icon_mine_avatar_nor follows icon_mine9
     * because '_' sorts after digits.
     */
    public static final int icon_mine1 = 2131230972;
    public static final int icon_mine10 = 2131230973;
    public static final int icon_mine11 = 2131230974;
    public static final int icon_mine12 = 2131230975;
    public static final int icon_mine2 = 2131230976;
    public static final int icon_mine3 = 2131230977;
    public static final int icon_mine4 = 2131230978;
    public static final int icon_mine5 = 2131230979;
    public static final int icon_mine6 = 2131230980;
    public static final int icon_mine7 = 2131230981;
    public static final int icon_mine8 = 2131230982;
    public static final int icon_mine9 = 2131230983;
    public static final int icon_mine_avatar_nor = 2131230984;
    public static final int icon_mine_change = 2131230985;
    public static final int icon_mine_wechat = 2131230986;
    public static final int icon_news = 2131230987;
    public static final int icon_notice = 2131230988;
    public static final int icon_package = 2131230989;
    public static final int icon_placher_banner_nor = 2131230990;
    public static final int icon_putaway = 2131230991;
    public static final int icon_pyq = 2131230992;
    public static final int icon_refund1 = 2131230993;
    public static final int icon_release = 2131230994;
    public static final int icon_release_add = 2131230995;
    public static final int icon_return2 = 2131230996;
    public static final int icon_return_w = 2131230997;
    public static final int icon_search = 2131230998;
    public static final int icon_select2 = 2131230999;
    public static final int icon_share = 2131231000;
    public static final int icon_shop_banner_nor = 2131231001;
    public static final int icon_shrink = 2131231002;
    public static final int icon_star = 2131231003;
    public static final int icon_star_gray = 2131231004;
    public static final int icon_status_notice = 2131231005;
    public static final int icon_subject = 2131231006;
    public static final int icon_success = 2131231007;
    public static final int icon_time = 2131231008;
    /**
     * 2131231009 is skipped before icon_upload_picture, and 2131231011 and 2131231012 are skipped
     * before icon_vertical_l.
     */
    public static final int icon_upload_picture = 2131231010;
    public static final int icon_vertical_l = 2131231013;
    public static final int icon_vertical_r = 2131231014;
    public static final int icon_wait = 2131231015;
    public static final int icon_wallet = 2131231016;
    public static final int icon_wechatpay = 2131231017;
    public static final int icon_woman = 2131231018;
    public static final int icon_wx = 2131231019;
    /**
     * The img_ ids run contiguously from 2131231020 to 2131231027, directly after icon_wx.
     */
    public static final int img_bankcard_bg = 2131231020;
    public static final int img_banner_placeholder = 2131231021;
    public static final int img_home_find = 2131231022;
    public static final int img_home_free = 2131231023;
    public static final int img_home_nerbie_guide = 2131231024;
    public static final int img_mine_wechat_bg = 2131231025;
    public static final int img_psw_bg = 2131231026;
    public static final int img_wallet_bg = 2131231027;
    /**
     * layer_progress_bar is 2131231030, and num_oval_blue follows 49 higher at 2131231079.
     */
    public static final int layer_progress_bar = 2131231030;
    public static final int num_oval_blue = 2131231079;
    public static final int num_oval_blue_def = 2131231080;
    /**
     * point_nor starts at 2131231153, 73 above num_oval_blue_def.
     */
    public static final int point_nor = 2131231153;
    public static final int point_press = 2131231154;
    public static final int progressbar_laylist = 2131231155;
    /**
     * radius_button_bg jumps 54 to 2131231209 from progressbar_laylist.
     */
    public static final int radius_button_bg = 2131231209;
    public static final int ratingbar_ful = 2131231210;
    public static final int red_point = 2131231211;
    public static final int ripple_bg = 2131231212;
    /**
     * The selector_ run starts at 2131231214, skipping 2131231213 after ripple_bg, and is
     * contiguous through selector_techer_collect at 2131231225.
     */
    public static final int selector_collect = 2131231214;
    public static final int selector_commonly = 2131231215;
    public static final int selector_coupon = 2131231216;
    public static final int selector_dissatisfy = 2131231217;
    public static final int selector_eye = 2131231218;
    public static final int selector_ffeeeeee__fffe8153_shape = 2131231219;
    public static final int selector_gird_item = 2131231220;
    public static final int selector_mine_evaluate = 2131231221;
    public static final int selector_satisfy = 2131231222;
    public static final int selector_shape_home_999999 = 2131231223;
    public static final int selector_take = 2131231224;
    public static final int selector_techer_collect = 2131231225;
    /**
     * shaep_ffe5db_c30 sorts ahead of every shape_ name because its fourth character 'e' precedes
     * 'p', so it takes 2131231230 just before shape_33000000_c30.
     */
    public static final int shaep_ffe5db_c30 = 2131231230;
    public static final int shape_33000000_c30 = 2131231231;
    public static final int shape_999999_c30 = 2131231232;
    public static final int shape_c1c1c1_ffffff = 2131231233;
    public static final int shape_c1c1c1_stroke_c5 = 2131231234;
    public static final int shape_dash_dddddd = 2131231235;
    public static final int shape_dddd_stroke_bg = 2131231236;
    public static final int shape_f4359_stroke_c5 = 2131231237;
    public static final int shape_f4f4f4_c30 = 2131231238;
    public static final int shape_f4f4f4_rectangle = 2131231239;
    public static final int shape_f7f7f7_rectangel = 2131231240;
    public static final int shape_f8f8f8_rectangle = 2131231241;
    public static final int shape_fe8153_fe9553 = 2131231242;
    public static final int shape_fe8153_stroke_c5 = 2131231243;
    public static final int shape_fe8153ff = 2131231244;
    public static final int shape_fe9553_rectangle = 2131231245;
    public static final int shape_ff2222_ff1566_circle = 2131231246;
    public static final int shape_ff4f4_rectangel = 2131231247;
    public static final int shape_ff806f_fe9553_c30 = 2131231248;
    /**
     * '_' sorts after digits but before lower-case letters, so shape_ff_2 (2131231249) lands
     * between shape_ff806f_fe9553_c30 and shape_ffeadc_rectangel.
     */
    public static final int shape_ff_2 = 2131231249;
    public static final int shape_ffeadc_rectangel = 2131231250;
    public static final int shape_ffeadc_stoke = 2131231251;
    public static final int shape_ffee3_rectangel = 2131231252;
    public static final int shape_ffeee3_c3 = 2131231253;
    public static final int shape_ffeeeeee = 2131231254;
    public static final int shape_fff4f4f4_c30 = 2131231255;
    public static final int shape_fffe8153 = 2131231256;
    public static final int shape_ffffff_c1c1c1 = 2131231257;
    public static final int shape_ffffff_fe8b60 = 2131231258;
    public static final int shape_gary_trand_bg = 2131231259;
    public static final int shape_gary_with_bg = 2131231260;
    public static final int shape_green_c30 = 2131231261;
    /**
     * 2131231262 is skipped after shape_green_c30, so the shape_linear_ group starts at
     * 2131231263.
     */
    public static final int shape_linear_ff806f_ef9553_bg = 2131231263;
    public static final int shape_linear_ff806f_ef9553_cri_5_bg = 2131231264;
    public static final int shape_linear_ff9f5_bg = 2131231265;
    public static final int shape_linear_ffed2_bg = 2131231266;
    /**
     * shape_main and its suffixed forms continue the run without a break from 2131231267, right
     * after the shape_linear_ group.
     */
    public static final int shape_main = 2131231267;
    public static final int shape_main_nav_shadow = 2131231268;
    public static final int shape_main_rectangel = 2131231269;
    public static final int shape_main_stroke_bg = 2131231270;
    public static final int shape_message_num = 2131231271;
    public static final int shape_oval_fe9553 = 2131231272;
    public static final int shape_oval_fe9553_ff806f = 2131231273;
    public static final int shape_red_bg = 2131231274;
    public static final int shape_reverse_triangle = 2131231275;
    public static final int shape_round_shadow_bg = 2131231276;
    public static final int shape_sp_time = 2131231277;
    public static final int shape_stroke_bg = 2131231278;
    public static final int shape_stroke_dddddd_c30 = 2131231279;
    public static final int shape_stroke_dddddd_radius_shape = 2131231280;
    public static final int shape_stroke_fe8153_c30 = 2131231281;
    public static final int shape_stroke_linear = 2131231282;
    public static final int shape_stroke_linear_r = 2131231283;
    public static final int shape_stroke_white_c30 = 2131231284;
    public static final int shape_tag_bg_nor = 2131231285;
    /**
     * 2131231286 is skipped after shape_tag_bg_nor, and the last four shape_ ids run from
     * 2131231287 to 2131231290.
     */
    public static final int shape_top_tran_10_white_bg = 2131231287;
    public static final int shape_white_bl_br_bg = 2131231288;
    public static final int shape_white_c10 = 2131231289;
    public static final int shape_white_tran_bg = 2131231290;

    /**
     * Declaring this empty private constructor keeps Java from adding the implicit public
     * no-argument constructor that a public class would otherwise get.
     */
    private R$drawable() {
    }
}
