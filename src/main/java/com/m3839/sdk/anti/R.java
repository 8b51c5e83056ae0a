package com.m3839.sdk.anti;

public final class R {
   private R() {
   }

   public static final class attr {
      private attr() {
      }

      public static final int hykb_max_height = 2130837643;
   }

   public static final class drawable {
      public static final int hkyb_keyboard_delete = 2131099733;
      public static final int hykb_bg_anti_float_pop = 2131099734;
      public static final int hykb_bg_default_dialog = 2131099737;
      public static final int hykb_bg_default_dialog_left_btn = 2131099738;
      public static final int hykb_bg_default_dialog_right_btn = 2131099739;
      public static final int hykb_bg_default_dialog_single_btn = 2131099740;
      public static final int hykb_bg_disable_button = 2131099741;
      public static final int hykb_bg_edit = 2131099742;
      public static final int hykb_bg_enable_button = 2131099743;
      public static final int hykb_bg_network_bad = 2131099749;
      public static final int hykb_icon_anti_close_grey = 2131099753;
      public static final int hykb_icon_anti_switch_account = 2131099754;
      public static final int hykb_keyboard_delete = 2131099758;
      public static final int hykb_keyboard_delete_normal = 2131099759;
      public static final int hykb_keyboard_delete_pressed = 2131099760;

      private drawable() {
      }
   }

   public static final class id {
      public static final int bettermovementmethod_highlight_background_span = 2131165216;
      public static final int bottom_layout = 2131165219;
      public static final int btn_paste = 2131165221;
      public static final int btn_send = 2131165222;
      public static final int cancel_txt = 2131165225;
      public static final int common_dialog_web_webView = 2131165235;
      public static final int confirm_txt = 2131165236;
      public static final int content_txt = 2131165239;
      public static final int dialog_all_layout = 2131165245;
      public static final int dialog_bottom_layout = 2131165246;
      public static final int dialog_content_layout = 2131165248;
      public static final int divider_view = 2131165252;
      public static final int edit_input = 2131165254;
      public static final int iv_close = 2131165284;
      public static final int ll_input = 2131165293;
      public static final int tip_txt = 2131165353;
      public static final int title_txt = 2131165357;
      public static final int tv_detail = 2131165363;
      public static final int tv_public_policy = 2131165369;
      public static final int tv_public_policy_tip = 2131165370;
      public static final int tv_switch_account = 2131165371;
      public static final int tv_tip = 2131165372;
      public static final int tv_warm_tip = 2131165376;
      public static final int webView = 2131165381;

      private id() {
      }
   }

   public static final class layout {
      public static final int hykb_anti_dialog_anti = 2131296296;
      public static final int hykb_anti_dialog_real_name = 2131296297;
      public static final int hykb_anti_float_pop = 2131296298;
      public static final int hykb_common_dialog_abstract_body = 2131296299;
      public static final int hykb_common_dialog_abstract_bottom = 2131296300;
      public static final int hykb_common_dialog_abstract_web = 2131296301;
      public static final int hykb_common_dialog_network_bad = 2131296302;
      public static final int hykb_common_dialog_tip = 2131296303;
      public static final int hykb_digit_keyboard = 2131296304;
      public static final int hykb_widget_float_pop = 2131296308;

      private layout() {
      }
   }

   public static final class string {
      public static final int hykb_common_anti_major = 2131427368;
      public static final int hykb_common_exit = 2131427369;
      public static final int hykb_common_login_exit_game = 2131427370;
      public static final int hykb_common_login_reset = 2131427371;
      public static final int hykb_common_login_switch = 2131427372;
      public static final int hykb_common_network_bad = 2131427373;
      public static final int hykb_common_network_bad_content = 2131427374;
      public static final int hykb_common_network_bad_tips = 2131427375;
      public static final int hykb_common_not_init = 2131427376;
      public static final int hykb_common_not_login = 2131427377;
      public static final int hykb_common_param_error = 2131427378;
      public static final int hykb_common_pay_dialog_close = 2131427379;
      public static final int hykb_common_pay_good = 2131427380;
      public static final int hykb_common_pay_good_long = 2131427381;
      public static final int hykb_common_pay_limit_dialog_close = 2131427382;
      public static final int hykb_common_pay_money = 2131427383;
      public static final int hykb_common_pay_money_long = 2131427384;
      public static final int hykb_common_pay_order_id = 2131427385;
      public static final int hykb_common_pay_order_id_long = 2131427386;
      public static final int hykb_common_pay_retry_dialog_close = 2131427387;
      public static final int hykb_common_server_exception = 2131427388;

      private string() {
      }
   }

   public static final class style {
      public static final int CommonDlgBottomTheme = 2131493024;
      public static final int CommonDlgTheme = 2131493025;

      private style() {
      }
   }

   public static final class styleable {
      public static final int[] HykbMaxHeightView = new int[]{2130837643};
      public static final int HykbMaxHeightView_hykb_max_height = 0;

      private styleable() {
      }
   }

   public static final class xml {
      public static final int network_security_config = 2131623939;

      private xml() {
      }
   }
}
