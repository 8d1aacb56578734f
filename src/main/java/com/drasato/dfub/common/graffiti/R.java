package com.drasato.dfub.common.graffiti;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int app_name = 2131689527;
        public static final int graffiti_cancel = 2131689582;
        public static final int graffiti_cant_undo_after_clearing = 2131689583;
        public static final int graffiti_clear_screen = 2131689584;
        public static final int graffiti_edit = 2131689585;
        public static final int graffiti_enter = 2131689586;
        public static final int graffiti_failed = 2131689587;
        public static final int graffiti_moving_pic = 2131689588;
        public static final int graffiti_remove = 2131689589;
        public static final int graffiti_save_button = 2131689590;
        public static final int graffiti_saving_picture = 2131689591;
        public static final int graffiti_success = 2131689592;
        public static final int graffiti_top = 2131689593;

        private string() {
        }
    }

    public static final class layout {

        public static final int graffiti_color_selector_dialog = 2131427503;
        public static final int graffiti_dialog = 2131427505;
        public static final int item_picture_pop_window = 2131427552;

        private layout() {
        }
    }

    public static final class id {

        public static final int dialog_bg = 2131296447;
        public static final int dialog_enter_btn_01 = 2131296448;
        public static final int dialog_enter_btn_02 = 2131296449;
        public static final int dialog_enter_msg = 2131296450;
        public static final int dialog_list_title_divider = 2131296451;
        public static final int dialog_title = 2131296452;
        public static final int graffiti_color_selector_container = 2131296581;
        public static final int graffiti_shader_container = 2131296593;
        public static final int img_item_picture = 2131296650;

        private id() {
        }
    }

    public static final class drawable {

        public static final int graffiti_bar_background = 2131230900;
        public static final int graffiti_bar_progress = 2131230901;
        public static final int graffiti_btn_effect_rect_line = 2131230902;
        public static final int graffiti_btn_effect_rect_pressed_black = 2131230903;
        public static final int graffiti_btn_effect_round = 2131230904;
        public static final int graffiti_btn_effect_round_pressed_yellow = 2131230905;
        public static final int graffiti_seekbar_bg = 2131230906;
        public static final int graffiti_shader1 = 2131230907;
        public static final int graffiti_shader2 = 2131230908;
        public static final int graffiti_shader3 = 2131230909;
        public static final int graffiti_shader4 = 2131230910;
        public static final int graffiti_shader5 = 2131230911;
        public static final int graffiti_shape_circle_normal = 2131230912;
        public static final int graffiti_shape_circle_pressed = 2131230913;
        public static final int graffiti_shape_rect_pressed_black = 2131230914;
        public static final int graffiti_shape_rect_stroke_normal = 2131230915;
        public static final int graffiti_shape_rect_stroke_pressed = 2131230916;
        public static final int graffiti_thumb_normal = 2131230917;
        public static final int graffiti_thumb_pressed = 2131230918;
        public static final int graffiti_thumb_seekbarr = 2131230919;
        public static final int screen_to_big = 2131231455;
        public static final int tiezhi_01 = 2131231666;
        public static final int tiezhi_02 = 2131231667;
        public static final int tiezhi_03 = 2131231668;
        public static final int tiezhi_04 = 2131231669;
        public static final int tiezhi_05 = 2131231670;
        public static final int tiezhi_06 = 2131231671;
        public static final int tiezhi_07 = 2131231672;
        public static final int tiezhi_08 = 2131231673;
        public static final int tiezhi_09 = 2131231674;
        public static final int tiezhi_10 = 2131231675;
        public static final int tiezhi_11 = 2131231676;
        public static final int tiezhi_12 = 2131231677;
        public static final int tiezhi_13 = 2131231678;
        public static final int tiezhi_14 = 2131231679;

        private drawable() {
        }
    }

    public static final class color {

        public static final int graffiti_btn_pressed_color = 2131099814;
        public static final int graffiti_btn_text = 2131099815;
        public static final int graffiti_panel_bottom = 2131099816;
        public static final int graffiti_pannel_color = 2131099817;
        public static final int graffiti_pen_color_01 = 2131099818;
        public static final int graffiti_pen_color_02 = 2131099819;
        public static final int graffiti_pen_color_03 = 2131099820;

        private color() {
        }
    }

    public static final class array {

        public static final int graffiti_select_item_background = 2130903040;

        private array() {
        }
    }
}
