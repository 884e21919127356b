/*
 * Binds color names to fixed int ids, one public static final int per name. Under Java rules each
 * field is a constant variable, so any class that reads one copies the number into its own
 * compiled code and sees a changed value only after it is recompiled. Values rise strictly from
 * the first field to the last and follow the names in character-code order. Some groups are
 * separated by runs of unused numbers. Nothing changes at run time and no call order applies.
 */
package com.library;

/**
 * A final class whose only constructor is private, so it only holds constants: outside code can
 * neither subclass it nor create an instance with new.
 */
public final class R$color {
    /**
     * Ids follow name order rather than pairing each base with its variants: app_color_blue is
     * 2131099677 but app_color_blue_disabled is 2131099681, because the three app_color_blue_2
     * names sort in between ('2' comes before 'd'). A variant id therefore cannot be found by
     * adding a fixed offset to its base id.
     */
    public static final int app_color_blue = 2131099677;
    public static final int app_color_blue_2 = 2131099678;
    public static final int app_color_blue_2_disabled = 2131099679;
    public static final int app_color_blue_2_pressed = 2131099680;
    public static final int app_color_blue_disabled = 2131099681;
    public static final int app_color_blue_pressed = 2131099682;
    public static final int app_color_description = 2131099683;
    /**
     * The nine theme ids are contiguous, 2131099684 through 2131099692, so app_color_theme_n
     * equals 2131099683 plus n for n from 1 to 9.
     */
    public static final int app_color_theme_1 = 2131099684;
    public static final int app_color_theme_2 = 2131099685;
    public static final int app_color_theme_3 = 2131099686;
    public static final int app_color_theme_4 = 2131099687;
    public static final int app_color_theme_5 = 2131099688;
    public static final int app_color_theme_6 = 2131099689;
    public static final int app_color_theme_7 = 2131099690;
    public static final int app_color_theme_8 = 2131099691;
    public static final int app_color_theme_9 = 2131099692;
    /**
     * The sequence jumps from 2131099692 to 2131099697 here; no field in this class holds the four
     * values in between.
     */
    public static final int bar_divider = 2131099697;
    public static final int bg_trant = 2131099698;
    /**
     * The black suffixes are compared as text, not as numbers, so black5 (2131099704) comes after
     * black30 (2131099703) and before black52 (2131099705); the suffix does not predict the id.
     */
    public static final int black = 2131099699;
    public static final int black15 = 2131099700;
    public static final int black18 = 2131099701;
    public static final int black20 = 2131099702;
    public static final int black30 = 2131099703;
    public static final int black5 = 2131099704;
    public static final int black52 = 2131099705;
    public static final int black60 = 2131099706;
    public static final int black70 = 2131099707;
    public static final int black8 = 2131099708;
    public static final int blue = 2131099709;
    /**
     * blue ends one run at 2131099709 and click_down_bg starts the next at 2131099732, leaving 22
     * values unused.
     */
    public static final int click_down_bg = 2131099732;
    public static final int colorHelper_square_alpha_background = 2131099733;
    public static final int colorHelper_square_from_ratio_background = 2131099734;
    public static final int colorHelper_square_to_ratio_background = 2131099735;
    /**
     * The color_ names sort digits first, then capital letters, then lower-case letters, matching
     * character codes: color_9ecafa (2131099786) is followed by color_C8C8C8 (2131099787), and
     * color_FC4359 precedes color_a0a5ae.
     */
    public static final int color_0D000000 = 2131099736;
    public static final int color_121212 = 2131099737;
    public static final int color_12b8ed = 2131099738;
    public static final int color_164382 = 2131099739;
    public static final int color_16b9ed = 2131099740;
    public static final int color_1a000000 = 2131099741;
    public static final int color_1a3f9497 = 2131099742;
    public static final int color_272727 = 2131099743;
    public static final int color_2a221f = 2131099744;
    public static final int color_2a2a2c = 2131099745;
    public static final int color_333333 = 2131099746;
    public static final int color_33d3f3fd = 2131099747;
    public static final int color_34353d = 2131099748;
    public static final int color_353737 = 2131099749;
    public static final int color_3670 = 2131099750;
    public static final int color_385cd4 = 2131099751;
    public static final int color_38644e = 2131099752;
    /**
     * 2131099753 is skipped: color_38644e is 2131099752 and color_3c72fa is 2131099754.
     */
    public static final int color_3c72fa = 2131099754;
    public static final int color_404040 = 2131099755;
    public static final int color_42b14 = 2131099756;
    public static final int color_48ccc7 = 2131099757;
    public static final int color_48ccc8 = 2131099758;
    public static final int color_4dff6824 = 2131099759;
    public static final int color_555555 = 2131099760;
    public static final int color_595959 = 2131099761;
    public static final int color_62fff2 = 2131099762;
    public static final int color_6300 = 2131099763;
    public static final int color_64dbd7 = 2131099764;
    public static final int color_666 = 2131099765;
    public static final int color_666c = 2131099766;
    public static final int color_6ddfdb = 2131099767;
    public static final int color_6e12b8ed = 2131099768;
    public static final int color_6fdfdb = 2131099769;
    public static final int color_7236cc = 2131099770;
    public static final int color_73e1dd = 2131099771;
    public static final int color_7777 = 2131099772;
    public static final int color_7a7e8d = 2131099773;
    public static final int color_7c3ec2 = 2131099774;
    public static final int color_7fca33 = 2131099775;
    public static final int color_80000000 = 2131099776;
    public static final int color_8088af = 2131099777;
    public static final int color_818290 = 2131099778;
    public static final int color_85b0ff = 2131099779;
    public static final int color_8888 = 2131099780;
    public static final int color_8e91ff = 2131099781;
    public static final int color_93ecff = 2131099782;
    public static final int color_998282 = 2131099783;
    public static final int color_999999 = 2131099784;
    public static final int color_9a9aae = 2131099785;
    public static final int color_9ecafa = 2131099786;
    public static final int color_C8C8C8 = 2131099787;
    public static final int color_EA6017 = 2131099788;
    public static final int color_FC4359 = 2131099789;
    /**
     * 2131099790 is skipped between color_FC4359 and this field.
     */
    public static final int color_a0a5ae = 2131099791;
    public static final int color_a1ffbd4b = 2131099792;
    public static final int color_a6a6a6 = 2131099793;
    public static final int color_a6d2f3 = 2131099794;
    public static final int color_aaaaaa = 2131099795;
    /**
     * Word-named entries such as color_black, color_home and color_white sit inside the same
     * sorted run as the other color_ names rather than in a block of their own.
     */
    public static final int color_black = 2131099796;
    public static final int color_c1c1 = 2131099797;
    public static final int color_c1c1c1 = 2131099798;
    public static final int color_c5c5c5 = 2131099799;
    public static final int color_ccc = 2131099800;
    public static final int color_cfcfcf = 2131099801;
    public static final int color_d2d1da = 2131099802;
    public static final int color_d4b5e = 2131099803;
    public static final int color_dddddd = 2131099804;
    public static final int color_e1e1e1 = 2131099805;
    public static final int color_e2e2 = 2131099806;
    public static final int color_e3e3e3 = 2131099807;
    public static final int color_e69051ef = 2131099808;
    public static final int color_e6e6e6 = 2131099809;
    public static final int color_e7327c = 2131099810;
    public static final int color_e7e8eb = 2131099811;
    public static final int color_e8e8e8 = 2131099812;
    public static final int color_eaeaea = 2131099813;
    public static final int color_eb45 = 2131099814;
    public static final int color_ececec = 2131099815;
    public static final int color_eee = 2131099816;
    public static final int color_f00 = 2131099817;
    public static final int color_f0945c = 2131099818;
    public static final int color_f2ca9f = 2131099819;
    public static final int color_f2ebcc = 2131099820;
    public static final int color_f2f2 = 2131099821;
    public static final int color_f3f8fa = 2131099822;
    public static final int color_f5f5 = 2131099823;
    public static final int color_f5f5f5 = 2131099824;
    public static final int color_f5f5f7 = 2131099825;
    public static final int color_f6f1ff = 2131099826;
    public static final int color_f6f6f6 = 2131099827;
    public static final int color_f7bb39 = 2131099828;
    public static final int color_f7f7f7 = 2131099829;
    public static final int color_f89a4f = 2131099830;
    public static final int color_f8f8f8 = 2131099831;
    public static final int color_f9b559 = 2131099832;
    public static final int color_f9f9f9 = 2131099833;
    public static final int color_fb8484 = 2131099834;
    public static final int color_fc0d48 = 2131099835;
    public static final int color_fe3d4ee = 2131099836;
    public static final int color_fe4c61 = 2131099837;
    public static final int color_fe8153 = 2131099838;
    public static final int color_fe9258 = 2131099839;
    public static final int color_fec055 = 2131099840;
    public static final int color_fefefe = 2131099841;
    public static final int color_ff256c = 2131099842;
    public static final int color_ff2a2a = 2131099843;
    public static final int color_ff3232 = 2131099844;
    public static final int color_ff3333 = 2131099845;
    public static final int color_ff3f3f = 2131099846;
    public static final int color_ff4747 = 2131099847;
    public static final int color_ff4a4a = 2131099848;
    public static final int color_ff544b = 2131099849;
    public static final int color_ff6262 = 2131099850;
    public static final int color_ff7124 = 2131099851;
    public static final int color_ff7578 = 2131099852;
    public static final int color_ff782e = 2131099853;
    public static final int color_ff856d = 2131099854;
    public static final int color_ff8c37 = 2131099855;
    public static final int color_ff8e8e = 2131099856;
    public static final int color_ff91a0 = 2131099857;
    public static final int color_ff961b = 2131099858;
    public static final int color_ffa443 = 2131099859;
    public static final int color_ffb042 = 2131099860;
    public static final int color_ffb32e = 2131099861;
    public static final int color_ffbf86 = 2131099862;
    public static final int color_ffc6ca = 2131099863;
    public static final int color_ffe5db = 2131099864;
    public static final int color_fffefe = 2131099865;
    public static final int color_ffffede2 = 2131099866;
    public static final int color_home = 2131099867;
    public static final int color_input_dialog_background = 2131099868;
    public static final int color_main = 2131099869;
    public static final int color_red = 2131099870;
    public static final int color_white = 2131099871;
    /**
     * confirm_button follows every color_ name because its third character 'n' sorts after the 'l'
     * of color_.
     */
    public static final int confirm_button = 2131099872;
    /**
     * font_black_0 starts at 2131099917, 45 above confirm_button; from there font_black_0 to
     * font_black_6 are contiguous, so font_black_n is 2131099917 plus n.
     */
    public static final int font_black_0 = 2131099917;
    public static final int font_black_1 = 2131099918;
    public static final int font_black_2 = 2131099919;
    public static final int font_black_3 = 2131099920;
    public static final int font_black_4 = 2131099921;
    public static final int font_black_5 = 2131099922;
    public static final int font_black_6 = 2131099923;
    /**
     * Text order places line_10 to line_14 between line_1 and line_2, so adding n to an id does
     * not reach line_n: line_1 is 2131099928, line_1 plus 1 gives 2131099929, which is line_10,
     * and line_2 is 2131099934.
     */
    public static final int line_1 = 2131099928;
    public static final int line_10 = 2131099929;
    public static final int line_11 = 2131099930;
    public static final int line_12 = 2131099931;
    public static final int line_13 = 2131099932;
    public static final int line_14 = 2131099933;
    public static final int line_2 = 2131099934;
    public static final int line_3 = 2131099935;
    public static final int line_4 = 2131099936;
    public static final int line_5 = 2131099937;
    public static final int line_6 = 2131099938;
    public static final int line_7 = 2131099939;
    public static final int line_8 = 2131099940;
    public static final int line_9 = 2131099941;
    public static final int login_packet = 2131099942;
    /**
     * The widest break in this class: login_packet is 2131099942 and orange is 2131100025, 83
     * apart.
     */
    public static final int orange = 2131100025;
    public static final int pbdialog_bg = 2131100026;
    /**
     * A second wide break of 95 separates pbdialog_bg (2131100026) from
     * radiusImageView_border_color (2131100121).
     */
    public static final int radiusImageView_border_color = 2131100121;
    public static final int radiusImageView_selected_border_color = 2131100122;
    public static final int radiusImageView_selected_mask_color = 2131100123;
    public static final int red = 2131100124;
    public static final int red_orange = 2131100125;
    public static final int red_packet = 2131100126;
    /**
     * The three selector_ ids, 2131100139 to 2131100141, follow red_packet at 2131100126 after
     * twelve unused values.
     */
    public static final int selector_act_detail_btn_shadow = 2131100139;
    public static final int selector_c1c1c1_fe8153 = 2131100140;
    public static final int selector_c1c1c1_home = 2131100141;
    public static final int tab_panel_bg = 2131100150;
    public static final int tab_panel_divider = 2131100151;
    /**
     * textNormalColor and textSecondaryColor precede the textcolor_ group because capital N and S
     * sort before lower-case c.
     */
    public static final int textNormalColor = 2131100156;
    public static final int textSecondaryColor = 2131100157;
    /**
     * textcolor_1 to textcolor_9 are contiguous, so textcolor_n equals 2131100157 plus n; for
     * example textcolor_5 is 2131100162.
     */
    public static final int textcolor_1 = 2131100158;
    public static final int textcolor_2 = 2131100159;
    public static final int textcolor_3 = 2131100160;
    public static final int textcolor_4 = 2131100161;
    public static final int textcolor_5 = 2131100162;
    public static final int textcolor_6 = 2131100163;
    public static final int textcolor_7 = 2131100164;
    public static final int textcolor_8 = 2131100165;
    public static final int textcolor_9 = 2131100166;
    public static final int tool_bar_color = 2131100167;
    public static final int tool_bar_color1 = 2131100168;
    /**
     * transparent and transparent_a1 take 2131100171 and 2131100172, after 2131100169 and
     * 2131100170 are skipped following tool_bar_color1.
     */
    public static final int transparent = 2131100171;
    public static final int transparent_a1 = 2131100172;
    /**
     * vermilion jumps to 2131100200 from transparent_a1 at 2131100172.
     */
    public static final int vermilion = 2131100200;
    public static final int white = 2131100201;
    /**
     * The white suffixes follow the same text order as the black ones, so white5 (2131100206)
     * comes after white30, and white_alpha_90 is last because '_' sorts after every digit.
     */
    public static final int white15 = 2131100202;
    public static final int white18 = 2131100203;
    public static final int white20 = 2131100204;
    public static final int white30 = 2131100205;
    public static final int white5 = 2131100206;
    public static final int white52 = 2131100207;
    public static final int white60 = 2131100208;
    public static final int white70 = 2131100209;
    public static final int white8 = 2131100210;
    public static final int white_alpha_90 = 2131100211;

    /**
     * Declaring this empty private constructor stops Java from adding the implicit public
     * no-argument constructor that a public class without one would get.
     */
    private R$color() {
    }
}
