/*
 * Declares named int constants, one per layout name, grouped by name prefix and listed with values
 * rising strictly from top to bottom. The class has no methods and no mutable state, and because
 * the fields are final they can only be read.
 */
package app.res2;

/**
 * Every field is static final and set to a constant expression, so Java copies each value into the
 * code that reads it at build time. Changing a value here has no effect on such readers until they
 * are rebuilt too.
 */
public final class LayoutIds {
  /**
   * The abc_ entries run without gaps, each one more than the previous, from 0x7f0d0001 through
   * 0x7f0d001c.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;
  public static final int abc_action_bar_up_container = 0x7f0d0002;
  public static final int abc_action_menu_item_layout = 0x7f0d0003;
  public static final int abc_action_menu_layout = 0x7f0d0004;
  public static final int abc_action_mode_bar = 0x7f0d0005;
  public static final int abc_action_mode_close_item_material = 0x7f0d0006;
  public static final int abc_activity_chooser_view = 0x7f0d0007;
  public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
  public static final int abc_alert_dialog_material = 0x7f0d000a;
  public static final int abc_alert_dialog_title_material = 0x7f0d000b;
  public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
  public static final int abc_dialog_title_material = 0x7f0d000d;
  public static final int abc_expanded_menu_layout = 0x7f0d000e;
  public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
  public static final int abc_list_menu_item_icon = 0x7f0d0010;
  public static final int abc_list_menu_item_layout = 0x7f0d0011;
  public static final int abc_list_menu_item_radio = 0x7f0d0012;
  public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
  public static final int abc_popup_menu_item_layout = 0x7f0d0014;
  public static final int abc_screen_content_include = 0x7f0d0015;
  public static final int abc_screen_simple = 0x7f0d0016;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
  public static final int abc_screen_toolbar = 0x7f0d0018;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
  public static final int abc_search_view = 0x7f0d001a;
  public static final int abc_select_dialog_material = 0x7f0d001b;
  public static final int abc_tooltip = 0x7f0d001c;
  /**
   * custom_dialog jumps well past the previous entry to 0x7f0d0166. The values are therefore not a
   * dense range, and a missing value cannot be inferred from its neighbours.
   */
  public static final int custom_dialog = 0x7f0d0166;
  /**
   * The design_ entries are consecutive from 0x7f0d016f to 0x7f0d017d.
   */
  public static final int design_bottom_navigation_item = 0x7f0d016f;
  public static final int design_bottom_sheet_dialog = 0x7f0d0170;
  public static final int design_layout_snackbar = 0x7f0d0171;
  public static final int design_layout_snackbar_include = 0x7f0d0172;
  public static final int design_layout_tab_icon = 0x7f0d0173;
  public static final int design_layout_tab_text = 0x7f0d0174;
  public static final int design_menu_item_action_area = 0x7f0d0175;
  public static final int design_navigation_item = 0x7f0d0176;
  public static final int design_navigation_item_header = 0x7f0d0177;
  public static final int design_navigation_item_separator = 0x7f0d0178;
  public static final int design_navigation_item_subheader = 0x7f0d0179;
  public static final int design_navigation_menu = 0x7f0d017a;
  public static final int design_navigation_menu_item = 0x7f0d017b;
  public static final int design_text_input_end_icon = 0x7f0d017c;
  public static final int design_text_input_start_icon = 0x7f0d017d;
  /**
   * The material_ entries are consecutive from 0x7f0d06c4 to 0x7f0d06d1.
   */
  public static final int material_chip_input_combo = 0x7f0d06c4;
  public static final int material_clock_display = 0x7f0d06c5;
  public static final int material_clock_display_divider = 0x7f0d06c6;
  public static final int material_clock_period_toggle = 0x7f0d06c7;
  public static final int material_clock_period_toggle_land = 0x7f0d06c8;
  public static final int material_clockface_textview = 0x7f0d06c9;
  public static final int material_clockface_view = 0x7f0d06ca;
  public static final int material_radial_view_group = 0x7f0d06cb;
  public static final int material_textinput_timepicker = 0x7f0d06cc;
  public static final int material_time_chip = 0x7f0d06cd;
  public static final int material_time_input = 0x7f0d06ce;
  public static final int material_timepicker = 0x7f0d06cf;
  public static final int material_timepicker_dialog = 0x7f0d06d0;
  public static final int material_timepicker_textinput_display = 0x7f0d06d1;
  /**
   * The mtrl_ entries are not fully consecutive, because 0x7f0d074f and 0x7f0d075c are skipped. A
   * loop or lookup that assumes every value in the range is assigned would reach numbers with no
   * name here.
   */
  public static final int mtrl_alert_dialog = 0x7f0d0749;
  public static final int mtrl_alert_dialog_actions = 0x7f0d074a;
  public static final int mtrl_alert_dialog_title = 0x7f0d074b;
  public static final int mtrl_alert_select_dialog_item = 0x7f0d074c;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d074d;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d074e;
  public static final int mtrl_calendar_day = 0x7f0d0750;
  public static final int mtrl_calendar_day_of_week = 0x7f0d0751;
  public static final int mtrl_calendar_days_of_week = 0x7f0d0752;
  public static final int mtrl_calendar_horizontal = 0x7f0d0753;
  public static final int mtrl_calendar_month = 0x7f0d0754;
  public static final int mtrl_calendar_month_labeled = 0x7f0d0755;
  public static final int mtrl_calendar_month_navigation = 0x7f0d0756;
  public static final int mtrl_calendar_months = 0x7f0d0757;
  public static final int mtrl_calendar_vertical = 0x7f0d0758;
  public static final int mtrl_calendar_year = 0x7f0d0759;
  /**
   * Snackbar layouts exist under both the mtrl_ and design_ prefixes, each with an _include
   * variant. They are separate constants with different values, so code must use the prefix it
   * means.
   */
  public static final int mtrl_layout_snackbar = 0x7f0d075a;
  public static final int mtrl_layout_snackbar_include = 0x7f0d075b;
  public static final int mtrl_picker_actions = 0x7f0d075d;
  public static final int mtrl_picker_dialog = 0x7f0d075e;
  public static final int mtrl_picker_fullscreen = 0x7f0d075f;
  public static final int mtrl_picker_header_dialog = 0x7f0d0760;
  public static final int mtrl_picker_header_fullscreen = 0x7f0d0761;
  public static final int mtrl_picker_header_selection_text = 0x7f0d0762;
  public static final int mtrl_picker_header_title_text = 0x7f0d0763;
  public static final int mtrl_picker_header_toggle = 0x7f0d0764;
  public static final int mtrl_picker_text_input_date = 0x7f0d0765;
  public static final int mtrl_picker_text_input_date_range = 0x7f0d0766;
  /**
   * The notification_ entries come in separate runs: 0x7f0d0784 to 0x7f0d0785, 0x7f0d078d to
   * 0x7f0d078e, and 0x7f0d0792 to 0x7f0d0793. The values between these runs are left unassigned
   * here.
   */
  public static final int notification_action = 0x7f0d0784;
  public static final int notification_action_tombstone = 0x7f0d0785;
  public static final int notification_template_custom_big = 0x7f0d078d;
  public static final int notification_template_icon_group = 0x7f0d078e;

  public static final int notification_template_part_chronometer = 0x7f0d0792;
  public static final int notification_template_part_time = 0x7f0d0793;
  /**
   * The select_dialog_ entries are consecutive from 0x7f0d0840 to 0x7f0d0842.
   */
  public static final int select_dialog_item_material = 0x7f0d0840;
  public static final int select_dialog_multichoice_material = 0x7f0d0841;
  public static final int select_dialog_singlechoice_material = 0x7f0d0842;
  /**
   * Because the values rise strictly down the list, no two fields share a value. A value found at
   * runtime therefore maps back to at most one name here.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0d08b0;
  /**
   * view_holder_empty_view holds the highest value in the class, 0x7f0d08d6, since the list is
   * sorted ascending.
   */
  public static final int view_holder_empty_view = 0x7f0d08d6;
}
