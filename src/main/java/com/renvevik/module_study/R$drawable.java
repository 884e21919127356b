/*
 * Maps 589 resource names to fixed 32-bit Android resource identifiers, held as public static
 * final int fields in a final class that cannot be instantiated. The class holds no mutable state
 * and has no methods, so reading a field is the only way to use it. All values share the high half
 * 0x7f08 and differ only in the low 16 bits. In declaration order the names follow ASCII sort and
 * the values rise with them. One field, icon_avatar3, is set in the static initializer rather than
 * at its declaration, which changes how it can be used.
 */
package com.renvevik.module_study;

/**
 * An Android resource identifier packs three parts as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Here every field has package 0x7f and type 0x08, so two values from this
 * class differ only in their entry index, and comparing low halves is enough to order them. The
 * class is final and its constructor is private, so it is only ever used through its static
 * fields.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. In decimal 0x7f080007 is 2130706432 + 524288 + 7 =
   * 2131230727, which is how it appears when an int is logged without hex formatting. Its entry
   * index is 7.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digit suffixes _000 and _015 play no part in the value. This field is entry 0x0c and the
   * next is 0x0d, one apart, so a number inside a name cannot be used to compute the ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * As with the check pair above, _00001 and _00012 do not set the spacing. These two fields are
   * adjacent entries 0x14 and 0x15.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  /**
   * The two longest abc_ names share a prefix up to _dark and _light. They receive adjacent values
   * 0x37 and 0x38 because "dark" sorts before "light", so the same order holds in each dark/light
   * pair in this block.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * This closes the run of 86 abc_ names, 0x7f080007 through 0x7f08005c, with no value skipped.
   * The count checks out as 0x5c - 0x07 + 1 = 86.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * activity1 to activity3 take consecutive entries 0x5d, 0x5e and 0x5f. Here the trailing digit
   * does line up with a step of one, but only because no other name sorts between them.
   */
  public static final int activity1 = 0x7f08005d;

  public static final int activity2 = 0x7f08005e;

  public static final int activity3 = 0x7f08005f;

  public static final int arrow_back = 0x7f080060;

  public static final int avd_hide_password = 0x7f080061;

  public static final int avd_show_password = 0x7f080062;

  /**
   * A bare name sorts before any longer name with the same prefix. So bg is 0x63 and
   * bg_button_border follows at 0x64.
   */
  public static final int bg = 0x7f080063;

  public static final int bg_button_border = 0x7f080064;

  public static final int bg_class = 0x7f080065;

  public static final int bg_details = 0x7f080066;

  public static final int bg_invite = 0x7f080067;

  public static final int bg_navigation = 0x7f080068;

  /**
   * bga_ names come after every bg_ name because '_' (0x5F) is below 'a' (0x61) in ASCII. That
   * places bga_banner_point_disabled at 0x69, right after bg_navigation at 0x68.
   */
  public static final int bga_banner_point_disabled = 0x7f080069;

  public static final int bga_banner_point_enabled = 0x7f08006a;

  public static final int bga_banner_selector_point_hollow = 0x7f08006b;

  public static final int bga_banner_selector_point_solid = 0x7f08006c;

  /**
   * bottom_bg1 to bottom_bg4 are the consecutive entries 0x6d to 0x70. For example, bottom_bg4 =
   * 0x7f08006d + 3.
   */
  public static final int bottom_bg1 = 0x7f08006d;

  public static final int bottom_bg2 = 0x7f08006e;

  public static final int bottom_bg3 = 0x7f08006f;

  public static final int bottom_bg4 = 0x7f080070;

  public static final int brvah_sample_footer_loading = 0x7f080071;

  public static final int brvah_sample_footer_loading_progress = 0x7f080072;

  public static final int btn_background_round = 0x7f080073;

  public static final int btn_checkbox_checked_mtrl = 0x7f080074;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080075;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080076;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080077;

  public static final int btn_radio_off_mtrl = 0x7f080078;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080079;

  public static final int btn_radio_on_mtrl = 0x7f08007a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007b;

  /**
   * Each buttonN is followed by its buttonN_selected before buttonN+1, so the plain names sit two
   * apart. button1 is 0x7c, button2 0x7e, button3 0x80 and button4 0x82, and each _selected value
   * is its partner plus one.
   */
  public static final int button1 = 0x7f08007c;

  public static final int button1_selected = 0x7f08007d;

  public static final int button2 = 0x7f08007e;

  public static final int button2_selected = 0x7f08007f;

  public static final int button3 = 0x7f080080;

  public static final int button3_selected = 0x7f080081;

  public static final int button4 = 0x7f080082;

  public static final int button4_selected = 0x7f080083;

  public static final int checkbox_login_selector = 0x7f080084;

  public static final int checkbox_num_selector = 0x7f080085;

  /**
   * This field is 0x86, but the next field is 0x88. Values keep their order here without being
   * contiguous, so code must not get one ID by adding to another.
   */
  public static final int comm_progressbar_laylist = 0x7f080086;

  public static final int design_bottom_navigation_item_background = 0x7f080088;

  public static final int design_fab_background = 0x7f080089;

  public static final int design_ic_visibility = 0x7f08008a;

  public static final int design_ic_visibility_off = 0x7f08008b;

  public static final int design_password_eye = 0x7f08008c;

  public static final int design_snackbar_background = 0x7f08008d;

  public static final int divider_inset = 0x7f08008e;

  public static final int empty_network = 0x7f08008f;

  public static final int empty_server = 0x7f080090;

  /**
   * guide_1 to guide_3 are 0x91 to 0x93. guide_bga_banner_selector_point_bla follows at 0x94
   * because the digits '1' to '3' sort below 'b'.
   */
  public static final int guide_1 = 0x7f080091;

  public static final int guide_2 = 0x7f080092;

  public static final int guide_3 = 0x7f080093;

  public static final int guide_bga_banner_selector_point_bla = 0x7f080094;

  public static final int guide_gray_circle = 0x7f080095;

  public static final int guide_orange_circle = 0x7f080096;

  /**
   * ic_ names sort ahead of every icon_ name because '_' (0x5F) is below 'o' (0x6F). The ic_ run
   * therefore spans 0x97 to 0xa3 and icon_ begins at 0xa4.
   */
  public static final int ic_check_white_48dp = 0x7f080097;

  public static final int ic_clear_white_48dp = 0x7f080098;

  public static final int ic_close_window = 0x7f080099;

  public static final int ic_error_outline_white_48dp = 0x7f08009a;

  public static final int ic_info_outline_white_48dp = 0x7f08009b;

  /**
   * ic_launcher_app is 0x9c and the next field, ic_mtrl_checked_circle, is 0x9f. This is another
   * step larger than one between neighbours.
   */
  public static final int ic_launcher_app = 0x7f08009c;

  public static final int ic_mtrl_checked_circle = 0x7f08009f;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800a0;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800a1;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800a2;

  public static final int ic_no_data = 0x7f0800a3;

  /**
   * The icon_ run starts here at 0x7f0800a4 and runs in one unbroken sequence to icon_wx at
   * 0x7f08012b. That is 0x12b - 0xa4 + 1 = 136 names.
   */
  public static final int icon_add_requirement = 0x7f0800a4;

  public static final int icon_applogo1 = 0x7f0800a5;

  public static final int icon_applying = 0x7f0800a6;

  public static final int icon_applying2 = 0x7f0800a7;

  public static final int icon_arrow = 0x7f0800a8;

  public static final int icon_arrow_left = 0x7f0800a9;

  public static final int icon_arrow_right = 0x7f0800aa;

  public static final int icon_arrow_white_left = 0x7f0800ab;

  public static final int icon_audit = 0x7f0800ac;

  public static final int icon_audition = 0x7f0800ad;

  /**
   * This field has no initializer at its declaration, so it is a blank final that the static block
   * at the end assigns exactly once. Java treats it as a constant variable only if it is
   * initialized by a constant expression where declared. As a result, it cannot serve as a switch
   * case label or annotation value, and other classes read it at run time instead of inlining it.
   */
  public static final int icon_avatar3;

  /**
   * icon_avatar4 is 0xaf. With icon_audition at 0xad, the 0xae later given to icon_avatar3 keeps
   * the rising order unbroken.
   */
  public static final int icon_avatar4 = 0x7f0800af;

  public static final int icon_avatar_re = 0x7f0800b0;

  public static final int icon_bankcard = 0x7f0800b1;

  public static final int icon_bulletin = 0x7f0800b2;

  public static final int icon_calendar_gray = 0x7f0800b3;

  public static final int icon_camera = 0x7f0800b4;

  public static final int icon_camera_off = 0x7f0800b5;

  public static final int icon_cancelled = 0x7f0800b6;

  public static final int icon_carousel = 0x7f0800b7;

  public static final int icon_carousel2 = 0x7f0800b8;

  public static final int icon_check = 0x7f0800b9;

  public static final int icon_check2 = 0x7f0800ba;

  public static final int icon_check_gray = 0x7f0800bb;

  public static final int icon_check_gray_login = 0x7f0800bc;

  public static final int icon_check_login = 0x7f0800bd;

  /**
   * icon_class1 to icon_class3 are consecutive entries 0xbe to 0xc0.
   */
  public static final int icon_class1 = 0x7f0800be;

  public static final int icon_class2 = 0x7f0800bf;

  public static final int icon_class3 = 0x7f0800c0;

  public static final int icon_close = 0x7f0800c1;

  public static final int icon_copy = 0x7f0800c2;

  public static final int icon_coupon_nor = 0x7f0800c3;

  public static final int icon_coupon_sel = 0x7f0800c4;

  public static final int icon_customer_service = 0x7f0800c5;

  public static final int icon_customerservice = 0x7f0800c6;

  public static final int icon_default = 0x7f0800c7;

  public static final int icon_delete = 0x7f0800c8;

  public static final int icon_delete2 = 0x7f0800c9;

  public static final int icon_delete_red = 0x7f0800ca;

  public static final int icon_demand = 0x7f0800cb;

  public static final int icon_diamond = 0x7f0800cc;

  public static final int icon_dropdown = 0x7f0800cd;

  public static final int icon_dropdown2 = 0x7f0800ce;

  public static final int icon_enlarge = 0x7f0800cf;

  public static final int icon_enter_delete = 0x7f0800d0;

  public static final int icon_exceptionclass = 0x7f0800d1;

  /**
   * The icon_express and icon_expression names interleave by ASCII order, not by meaning.
   * "express_" sorts before "expressi" because '_' is below 'i', so every icon_express_ field
   * (0xd2 to 0xd6) comes before every icon_expression_ field (0xd7 to 0xda).
   */
  public static final int icon_express_commonly_nor = 0x7f0800d2;

  public static final int icon_express_commonly_sel = 0x7f0800d3;

  public static final int icon_express_dissatisfied_sel = 0x7f0800d4;

  public static final int icon_express_satisfied_nor = 0x7f0800d5;

  public static final int icon_express_satisfied_sel = 0x7f0800d6;

  public static final int icon_expression_commonly_small = 0x7f0800d7;

  public static final int icon_expression_disatisfy_small = 0x7f0800d8;

  public static final int icon_expression_dissatisfied_nor = 0x7f0800d9;

  public static final int icon_expression_satisfy_small = 0x7f0800da;

  public static final int icon_eye_close = 0x7f0800db;

  public static final int icon_eye_open = 0x7f0800dc;

  public static final int icon_failure = 0x7f0800dd;

  public static final int icon_favorites = 0x7f0800de;

  public static final int icon_favorites_gray = 0x7f0800df;

  public static final int icon_filter = 0x7f0800e0;

  public static final int icon_finishclass = 0x7f0800e1;

  public static final int icon_frame_l = 0x7f0800e2;

  public static final int icon_frame_r = 0x7f0800e3;

  public static final int icon_frame_today = 0x7f0800e4;

  public static final int icon_goahead = 0x7f0800e5;

  public static final int icon_goahead_white = 0x7f0800e6;

  public static final int icon_hide = 0x7f0800e7;

  public static final int icon_home_question = 0x7f0800e8;

  public static final int icon_home_star = 0x7f0800e9;

  public static final int icon_home_star2 = 0x7f0800ea;

  public static final int icon_hook = 0x7f0800eb;

  public static final int icon_hook1 = 0x7f0800ec;

  public static final int icon_in_class = 0x7f0800ed;

  public static final int icon_line = 0x7f0800ee;

  public static final int icon_login_wechat = 0x7f0800ef;

  public static final int icon_logo_s = 0x7f0800f0;

  public static final int icon_love = 0x7f0800f1;

  public static final int icon_love_gray = 0x7f0800f2;

  /**
   * icon_lv1 to icon_lv6 are consecutive entries 0xf3 to 0xf8. Because no suffix reaches two
   * digits, their order matches their numbers.
   */
  public static final int icon_lv1 = 0x7f0800f3;

  public static final int icon_lv2 = 0x7f0800f4;

  public static final int icon_lv3 = 0x7f0800f5;

  public static final int icon_lv4 = 0x7f0800f6;

  public static final int icon_lv5 = 0x7f0800f7;

  public static final int icon_lv6 = 0x7f0800f8;

  public static final int icon_man = 0x7f0800f9;

  public static final int icon_microphone = 0x7f0800fa;

  public static final int icon_microphone_off = 0x7f0800fb;

  /**
   * Two-digit suffixes break numeric order. icon_mine1 is 0xfc, then icon_mine10, icon_mine11 and
   * icon_mine12 take 0xfd to 0xff, and icon_mine2 only comes at 0x100. So icon_mine2 = icon_mine1
   * + 4, not + 1, and a lookup by number needs an explicit table.
   */
  public static final int icon_mine1 = 0x7f0800fc;

  public static final int icon_mine10 = 0x7f0800fd;

  public static final int icon_mine11 = 0x7f0800fe;

  public static final int icon_mine12 = 0x7f0800ff;

  public static final int icon_mine2 = 0x7f080100;

  public static final int icon_mine3 = 0x7f080101;

  public static final int icon_mine4 = 0x7f080102;

  public static final int icon_mine5 = 0x7f080103;

  public static final int icon_mine6 = 0x7f080104;

  public static final int icon_mine7 = 0x7f080105;

  public static final int icon_mine8 = 0x7f080106;

  public static final int icon_mine9 = 0x7f080107;

  /**
   * icon_mine_avatar_nor (0x108) sorts after icon_mine9 (0x107) because '_' (0x5F) is above the
   * digits '0' to '9' (0x30 to 0x39).
   */
  public static final int icon_mine_avatar_nor = 0x7f080108;

  public static final int icon_mine_change = 0x7f080109;

  public static final int icon_mine_wechat = 0x7f08010a;

  public static final int icon_news = 0x7f08010b;

  public static final int icon_notice = 0x7f08010c;

  public static final int icon_package = 0x7f08010d;

  public static final int icon_placher_banner_nor = 0x7f08010e;

  public static final int icon_putaway = 0x7f08010f;

  public static final int icon_pyq = 0x7f080110;

  public static final int icon_refund1 = 0x7f080111;

  public static final int icon_release = 0x7f080112;

  public static final int icon_release_add = 0x7f080113;

  public static final int icon_return2 = 0x7f080114;

  public static final int icon_return_w = 0x7f080115;

  public static final int icon_search = 0x7f080116;

  public static final int icon_select2 = 0x7f080117;

  public static final int icon_share = 0x7f080118;

  public static final int icon_shop_banner_nor = 0x7f080119;

  public static final int icon_shrink = 0x7f08011a;

  public static final int icon_star = 0x7f08011b;

  public static final int icon_star_gray = 0x7f08011c;

  public static final int icon_status_notice = 0x7f08011d;

  public static final int icon_subject = 0x7f08011e;

  public static final int icon_success = 0x7f08011f;

  public static final int icon_time = 0x7f080120;

  public static final int icon_upgrade = 0x7f080121;

  public static final int icon_upload_picture = 0x7f080122;

  public static final int icon_vertical2_l = 0x7f080123;

  public static final int icon_vertical2_r = 0x7f080124;

  public static final int icon_vertical_l = 0x7f080125;

  public static final int icon_vertical_r = 0x7f080126;

  public static final int icon_wait = 0x7f080127;

  public static final int icon_wallet = 0x7f080128;

  public static final int icon_wechatpay = 0x7f080129;

  public static final int icon_woman = 0x7f08012a;

  public static final int icon_wx = 0x7f08012b;

  /**
   * img_ names begin at 0x12c, right after the icon_ run ends at 0x12b. They are followed by
   * keyboard_, layer_ and line_ names through 0x138.
   */
  public static final int img_bankcard_bg = 0x7f08012c;

  public static final int img_banner_placeholder = 0x7f08012d;

  public static final int img_home_find = 0x7f08012e;

  public static final int img_home_free = 0x7f08012f;

  public static final int img_home_nerbie_guide = 0x7f080130;

  public static final int img_mine_wechat_bg = 0x7f080131;

  public static final int img_psw_bg = 0x7f080132;

  public static final int img_wallet_bg = 0x7f080133;

  public static final int keyboard_back_img = 0x7f080134;

  public static final int keyboard_delete_img = 0x7f080135;

  public static final int layer_progress_bar = 0x7f080136;

  public static final int line_left = 0x7f080137;

  public static final int line_right = 0x7f080138;

  public static final int linkmic_loading = 0x7f080139;

  /**
   * The numbered loading frames show the same effect as icon_mine: loading_1 is 0x13a, loading_10
   * to loading_14 are 0x13b to 0x13f, and loading_2 is 0x140. Stepping through values from
   * loading_1 visits frames in the order 1, 10, 11, 12, 13, 14, 2, 3 and on to 9 (0x147).
   */
  public static final int loading_1 = 0x7f08013a;

  public static final int loading_10 = 0x7f08013b;

  public static final int loading_11 = 0x7f08013c;

  public static final int loading_12 = 0x7f08013d;

  public static final int loading_13 = 0x7f08013e;

  public static final int loading_14 = 0x7f08013f;

  public static final int loading_2 = 0x7f080140;

  public static final int loading_3 = 0x7f080141;

  public static final int loading_4 = 0x7f080142;

  public static final int loading_5 = 0x7f080143;

  public static final int loading_6 = 0x7f080144;

  public static final int loading_7 = 0x7f080145;

  public static final int loading_8 = 0x7f080146;

  public static final int loading_9 = 0x7f080147;

  /**
   * material_ names fill 0x148 to 0x14e. The next field, mtrl_dialog_background, is 0x150, so this
   * is another place where neighbours are two apart.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080148;

  public static final int material_ic_clear_black_24dp = 0x7f080149;

  public static final int material_ic_edit_black_24dp = 0x7f08014a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08014b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08014c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08014d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08014e;

  public static final int mtrl_dialog_background = 0x7f080150;

  public static final int mtrl_dropdown_arrow = 0x7f080151;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080152;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080153;

  public static final int mtrl_ic_cancel = 0x7f080154;

  public static final int mtrl_ic_error = 0x7f080155;

  public static final int mtrl_popupmenu_background = 0x7f080156;

  public static final int mtrl_popupmenu_background_dark = 0x7f080157;

  public static final int mtrl_tabs_default_indicator = 0x7f080158;

  /**
   * nav_button_back_55 (0x159) sorts before navigation_empty_icon (0x15a) because '_' is below
   * 'i'. The 55 in the name has no bearing on its value.
   */
  public static final int nav_button_back_55 = 0x7f080159;

  public static final int navigation_empty_icon = 0x7f08015a;

  /**
   * The notification_ names run from 0x15b to 0x165. A base name precedes its longer variants, as
   * in notification_bg at 0x15c, then notification_bg_low at 0x15d, then
   * notification_bg_low_normal at 0x15e.
   */
  public static final int notification_action_background = 0x7f08015b;

  public static final int notification_bg = 0x7f08015c;

  public static final int notification_bg_low = 0x7f08015d;

  public static final int notification_bg_low_normal = 0x7f08015e;

  public static final int notification_bg_low_pressed = 0x7f08015f;

  public static final int notification_bg_normal = 0x7f080160;

  public static final int notification_bg_normal_pressed = 0x7f080161;

  public static final int notification_icon_background = 0x7f080162;

  public static final int notification_template_icon_bg = 0x7f080163;

  public static final int notification_template_icon_low_bg = 0x7f080164;

  public static final int notification_tile_bg = 0x7f080165;

  public static final int notify_panel_notification_icon_bg = 0x7f080166;

  public static final int num_oval_blue = 0x7f080167;

  public static final int num_oval_blue_def = 0x7f080168;

  public static final int page_splash = 0x7f080169;

  /**
   * The picture_ run is unbroken from 0x16a to picture_wechat_select_cb at 0x1b0, which is 0x1b0 -
   * 0x16a + 1 = 71 names.
   */
  public static final int picture_album_bg = 0x7f08016a;

  public static final int picture_anim_progress = 0x7f08016b;

  public static final int picture_audio_placeholder = 0x7f08016c;

  public static final int picture_btn_left_bottom_selector = 0x7f08016d;

  public static final int picture_btn_left_false = 0x7f08016e;

  public static final int picture_btn_left_true = 0x7f08016f;

  public static final int picture_btn_music_shape = 0x7f080170;

  public static final int picture_btn_right_bottom_selector = 0x7f080171;

  public static final int picture_btn_right_false = 0x7f080172;

  public static final int picture_btn_right_true = 0x7f080173;

  public static final int picture_check_green = 0x7f080174;

  public static final int picture_checkbox_selector = 0x7f080175;

  public static final int picture_dialog_custom_bg = 0x7f080176;

  public static final int picture_dialog_shadow = 0x7f080177;

  public static final int picture_gif_tag = 0x7f080178;

  public static final int picture_ic_camera = 0x7f080179;

  public static final int picture_ic_flash_auto = 0x7f08017a;

  public static final int picture_ic_flash_off = 0x7f08017b;

  public static final int picture_ic_flash_on = 0x7f08017c;

  public static final int picture_icon_arrow_down = 0x7f08017d;

  public static final int picture_icon_arrow_up = 0x7f08017e;

  public static final int picture_icon_audio = 0x7f08017f;

  public static final int picture_icon_audio_bg = 0x7f080180;

  public static final int picture_icon_back = 0x7f080181;

  public static final int picture_icon_black_delete = 0x7f080182;

  public static final int picture_icon_blue_org_normal = 0x7f080183;

  public static final int picture_icon_camera = 0x7f080184;

  public static final int picture_icon_check = 0x7f080185;

  public static final int picture_icon_checked = 0x7f080186;

  public static final int picture_icon_close = 0x7f080187;

  public static final int picture_icon_data_error = 0x7f080188;

  public static final int picture_icon_def = 0x7f080189;

  /**
   * Name pairs that differ only by a suffix sit next to each other, for example picture_icon_def
   * at 0x189 and picture_icon_def_qq at 0x18a.
   */
  public static final int picture_icon_def_qq = 0x7f08018a;

  public static final int picture_icon_delete = 0x7f08018b;

  public static final int picture_icon_delete_photo = 0x7f08018c;

  public static final int picture_icon_grey_org_normal = 0x7f08018d;

  public static final int picture_icon_more = 0x7f08018e;

  public static final int picture_icon_no_data = 0x7f08018f;

  public static final int picture_icon_org_normal = 0x7f080190;

  public static final int picture_icon_org_selected = 0x7f080191;

  public static final int picture_icon_placeholder = 0x7f080192;

  public static final int picture_icon_progress = 0x7f080193;

  public static final int picture_icon_sel = 0x7f080194;

  public static final int picture_icon_sel_qq = 0x7f080195;

  public static final int picture_icon_shadow_bg = 0x7f080196;

  public static final int picture_icon_video = 0x7f080197;

  public static final int picture_icon_video_play = 0x7f080198;

  public static final int picture_icon_warning = 0x7f080199;

  public static final int picture_icon_wechat_check = 0x7f08019a;

  public static final int picture_icon_wechat_down = 0x7f08019b;

  public static final int picture_icon_wechat_up = 0x7f08019c;

  public static final int picture_image_placeholder = 0x7f08019d;

  public static final int picture_item_select_bg = 0x7f08019e;

  public static final int picture_layer_progress = 0x7f08019f;

  public static final int picture_num_oval = 0x7f0801a0;

  public static final int picture_orange_oval = 0x7f0801a1;

  public static final int picture_original_blue_checkbox = 0x7f0801a2;

  public static final int picture_original_checkbox = 0x7f0801a3;

  public static final int picture_original_wechat_checkbox = 0x7f0801a4;

  public static final int picture_original_wechat_normal = 0x7f0801a5;

  public static final int picture_original_wechat_selected = 0x7f0801a6;

  public static final int picture_preview_gallery_border_bg = 0x7f0801a7;

  public static final int picture_sb_thumb = 0x7f0801a8;

  public static final int picture_seek_bar_thumb_normal = 0x7f0801a9;

  public static final int picture_seek_bar_thumb_pressed = 0x7f0801aa;

  public static final int picture_send_button_bg = 0x7f0801ab;

  public static final int picture_send_button_default_bg = 0x7f0801ac;

  public static final int picture_wechat_num_oval_normal = 0x7f0801ad;

  public static final int picture_wechat_num_oval_selected = 0x7f0801ae;

  public static final int picture_wechat_num_selector = 0x7f0801af;

  public static final int picture_wechat_select_cb = 0x7f0801b0;

  /**
   * point_nor and point_press are 0x1b1 and 0x1b2, and progressbar_laylist follows at 0x1b3 before
   * the qmui_ run.
   */
  public static final int point_nor = 0x7f0801b1;

  public static final int point_press = 0x7f0801b2;

  public static final int progressbar_laylist = 0x7f0801b3;

  /**
   * The qmui_ run is unbroken from 0x1b4 to qmui_tips_point at 0x1e8, which is 0x1e8 - 0x1b4 + 1 =
   * 53 names.
   */
  public static final int qmui_dialog_bg = 0x7f0801b4;

  public static final int qmui_divider = 0x7f0801b5;

  public static final int qmui_divider_bottom_bitmap = 0x7f0801b6;

  public static final int qmui_divider_top_bitmap = 0x7f0801b7;

  public static final int qmui_edittext_bg_border_bottom = 0x7f0801b8;

  public static final int qmui_icon_checkbox_checked = 0x7f0801b9;

  public static final int qmui_icon_checkbox_normal = 0x7f0801ba;

  public static final int qmui_icon_checkmark = 0x7f0801bb;

  public static final int qmui_icon_chevron = 0x7f0801bc;

  public static final int qmui_icon_notify_done = 0x7f0801bd;

  public static final int qmui_icon_notify_error = 0x7f0801be;

  public static final int qmui_icon_notify_info = 0x7f0801bf;

  public static final int qmui_icon_switch_checked = 0x7f0801c0;

  public static final int qmui_icon_switch_normal = 0x7f0801c1;

  public static final int qmui_icon_tip_new = 0x7f0801c2;

  public static final int qmui_icon_topbar_back = 0x7f0801c3;

  public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801c4;

  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801c5;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801c6;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801c7;

  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801c8;

  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801c9;

  public static final int qmui_list_item_bg_with_border_top = 0x7f0801ca;

  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801cb;

  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801cc;

  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801cd;

  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801ce;

  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801cf;

  public static final int qmui_list_item_bg_with_double_border = 0x7f0801d0;

  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0801d1;

  public static final int qmui_popup_arrow_down = 0x7f0801d2;

  public static final int qmui_popup_arrow_up = 0x7f0801d3;

  public static final int qmui_popup_bg = 0x7f0801d4;

  /**
   * qmui_s_ names come after qmui_popup_ because 's' is above 'p'. They also come before
   * qmui_sign_count_view_bg (0x1e2) because '_' is below 'i', so they fill 0x1d5 to 0x1e1.
   */
  public static final int qmui_s_checkbox = 0x7f0801d5;

  public static final int qmui_s_dialog_check_mark = 0x7f0801d6;

  public static final int qmui_s_icon_switch = 0x7f0801d7;

  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0801d8;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0801d9;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0801da;

  public static final int qmui_s_list_item_bg_with_border_double = 0x7f0801db;

  public static final int qmui_s_list_item_bg_with_border_none = 0x7f0801dc;

  public static final int qmui_s_list_item_bg_with_border_top = 0x7f0801dd;

  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0801de;

  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0801df;

  public static final int qmui_s_switch_thumb = 0x7f0801e0;

  public static final int qmui_s_switch_track = 0x7f0801e1;

  public static final int qmui_sign_count_view_bg = 0x7f0801e2;

  /**
   * qmui_switch_thumb (0x1e3) and the other qmui_switch_ names come after qmui_sign_ because 'w'
   * is above 'i'. Each plain name precedes its _checked variant.
   */
  public static final int qmui_switch_thumb = 0x7f0801e3;

  public static final int qmui_switch_thumb_checked = 0x7f0801e4;

  public static final int qmui_switch_track = 0x7f0801e5;

  public static final int qmui_switch_track_checked = 0x7f0801e6;

  public static final int qmui_tip_dialog_bg = 0x7f0801e7;

  public static final int qmui_tips_point = 0x7f0801e8;

  public static final int radius_button_bg = 0x7f0801e9;

  public static final int ratingbar_ful = 0x7f0801ea;

  public static final int red_point = 0x7f0801eb;

  /**
   * ripple_bg is 0x1ec and selector_collect is 0x1ee, a step of two.
   */
  public static final int ripple_bg = 0x7f0801ec;

  public static final int selector_collect = 0x7f0801ee;

  public static final int selector_commonly = 0x7f0801ef;

  public static final int selector_coupon = 0x7f0801f0;

  public static final int selector_dissatisfy = 0x7f0801f1;

  public static final int selector_eye = 0x7f0801f2;

  public static final int selector_ffeeeeee__fffe8153_shape = 0x7f0801f3;

  public static final int selector_gird_item = 0x7f0801f4;

  public static final int selector_mine_evaluate = 0x7f0801f5;

  public static final int selector_satisfy = 0x7f0801f6;

  public static final int selector_shape_home_999999 = 0x7f0801f7;

  public static final int selector_take = 0x7f0801f8;

  public static final int selector_techer_collect = 0x7f0801f9;

  public static final int shadow = 0x7f0801fa;

  public static final int shadow_bottom = 0x7f0801fb;

  public static final int shadow_left = 0x7f0801fc;

  public static final int shadow_right = 0x7f0801fd;

  /**
   * shaep_ffe5db_c30 (0x1fe) sorts ahead of every shape_ name because 'e' is below 'p'. It keeps
   * its spelling as a separate name.
   */
  public static final int shaep_ffe5db_c30 = 0x7f0801fe;

  /**
   * The shape_ run is unbroken from 0x1ff to shape_yellow_15 at 0x23b, which is 0x23b - 0x1ff + 1
   * = 61 names. Names whose next character is a digit, like this one, lead the run because digits
   * sort below letters.
   */
  public static final int shape_33000000_c30 = 0x7f0801ff;

  public static final int shape_999999_c30 = 0x7f080200;

  public static final int shape_c1c1c1_ffffff = 0x7f080201;

  public static final int shape_c1c1c1_stroke_c5 = 0x7f080202;

  public static final int shape_dash_dddddd = 0x7f080203;

  public static final int shape_dddd_stroke_bg = 0x7f080204;

  public static final int shape_f4359_stroke_c5 = 0x7f080205;

  public static final int shape_f4f4f4_c30 = 0x7f080206;

  public static final int shape_f4f4f4_rectangle = 0x7f080207;

  public static final int shape_f7f7f7_rectangel = 0x7f080208;

  public static final int shape_f8f8f8_rectangle = 0x7f080209;

  public static final int shape_fe8153_fe9553 = 0x7f08020a;

  public static final int shape_fe8153_stroke_c5 = 0x7f08020b;

  public static final int shape_fe8153ff = 0x7f08020c;

  public static final int shape_fe9553_rectangle = 0x7f08020d;

  public static final int shape_ff2222_ff1566_circle = 0x7f08020e;

  public static final int shape_ff4f4_rectangel = 0x7f08020f;

  public static final int shape_ff806f_fe9553_c30 = 0x7f080210;

  public static final int shape_ff_2 = 0x7f080211;

  public static final int shape_ffeadc_rectangel = 0x7f080212;

  public static final int shape_ffeadc_stoke = 0x7f080213;

  public static final int shape_ffee3_rectangel = 0x7f080214;

  public static final int shape_ffeee3_c3 = 0x7f080215;

  public static final int shape_ffeeeeee = 0x7f080216;

  public static final int shape_fff4f4f4_c30 = 0x7f080217;

  public static final int shape_fffe8153 = 0x7f080218;

  public static final int shape_ffffff_c1c1c1 = 0x7f080219;

  public static final int shape_ffffff_fe8b60 = 0x7f08021a;

  public static final int shape_gary_trand_bg = 0x7f08021b;

  public static final int shape_gary_with_bg = 0x7f08021c;

  public static final int shape_green_c30 = 0x7f08021d;

  public static final int shape_line = 0x7f08021e;

  /**
   * The two shape_linear_ff806f_ef9553 names are adjacent entries 0x21f and 0x220, with the
   * shorter name first.
   */
  public static final int shape_linear_ff806f_ef9553_bg = 0x7f08021f;

  public static final int shape_linear_ff806f_ef9553_cri_5_bg = 0x7f080220;

  public static final int shape_linear_ff9f5_bg = 0x7f080221;

  public static final int shape_linear_ffed2_bg = 0x7f080222;

  /**
   * shape_main (0x223) precedes shape_main_nav_shadow, shape_main_rectangel and
   * shape_main_stroke_bg (0x224 to 0x226), which follow in ASCII order of their suffixes.
   */
  public static final int shape_main = 0x7f080223;

  public static final int shape_main_nav_shadow = 0x7f080224;

  public static final int shape_main_rectangel = 0x7f080225;

  public static final int shape_main_stroke_bg = 0x7f080226;

  public static final int shape_message_num = 0x7f080227;

  public static final int shape_oval_fe9553 = 0x7f080228;

  public static final int shape_oval_fe9553_ff806f = 0x7f080229;

  public static final int shape_red_bg = 0x7f08022a;

  public static final int shape_reverse_triangle = 0x7f08022b;

  public static final int shape_round_shadow_bg = 0x7f08022c;

  public static final int shape_sp_time = 0x7f08022d;

  public static final int shape_stroke_bg = 0x7f08022e;

  public static final int shape_stroke_dddddd_c30 = 0x7f08022f;

  public static final int shape_stroke_dddddd_radius_shape = 0x7f080230;

  public static final int shape_stroke_fe8153_c30 = 0x7f080231;

  public static final int shape_stroke_linear = 0x7f080232;

  public static final int shape_stroke_linear_r = 0x7f080233;

  public static final int shape_stroke_white_c30 = 0x7f080234;

  public static final int shape_tag_bg_nor = 0x7f080235;

  public static final int shape_toast = 0x7f080236;

  public static final int shape_top_tran_10_white_bg = 0x7f080237;

  public static final int shape_white_bl_br_bg = 0x7f080238;

  public static final int shape_white_c10 = 0x7f080239;

  public static final int shape_white_tran_bg = 0x7f08023a;

  public static final int shape_yellow_15 = 0x7f08023b;

  /**
   * special_tab_bg and special_tab_round_bg take 0x23c and 0x23d. test_, toast_ and tooltip_ names
   * then run to 0x241.
   */
  public static final int special_tab_bg = 0x7f08023c;

  public static final int special_tab_round_bg = 0x7f08023d;

  public static final int test_custom_background = 0x7f08023e;

  public static final int toast_frame = 0x7f08023f;

  public static final int tooltip_frame_dark = 0x7f080240;

  public static final int tooltip_frame_light = 0x7f080241;

  /**
   * The ucrop_ run is unbroken from 0x242 to ucrop_wrapper_controls_shape at 0x257, which is 0x257
   * - 0x242 + 1 = 22 names.
   */
  public static final int ucrop_crop = 0x7f080242;

  public static final int ucrop_gif_bg = 0x7f080243;

  public static final int ucrop_ic_angle = 0x7f080244;

  public static final int ucrop_ic_crop = 0x7f080245;

  public static final int ucrop_ic_crop_unselected = 0x7f080246;

  public static final int ucrop_ic_cross = 0x7f080247;

  public static final int ucrop_ic_default_video = 0x7f080248;

  public static final int ucrop_ic_done = 0x7f080249;

  public static final int ucrop_ic_next = 0x7f08024a;

  public static final int ucrop_ic_reset = 0x7f08024b;

  /**
   * Selected and unselected icon pairs sit together, as in ucrop_ic_rotate at 0x24c and
   * ucrop_ic_rotate_unselected at 0x24d. The same holds for the crop and scale pairs.
   */
  public static final int ucrop_ic_rotate = 0x7f08024c;

  public static final int ucrop_ic_rotate_unselected = 0x7f08024d;

  public static final int ucrop_ic_scale = 0x7f08024e;

  public static final int ucrop_ic_scale_unselected = 0x7f08024f;

  public static final int ucrop_oval_true = 0x7f080250;

  public static final int ucrop_rotate = 0x7f080251;

  public static final int ucrop_scale = 0x7f080252;

  public static final int ucrop_shadow_upside = 0x7f080253;

  public static final int ucrop_vector_ic_crop = 0x7f080254;

  public static final int ucrop_vector_loader = 0x7f080255;

  public static final int ucrop_vector_loader_animated = 0x7f080256;

  public static final int ucrop_wrapper_controls_shape = 0x7f080257;

  /**
   * This is the highest value in the class. 0x7f080258 is entry 600 (0x258), and in decimal it is
   * 2131230720 + 600 = 2131231320.
   */
  public static final int web_explorer_progress = 0x7f080258;

  static {
    // Runs once when the class is initialized, before any code can read icon_avatar3. The assigned
    // value 0x7f0800ae fits between icon_audition (0xad) and icon_avatar4 (0xaf). Because the
    // field is set here rather than at its declaration, a read of it from another class triggers
    // this initialization.
    icon_avatar3 = 0x7f0800ae;
  }

  /**
   * The private constructor blocks instantiation from outside the class. Together with the final
   * modifier, this leaves the static fields as the only way to use it.
   */
  private R$drawable() {}
}
