/*
 * Maps each string resource name to a fixed int ID so code can ask Android's resource system for
 * localized text by name instead of by literal text. Every member is a public static final int
 * with a constant initializer, so the Java compiler copies the value into each caller at build
 * time and the class holds no state. An ID is the packed Android resource form: high byte 0x7f for
 * the app's own package, next byte 0x11 shared by every field here, and a 16-bit entry index in
 * the low half. Callers hand an ID to APIs such as Context.getString(int) or
 * TextView.setText(int), which resolve it against the current locale and configuration.
 */
package com.renvevik.module_mine;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated; the only way to use it is to read its static fields. The name with a dollar sign
 * is an ordinary Java identifier, and code refers to it as R$string directly, not through a nested
 * class. The fields are compile-time constants, so they can appear as case labels in a switch, and
 * a switch on a resource ID compiles against these exact values.
 */
public final class R$string {
    /**
     * Worked split of the first ID: 0x7f110000 has package byte 0x7f, type byte 0x11 and entry
     * index 0x0000. In the shown class each value is larger than the one before it, so the
     * declaration order is also numeric order. Because the value is inlined into callers, changing
     * the number here has no effect on code that was compiled against the old number until that
     * code is rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;

    public static final int abc_action_bar_up_description = 0x7f110001;

    public static final int abc_action_menu_overflow_description = 0x7f110002;

    public static final int abc_action_mode_done = 0x7f110003;

    public static final int abc_activity_chooser_view_see_all = 0x7f110004;

    public static final int abc_activitychooserview_choose_application = 0x7f110005;

    public static final int abc_capital_off = 0x7f110006;

    public static final int abc_capital_on = 0x7f110007;

    /**
     * The abc_menu_*_shortcut_label entries take consecutive indices 0x0008 through 0x0010 in the
     * text order of their middle word (alt, ctrl, delete, enter, function, meta, shift, space,
     * sym), and abc_prepend_shortcut_label follows at 0x0011 because "prepend" sorts after "menu".
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

    public static final int abc_menu_function_shortcut_label = 0x7f11000c;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

    public static final int abc_menu_space_shortcut_label = 0x7f11000f;

    public static final int abc_menu_sym_shortcut_label = 0x7f110010;

    public static final int abc_prepend_shortcut_label = 0x7f110011;

    /**
     * The abc_search* and abc_searchview_* names sit together because "abc_search_hint" sorts
     * before "abc_searchview_": at the first difference '_' (0x5F) is smaller than 'v' (0x76), so
     * abc_search_hint gets 0x0012 and the searchview entries follow at 0x0013 to 0x0017.
     */
    public static final int abc_search_hint = 0x7f110012;

    public static final int abc_searchview_description_clear = 0x7f110013;

    public static final int abc_searchview_description_query = 0x7f110014;

    public static final int abc_searchview_description_search = 0x7f110015;

    public static final int abc_searchview_description_submit = 0x7f110016;

    public static final int abc_searchview_description_voice = 0x7f110017;

    public static final int abc_shareactionprovider_share_with = 0x7f110018;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    public static final int androidx_camera_default_config_provider = 0x7f11001b;

    /**
     * Indices are not always contiguous: app_name is 0x7f11001c, but the next field,
     * appbar_scrolling_view_behavior, is 0x7f11001e, not 0x7f11001d. Code must therefore never
     * compute one ID from another by adding an offset; always name the field it needs.
     */
    public static final int app_name = 0x7f11001c;

    public static final int appbar_scrolling_view_behavior = 0x7f11001e;

    /**
     * Hex arithmetic shows in this pair: bd_pt is 0x7f11001f and bd_pt_hint is 0x7f110020, one
     * more, with the carry into the next hex digit. The shorter name sorts first because a prefix
     * is always ordered before any longer string that starts with it.
     */
    public static final int bd_pt = 0x7f11001f;

    public static final int bd_pt_hint = 0x7f110020;

    public static final int bottom_sheet_behavior = 0x7f110021;

    /**
     * brvah_* entries get consecutive indices 0x0022 to 0x0025, ordered by text: app_name,
     * load_end, load_failed, loading. "load_end" precedes "loading" because '_' (0x5F) is smaller
     * than 'i' (0x69).
     */
    public static final int brvah_app_name = 0x7f110022;

    public static final int brvah_load_end = 0x7f110023;

    public static final int brvah_load_failed = 0x7f110024;

    public static final int brvah_loading = 0x7f110025;

    public static final int camera_title = 0x7f110026;

    public static final int character_counter_content_description = 0x7f110027;

    public static final int character_counter_overflowed_content_description = 0x7f110028;

    public static final int character_counter_pattern = 0x7f110029;

    public static final int chip_text = 0x7f11002a;

    /**
     * Same prefix rule as bd_pt: clean_cache (0x002b) sorts before clean_cache_1 (0x002c), and
     * clear_text_end_icon_content_description follows at 0x002d because "clea" then 'n' (0x6E) is
     * smaller than 'r' (0x72).
     */
    public static final int clean_cache = 0x7f11002b;

    public static final int clean_cache_1 = 0x7f11002c;

    public static final int clear_text_end_icon_content_description = 0x7f11002d;

    public static final int common_agree = 0x7f11002e;

    public static final int common_input_pay_password = 0x7f11002f;

    public static final int common_input_send = 0x7f110030;

    public static final int common_input_word = 0x7f110031;

    /**
     * The three common_update_tip entries are consecutive (0x0032, 0x0033, 0x0034) with the bare
     * name first and then _next before _now, since 'e' precedes 'o'.
     */
    public static final int common_update_tip = 0x7f110032;

    public static final int common_update_tip_next = 0x7f110033;

    public static final int common_update_tip_now = 0x7f110034;

    /**
     * data_null is 0x7f110043, a jump of 0x0f from common_update_tip_now at 0x7f110034; this is
     * another place where neighbouring fields are not one index apart.
     */
    public static final int data_null = 0x7f110043;

    public static final int default_filedownloader_notification_content = 0x7f110044;

    public static final int default_filedownloader_notification_title = 0x7f110045;

    public static final int edit = 0x7f110046;

    public static final int error_icon_content_description = 0x7f110047;

    public static final int error_title = 0x7f110048;

    public static final int exposed_dropdown_menu_content_description = 0x7f110049;

    public static final int fab_transformation_scrim_behavior = 0x7f11004a;

    public static final int fab_transformation_sheet_behavior = 0x7f11004b;

    /**
     * fgh_* IDs run from 0x004c to 0x0052 in text order: all mask_* names first, then text_*.
     * Within text_*, "loading" precedes "loading_failed" and "loading_finish" by the prefix rule,
     * and "failed" precedes "finish" because 'a' is smaller than 'i'.
     */
    public static final int fgh_mask_bottom = 0x7f11004c;

    public static final int fgh_mask_top_pull = 0x7f11004d;

    public static final int fgh_mask_top_release = 0x7f11004e;

    public static final int fgh_text_game_over = 0x7f11004f;

    public static final int fgh_text_loading = 0x7f110050;

    public static final int fgh_text_loading_failed = 0x7f110051;

    public static final int fgh_text_loading_finish = 0x7f110052;

    /**
     * find_title_36 to find_title_42 take consecutive indices 0x0053 to 0x0059. Here the numeric
     * suffixes all have two digits, so text order and numeric order agree; that does not hold for
     * suffix ranges that mix one and two digits, as in the mine_* groups below.
     */
    public static final int find_title_36 = 0x7f110053;

    public static final int find_title_37 = 0x7f110054;

    public static final int find_title_38 = 0x7f110055;

    public static final int find_title_39 = 0x7f110056;

    public static final int find_title_40 = 0x7f110057;

    public static final int find_title_41 = 0x7f110058;

    public static final int find_title_42 = 0x7f110059;

    public static final int finish = 0x7f11005a;

    /**
     * gravity_center, gravity_left and gravity_right are plain alphabetical at 0x005b, 0x005c and
     * 0x005d; each is only a handle for text, not a Gravity constant, so it cannot be passed where
     * a layout gravity flag is expected.
     */
    public static final int gravity_center = 0x7f11005b;

    public static final int gravity_left = 0x7f11005c;

    public static final int gravity_right = 0x7f11005d;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005e;

    /**
     * The home_* fields skip indices: home_help_1 is 0x005f, home_msg_5 is 0x0064 and
     * home_share_title_1 is 0x0067. Only the names declared here may be used from this class.
     */
    public static final int home_help_1 = 0x7f11005f;

    public static final int home_msg_5 = 0x7f110064;

    public static final int home_share_title_1 = 0x7f110067;

    public static final int home_share_title_2 = 0x7f110068;

    public static final int home_share_title_3 = 0x7f110069;

    public static final int icon_content_description = 0x7f11006a;

    public static final int item_view_role_description = 0x7f11006b;

    /**
     * lib_common_* entries form one run from 0x006c to 0x009d. Within it, sub-prefixes group by
     * text order: btn_* (0x006d to 0x0073), then error, format_unit_price, head_protrait_setting,
     * jurisdiction, main_* and so on.
     */
    public static final int lib_common_app_name = 0x7f11006c;

    public static final int lib_common_btn_cancel = 0x7f11006d;

    public static final int lib_common_btn_confim = 0x7f11006e;

    public static final int lib_common_btn_exit = 0x7f11006f;

    public static final int lib_common_btn_next = 0x7f110070;

    public static final int lib_common_btn_refresh = 0x7f110071;

    public static final int lib_common_btn_save = 0x7f110072;

    public static final int lib_common_btn_submit = 0x7f110073;

    public static final int lib_common_error = 0x7f110074;

    public static final int lib_common_format_unit_price = 0x7f110075;

    public static final int lib_common_head_protrait_setting = 0x7f110076;

    public static final int lib_common_jurisdiction = 0x7f110077;

    public static final int lib_common_main_exit = 0x7f110078;

    public static final int lib_common_main_loading = 0x7f110079;

    public static final int lib_common_main_net_error = 0x7f11007a;

    /**
     * lib_common_main_process and its variants show the prefix rule several times: main_process
     * (0x007b) comes first, then _fail (0x007c), then _getting (0x007d) and _getting_fail
     * (0x007e), then _success (0x007f).
     */
    public static final int lib_common_main_process = 0x7f11007b;

    public static final int lib_common_main_process_fail = 0x7f11007c;

    public static final int lib_common_main_process_getting = 0x7f11007d;

    public static final int lib_common_main_process_getting_fail = 0x7f11007e;

    public static final int lib_common_main_process_success = 0x7f11007f;

    public static final int lib_common_main_service_error = 0x7f110080;

    public static final int lib_common_main_service_net_error = 0x7f110081;

    public static final int lib_common_main_submit = 0x7f110082;

    public static final int lib_common_main_submit_failed = 0x7f110083;

    public static final int lib_common_main_submit_success = 0x7f110084;

    public static final int lib_common_main_tologin = 0x7f110085;

    public static final int lib_common_main_tologin_success = 0x7f110086;

    public static final int lib_common_more_user_management_add_user_no_photo_ablbum = 0x7f110087;

    public static final int lib_common_more_user_management_add_user_sd = 0x7f110088;

    public static final int lib_common_more_user_management_error = 0x7f110089;

    public static final int lib_common_more_user_management_no_show_drawable = 0x7f11008a;

    public static final int lib_common_more_user_management_no_show_file = 0x7f11008b;

    public static final int lib_common_null_data = 0x7f11008c;

    public static final int lib_common_ok_cancel = 0x7f11008d;

    public static final int lib_common_ok_notifyMsg = 0x7f11008e;

    public static final int lib_common_ok_notifyTitle = 0x7f11008f;

    public static final int lib_common_ok_setting = 0x7f110090;

    /**
     * lib_common_service_error_1 to _5 take consecutive indices 0x0091 to 0x0095. Their suffixes
     * are single digits, so adding 1 to one ID gives the next numbered entry here, but this is an
     * accident of the current set of names, not a rule code should depend on.
     */
    public static final int lib_common_service_error_1 = 0x7f110091;

    public static final int lib_common_service_error_2 = 0x7f110092;

    public static final int lib_common_service_error_3 = 0x7f110093;

    public static final int lib_common_service_error_4 = 0x7f110094;

    public static final int lib_common_service_error_5 = 0x7f110095;

    public static final int lib_common_tip_dialog_1 = 0x7f110096;

    public static final int lib_common_tip_dialog_2 = 0x7f110097;

    public static final int lib_common_tip_dialog_3 = 0x7f110098;

    public static final int lib_common_tip_dialog_4 = 0x7f110099;

    public static final int lib_common_update = 0x7f11009a;

    public static final int lib_common_useredit_photo_albums = 0x7f11009b;

    public static final int lib_common_useredit_photo_photograph = 0x7f11009c;

    public static final int lib_common_webview_error = 0x7f11009d;

    /**
     * lib_net_net_tip_1 to _9 run from 0x009e to 0x00a6 with single-digit suffixes, so text and
     * numeric order agree; adding a tenth entry would place _10 right after _1 and shift the
     * indices of _2 onward.
     */
    public static final int lib_net_net_tip_1 = 0x7f11009e;

    public static final int lib_net_net_tip_2 = 0x7f11009f;

    public static final int lib_net_net_tip_3 = 0x7f1100a0;

    public static final int lib_net_net_tip_4 = 0x7f1100a1;

    public static final int lib_net_net_tip_5 = 0x7f1100a2;

    public static final int lib_net_net_tip_6 = 0x7f1100a3;

    public static final int lib_net_net_tip_7 = 0x7f1100a4;

    public static final int lib_net_net_tip_8 = 0x7f1100a5;

    public static final int lib_net_net_tip_9 = 0x7f1100a6;

    /**
     * library_android_database_sqlcipher_* fields are ordinary string IDs like the rest (0x00a7 to
     * 0x00af); the class treats them no differently, and whatever they contain is read through the
     * same getString calls.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f1100a7;

    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1100a8;

    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1100a9;

    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1100aa;

    public static final int library_android_database_sqlcipher_libraryName = 0x7f1100ab;

    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1100ac;

    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1100ad;

    public static final int library_android_database_sqlcipher_licenseLink = 0x7f1100ae;

    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1100af;

    public static final int material_slider_range_end = 0x7f1100b0;

    public static final int material_slider_range_start = 0x7f1100b1;

    /**
     * mine_audit_1 to _8 are single-digit and consecutive (0x00b2 to 0x00b9);
     * mine_become_teacher_1 to _5 follow at 0x00ba to 0x00be because "audit" sorts before
     * "become".
     */
    public static final int mine_audit_1 = 0x7f1100b2;

    public static final int mine_audit_2 = 0x7f1100b3;

    public static final int mine_audit_3 = 0x7f1100b4;

    public static final int mine_audit_4 = 0x7f1100b5;

    public static final int mine_audit_5 = 0x7f1100b6;

    public static final int mine_audit_6 = 0x7f1100b7;

    public static final int mine_audit_7 = 0x7f1100b8;

    public static final int mine_audit_8 = 0x7f1100b9;

    public static final int mine_become_teacher_1 = 0x7f1100ba;

    public static final int mine_become_teacher_2 = 0x7f1100bb;

    public static final int mine_become_teacher_3 = 0x7f1100bc;

    public static final int mine_become_teacher_4 = 0x7f1100bd;

    public static final int mine_become_teacher_5 = 0x7f1100be;

    /**
     * Text order breaks numeric order here: mine_class_package_1 is 0x7f1100bf, but the next
     * index, 0x7f1100c0, belongs to mine_class_package_10, and mine_class_package_2 is 0x7f1100ca.
     * A loop that reads mine_class_package_1 + 1 would get the text for _10, not _2, so each
     * numbered field must be referenced by its own name.
     */
    public static final int mine_class_package_1 = 0x7f1100bf;

    public static final int mine_class_package_10 = 0x7f1100c0;

    public static final int mine_class_package_11 = 0x7f1100c1;

    public static final int mine_class_package_12 = 0x7f1100c2;

    public static final int mine_class_package_13 = 0x7f1100c3;

    public static final int mine_class_package_14 = 0x7f1100c4;

    public static final int mine_class_package_15 = 0x7f1100c5;

    public static final int mine_class_package_16 = 0x7f1100c6;

    public static final int mine_class_package_17 = 0x7f1100c7;

    public static final int mine_class_package_18 = 0x7f1100c8;

    public static final int mine_class_package_19 = 0x7f1100c9;

    /**
     * mine_class_package_2 lands at 0x00ca because every name starting "_1" (_1 and _10 to _19,
     * eleven names from 0x00bf) sorts before it: 0x00bf + 11 = 0x00ca.
     */
    public static final int mine_class_package_2 = 0x7f1100ca;

    public static final int mine_class_package_20 = 0x7f1100cb;

    public static final int mine_class_package_21 = 0x7f1100cc;

    public static final int mine_class_package_22 = 0x7f1100cd;

    public static final int mine_class_package_23 = 0x7f1100ce;

    public static final int mine_class_package_24 = 0x7f1100cf;

    public static final int mine_class_package_25 = 0x7f1100d0;

    public static final int mine_class_package_26 = 0x7f1100d1;

    public static final int mine_class_package_27 = 0x7f1100d2;

    public static final int mine_class_package_28 = 0x7f1100d3;

    public static final int mine_class_package_29 = 0x7f1100d4;

    public static final int mine_class_package_3 = 0x7f1100d5;

    public static final int mine_class_package_30 = 0x7f1100d6;

    public static final int mine_class_package_31 = 0x7f1100d7;

    public static final int mine_class_package_32 = 0x7f1100d8;

    public static final int mine_class_package_33 = 0x7f1100d9;

    public static final int mine_class_package_34 = 0x7f1100da;

    public static final int mine_class_package_35 = 0x7f1100db;

    public static final int mine_class_package_36 = 0x7f1100dc;

    public static final int mine_class_package_37 = 0x7f1100dd;

    public static final int mine_class_package_38 = 0x7f1100de;

    public static final int mine_class_package_39 = 0x7f1100df;

    public static final int mine_class_package_4 = 0x7f1100e0;

    public static final int mine_class_package_40 = 0x7f1100e1;

    public static final int mine_class_package_41 = 0x7f1100e2;

    public static final int mine_class_package_42 = 0x7f1100e3;

    public static final int mine_class_package_43 = 0x7f1100e4;

    public static final int mine_class_package_5 = 0x7f1100e5;

    public static final int mine_class_package_6 = 0x7f1100e6;

    public static final int mine_class_package_7 = 0x7f1100e7;

    public static final int mine_class_package_8 = 0x7f1100e8;

    public static final int mine_class_package_9 = 0x7f1100e9;

    /**
     * mine_class_package_pay_time comes after mine_class_package_9 at 0x00ea because digits ('9'
     * is 0x39) sort before lowercase letters ('p' is 0x70).
     */
    public static final int mine_class_package_pay_time = 0x7f1100ea;

    public static final int mine_collect_1 = 0x7f1100eb;

    /**
     * mine_info_* repeats the same pattern on a smaller scale: _1 is 0x00ec, then _10, _11 and _12
     * at 0x00ed to 0x00ef, and only then _2 at 0x00f0.
     */
    public static final int mine_info_1 = 0x7f1100ec;

    public static final int mine_info_10 = 0x7f1100ed;

    public static final int mine_info_11 = 0x7f1100ee;

    public static final int mine_info_12 = 0x7f1100ef;

    public static final int mine_info_2 = 0x7f1100f0;

    public static final int mine_info_3 = 0x7f1100f1;

    public static final int mine_info_4 = 0x7f1100f2;

    public static final int mine_info_5 = 0x7f1100f3;

    public static final int mine_info_6 = 0x7f1100f4;

    public static final int mine_info_7 = 0x7f1100f5;

    public static final int mine_info_8 = 0x7f1100f6;

    public static final int mine_info_9 = 0x7f1100f7;

    /**
     * mine_invite_* follows the same order, so mine_invite_2 (0x00fd) comes after mine_invite_13
     * (0x00fc).
     */
    public static final int mine_invite_1 = 0x7f1100f8;

    public static final int mine_invite_10 = 0x7f1100f9;

    public static final int mine_invite_11 = 0x7f1100fa;

    public static final int mine_invite_12 = 0x7f1100fb;

    public static final int mine_invite_13 = 0x7f1100fc;

    public static final int mine_invite_2 = 0x7f1100fd;

    public static final int mine_invite_3 = 0x7f1100fe;

    public static final int mine_invite_4 = 0x7f1100ff;

    public static final int mine_invite_5 = 0x7f110100;

    public static final int mine_invite_6 = 0x7f110101;

    public static final int mine_invite_7 = 0x7f110102;

    public static final int mine_invite_8 = 0x7f110103;

    public static final int mine_invite_9 = 0x7f110104;

    /**
     * mine_login_1 to _29 occupy 0x0105 to 0x0121 in text order; mine_login_2 is at 0x0110 because
     * _1 and _10 through _19 come first, and mine_login_3 is at 0x011b after _2 and _20 through
     * _29.
     */
    public static final int mine_login_1 = 0x7f110105;

    public static final int mine_login_10 = 0x7f110106;

    public static final int mine_login_11 = 0x7f110107;

    public static final int mine_login_12 = 0x7f110108;

    public static final int mine_login_13 = 0x7f110109;

    public static final int mine_login_14 = 0x7f11010a;

    public static final int mine_login_15 = 0x7f11010b;

    public static final int mine_login_16 = 0x7f11010c;

    public static final int mine_login_17 = 0x7f11010d;

    public static final int mine_login_18 = 0x7f11010e;

    public static final int mine_login_19 = 0x7f11010f;

    public static final int mine_login_2 = 0x7f110110;

    public static final int mine_login_20 = 0x7f110111;

    public static final int mine_login_21 = 0x7f110112;

    public static final int mine_login_22 = 0x7f110113;

    public static final int mine_login_23 = 0x7f110114;

    public static final int mine_login_24 = 0x7f110115;

    public static final int mine_login_25 = 0x7f110116;

    public static final int mine_login_26 = 0x7f110117;

    public static final int mine_login_27 = 0x7f110118;

    public static final int mine_login_28 = 0x7f110119;

    public static final int mine_login_29 = 0x7f11011a;

    public static final int mine_login_3 = 0x7f11011b;

    public static final int mine_login_4 = 0x7f11011c;

    public static final int mine_login_5 = 0x7f11011d;

    public static final int mine_login_6 = 0x7f11011e;

    public static final int mine_login_7 = 0x7f11011f;

    public static final int mine_login_8 = 0x7f110120;

    public static final int mine_login_9 = 0x7f110121;

    public static final int mine_phone_1 = 0x7f110122;

    public static final int mine_phone_2 = 0x7f110123;

    public static final int mine_save_image_2 = 0x7f110124;

    public static final int mine_save_image_3 = 0x7f110125;

    /**
     * mine_setting_* shows how a named sub-group is placed: the numbered entries end with
     * mine_setting_9 at 0x0137, mine_setting_about_* follows at 0x0138 because '9' (0x39) is
     * smaller than 'a' (0x61), and mine_setting_account_cancellation_* follows at 0x013f because
     * "ab" sorts before "ac".
     */
    public static final int mine_setting_1 = 0x7f110126;

    public static final int mine_setting_10 = 0x7f110127;

    public static final int mine_setting_11 = 0x7f110128;

    public static final int mine_setting_12 = 0x7f110129;

    public static final int mine_setting_13 = 0x7f11012a;

    public static final int mine_setting_14 = 0x7f11012b;

    public static final int mine_setting_15 = 0x7f11012c;

    public static final int mine_setting_16 = 0x7f11012d;

    public static final int mine_setting_17 = 0x7f11012e;

    public static final int mine_setting_18 = 0x7f11012f;

    public static final int mine_setting_2 = 0x7f110130;

    public static final int mine_setting_3 = 0x7f110131;

    public static final int mine_setting_4 = 0x7f110132;

    public static final int mine_setting_5 = 0x7f110133;

    public static final int mine_setting_6 = 0x7f110134;

    public static final int mine_setting_7 = 0x7f110135;

    public static final int mine_setting_8 = 0x7f110136;

    public static final int mine_setting_9 = 0x7f110137;

    public static final int mine_setting_about_1 = 0x7f110138;

    public static final int mine_setting_about_2 = 0x7f110139;

    public static final int mine_setting_about_3 = 0x7f11013a;

    public static final int mine_setting_about_4 = 0x7f11013b;

    public static final int mine_setting_about_5 = 0x7f11013c;

    public static final int mine_setting_about_6 = 0x7f11013d;

    public static final int mine_setting_about_7 = 0x7f11013e;

    public static final int mine_setting_account_cancellation_1 = 0x7f11013f;

    public static final int mine_setting_account_cancellation_2 = 0x7f110140;

    public static final int mine_setting_account_cancellation_3 = 0x7f110141;

    public static final int mine_setting_account_cancellation_4 = 0x7f110142;

    public static final int mine_setting_account_cancellation_5 = 0x7f110143;

    public static final int mine_setting_account_cancellation_6 = 0x7f110144;

    /**
     * mine_setting_pwd_* starts at 0x0145, after the account_cancellation entries since 'p'
     * follows 'a'; inside it, the usual text order puts _10 to _15 between _1 and _2.
     */
    public static final int mine_setting_pwd_1 = 0x7f110145;

    public static final int mine_setting_pwd_10 = 0x7f110146;

    public static final int mine_setting_pwd_11 = 0x7f110147;

    public static final int mine_setting_pwd_12 = 0x7f110148;

    public static final int mine_setting_pwd_13 = 0x7f110149;

    public static final int mine_setting_pwd_14 = 0x7f11014a;

    public static final int mine_setting_pwd_15 = 0x7f11014b;

    public static final int mine_setting_pwd_2 = 0x7f11014c;

    public static final int mine_setting_pwd_3 = 0x7f11014d;

    public static final int mine_setting_pwd_4 = 0x7f11014e;

    public static final int mine_setting_pwd_5 = 0x7f11014f;

    public static final int mine_setting_pwd_6 = 0x7f110150;

    public static final int mine_setting_pwd_7 = 0x7f110151;

    public static final int mine_setting_pwd_8 = 0x7f110152;

    public static final int mine_setting_pwd_9 = 0x7f110153;

    /**
     * mine_wallet_1 to _27 occupy 0x0154 to 0x016e; mine_wallet_3 is at 0x0168 because it sorts
     * after _2 and all of _20 through _27.
     */
    public static final int mine_wallet_1 = 0x7f110154;

    public static final int mine_wallet_10 = 0x7f110155;

    public static final int mine_wallet_11 = 0x7f110156;

    public static final int mine_wallet_12 = 0x7f110157;

    public static final int mine_wallet_13 = 0x7f110158;

    public static final int mine_wallet_14 = 0x7f110159;

    public static final int mine_wallet_15 = 0x7f11015a;

    public static final int mine_wallet_16 = 0x7f11015b;

    public static final int mine_wallet_17 = 0x7f11015c;

    public static final int mine_wallet_18 = 0x7f11015d;

    public static final int mine_wallet_19 = 0x7f11015e;

    public static final int mine_wallet_2 = 0x7f11015f;

    public static final int mine_wallet_20 = 0x7f110160;

    public static final int mine_wallet_21 = 0x7f110161;

    public static final int mine_wallet_22 = 0x7f110162;

    public static final int mine_wallet_23 = 0x7f110163;

    public static final int mine_wallet_24 = 0x7f110164;

    public static final int mine_wallet_25 = 0x7f110165;

    public static final int mine_wallet_26 = 0x7f110166;

    public static final int mine_wallet_27 = 0x7f110167;

    public static final int mine_wallet_3 = 0x7f110168;

    public static final int mine_wallet_4 = 0x7f110169;

    public static final int mine_wallet_5 = 0x7f11016a;

    public static final int mine_wallet_6 = 0x7f11016b;

    public static final int mine_wallet_7 = 0x7f11016c;

    public static final int mine_wallet_8 = 0x7f11016d;

    public static final int mine_wallet_9 = 0x7f11016e;

    /**
     * mine_wx_login_user_tip_1 and _2 close the mine_* run at 0x016f and 0x0170; "wx" sorts after
     * "wallet" because 'x' follows 'a'.
     */
    public static final int mine_wx_login_user_tip_1 = 0x7f11016f;

    public static final int mine_wx_login_user_tip_2 = 0x7f110170;

    /**
     * mtrl_* entries run from 0x0171 to 0x0193. The mtrl_picker_* names alone run from 0x0175 to
     * 0x0193, ordered by text, for example invalid_format (0x017e) before invalid_format_example
     * (0x017f) by the prefix rule.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110171;

    public static final int mtrl_chip_close_icon_content_description = 0x7f110172;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110173;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110174;

    public static final int mtrl_picker_a11y_next_month = 0x7f110175;

    public static final int mtrl_picker_a11y_prev_month = 0x7f110176;

    public static final int mtrl_picker_announce_current_selection = 0x7f110177;

    public static final int mtrl_picker_cancel = 0x7f110178;

    public static final int mtrl_picker_confirm = 0x7f110179;

    public static final int mtrl_picker_date_header_selected = 0x7f11017a;

    public static final int mtrl_picker_date_header_title = 0x7f11017b;

    public static final int mtrl_picker_date_header_unselected = 0x7f11017c;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f11017d;

    public static final int mtrl_picker_invalid_format = 0x7f11017e;

    public static final int mtrl_picker_invalid_format_example = 0x7f11017f;

    public static final int mtrl_picker_invalid_format_use = 0x7f110180;

    public static final int mtrl_picker_invalid_range = 0x7f110181;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f110182;

    public static final int mtrl_picker_out_of_range = 0x7f110183;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110184;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110185;

    public static final int mtrl_picker_range_header_selected = 0x7f110186;

    public static final int mtrl_picker_range_header_title = 0x7f110187;

    public static final int mtrl_picker_range_header_unselected = 0x7f110188;

    public static final int mtrl_picker_save = 0x7f110189;

    public static final int mtrl_picker_text_input_date_hint = 0x7f11018a;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11018b;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11018c;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f11018d;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f11018e;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f11018f;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110190;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110191;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110192;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110193;

    /**
     * my_cahnnel (0x0194) and other_channel (0x0195) are separate IDs; the names are used as they
     * are spelled, and code must reference these exact identifiers.
     */
    public static final int my_cahnnel = 0x7f110194;

    public static final int other_channel = 0x7f110195;

    public static final int password_toggle_content_description = 0x7f110196;

    public static final int path_password_eye = 0x7f110197;

    public static final int path_password_eye_mask_strike_through = 0x7f110198;

    public static final int path_password_eye_mask_visible = 0x7f110199;

    public static final int path_password_strike_through = 0x7f11019a;

    public static final int perferct_toast_title_8 = 0x7f11019b;

    public static final int photo_select_title = 0x7f11019c;

    /**
     * picture_* entries form one long contiguous run from 0x019d to 0x01d7. Examples of the
     * ordering: picture_camera (0x01a1), then picture_camera_roll (0x01a2) and
     * picture_camera_roll_num (0x01a3) by the prefix rule.
     */
    public static final int picture_all_audio = 0x7f11019d;

    public static final int picture_audio = 0x7f11019e;

    public static final int picture_audio_empty = 0x7f11019f;

    public static final int picture_audio_error = 0x7f1101a0;

    public static final int picture_camera = 0x7f1101a1;

    public static final int picture_camera_roll = 0x7f1101a2;

    public static final int picture_camera_roll_num = 0x7f1101a3;

    public static final int picture_cancel = 0x7f1101a4;

    public static final int picture_choose_limit_seconds = 0x7f1101a5;

    public static final int picture_choose_max_seconds = 0x7f1101a6;

    public static final int picture_choose_min_seconds = 0x7f1101a7;

    public static final int picture_completed = 0x7f1101a8;

    public static final int picture_confirm = 0x7f1101a9;

    public static final int picture_data_exception = 0x7f1101aa;

    public static final int picture_done = 0x7f1101ab;

    public static final int picture_done_front_num = 0x7f1101ac;

    public static final int picture_empty = 0x7f1101ad;

    public static final int picture_empty_audio_title = 0x7f1101ae;

    public static final int picture_empty_title = 0x7f1101af;

    public static final int picture_error = 0x7f1101b0;

    public static final int picture_gif_tag = 0x7f1101b1;

    public static final int picture_go_setting = 0x7f1101b2;

    public static final int picture_jurisdiction = 0x7f1101b3;

    public static final int picture_long_chart = 0x7f1101b4;

    public static final int picture_message_audio_max_num = 0x7f1101b5;

    public static final int picture_message_max_num = 0x7f1101b6;

    public static final int picture_message_video_max_num = 0x7f1101b7;

    public static final int picture_min_img_num = 0x7f1101b8;

    public static final int picture_min_video_num = 0x7f1101b9;

    public static final int picture_not_crop_data = 0x7f1101ba;

    public static final int picture_original_image = 0x7f1101bb;

    public static final int picture_pause_audio = 0x7f1101bc;

    public static final int picture_photo_camera = 0x7f1101bd;

    public static final int picture_photo_pictures = 0x7f1101be;

    public static final int picture_photo_recording = 0x7f1101bf;

    public static final int picture_photograph = 0x7f1101c0;

    public static final int picture_play_audio = 0x7f1101c1;

    public static final int picture_please = 0x7f1101c2;

    public static final int picture_please_select = 0x7f1101c3;

    public static final int picture_preview = 0x7f1101c4;

    public static final int picture_preview_image_num = 0x7f1101c5;

    public static final int picture_preview_num = 0x7f1101c6;

    public static final int picture_prompt = 0x7f1101c7;

    public static final int picture_prompt_content = 0x7f1101c8;

    public static final int picture_quit_audio = 0x7f1101c9;

    public static final int picture_record_video = 0x7f1101ca;

    public static final int picture_recording_time_is_short = 0x7f1101cb;

    public static final int picture_rule = 0x7f1101cc;

    public static final int picture_save_error = 0x7f1101cd;

    public static final int picture_save_success = 0x7f1101ce;

    public static final int picture_select = 0x7f1101cf;

    public static final int picture_send = 0x7f1101d0;

    public static final int picture_send_num = 0x7f1101d1;

    public static final int picture_stop_audio = 0x7f1101d2;

    public static final int picture_take_picture = 0x7f1101d3;

    public static final int picture_tape = 0x7f1101d4;

    public static final int picture_video_error = 0x7f1101d5;

    public static final int picture_video_toast = 0x7f1101d6;

    public static final int picture_warning = 0x7f1101d7;

    public static final int qmui_tool_fixellipsize = 0x7f1101d8;

    public static final int search_menu_title = 0x7f1101d9;

    /**
     * srl_* IDs run from 0x01da to 0x01ea; all footer_* names come before header_* because 'f'
     * precedes 'h', and within each sub-group the suffixes are in text order.
     */
    public static final int srl_component_falsify = 0x7f1101da;

    public static final int srl_content_empty = 0x7f1101db;

    public static final int srl_footer_failed = 0x7f1101dc;

    public static final int srl_footer_finish = 0x7f1101dd;

    public static final int srl_footer_loading = 0x7f1101de;

    public static final int srl_footer_nothing = 0x7f1101df;

    public static final int srl_footer_pulling = 0x7f1101e0;

    public static final int srl_footer_refreshing = 0x7f1101e1;

    public static final int srl_footer_release = 0x7f1101e2;

    public static final int srl_header_failed = 0x7f1101e3;

    public static final int srl_header_finish = 0x7f1101e4;

    public static final int srl_header_loading = 0x7f1101e5;

    public static final int srl_header_pulling = 0x7f1101e6;

    public static final int srl_header_refreshing = 0x7f1101e7;

    public static final int srl_header_release = 0x7f1101e8;

    public static final int srl_header_secondary = 0x7f1101e9;

    public static final int srl_header_update = 0x7f1101ea;

    /**
     * status_bar_notification_info_overflow is 0x01eb and the next field, tip_drag, is 0x01f7, so
     * this is another non-contiguous step; do not derive tip_drag from this value.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1101eb;

    public static final int tip_drag = 0x7f1101f7;

    /**
     * title_ownloadStatus1 to title_ownloadStatus5 take consecutive indices 0x01f8 to 0x01fc; the
     * names are used as spelled.
     */
    public static final int title_ownloadStatus1 = 0x7f1101f8;

    public static final int title_ownloadStatus2 = 0x7f1101f9;

    public static final int title_ownloadStatus3 = 0x7f1101fa;

    public static final int title_ownloadStatus4 = 0x7f1101fb;

    public static final int title_ownloadStatus5 = 0x7f1101fc;

    /**
     * ucrop_* entries run from 0x01fd to 0x0205 in text order; ucrop_label_edit_photo and
     * ucrop_label_original share the label_ prefix and sort by their next word.
     */
    public static final int ucrop_crop = 0x7f1101fd;

    public static final int ucrop_error_input_data_is_absent = 0x7f1101fe;

    public static final int ucrop_gif_tag = 0x7f1101ff;

    public static final int ucrop_label_edit_photo = 0x7f110200;

    public static final int ucrop_label_original = 0x7f110201;

    public static final int ucrop_menu_crop = 0x7f110202;

    public static final int ucrop_mutate_exception_hint = 0x7f110203;

    public static final int ucrop_rotate = 0x7f110204;

    public static final int ucrop_scale = 0x7f110205;

    /**
     * wx_title_1 to wx_title_4 are consecutive from 0x0206 to 0x0209; wx_title_4 at 0x7f110209 is
     * the largest value in the class.
     */
    public static final int wx_title_1 = 0x7f110206;

    public static final int wx_title_2 = 0x7f110207;

    public static final int wx_title_3 = 0x7f110208;

    public static final int wx_title_4 = 0x7f110209;

    /**
     * Private and empty, this constructor stops any instance from being made; combined with the
     * final class, every use goes through the static fields, and no code outside the class can
     * create an object of this type.
     */
    private R$string() {
    }
}
