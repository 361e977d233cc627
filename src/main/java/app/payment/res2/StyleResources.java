/*
 * Groups style ids into a single table of public static final int fields with no methods, so
 * callers read values directly by name. Most values are written on the declaration line and become
 * compile-time constants. Six blank finals, namely MyDialog, the four Theme_Zalvara entries and
 * ToolTip_background, get theirs in the static initializer at the end, which runs once when the
 * class is first initialized.
 */
package app.payment.res2;

/**
 * Integer identifiers of style and theme resources, passed wherever Android expects a style id.
 * Underscores in the names stand for the dots of the resource names, so Theme_Zalvara_BottomSheet
 * refers to the style Theme.Zalvara.BottomSheet. Each number must equal the id in the compiled
 * resource table.
 */
public final class StyleResources {
    /**
     * Inline constants like this one are copied into callers when they compile, so changing the
     * number means recompiling every class that uses it.
     */
    public static final int AppThemeBeta = 2132017174;
    public static final int AppThemeBeta_NoActionBar = 2132017175;
    public static final int BaseTheme = 2132017479;
    public static final int CardViewStyle_Normal = 2132017500;
    public static final int GreySecondaryButton = 2132017649;
    /**
     * MyAlertDialogStyle at 2132017754 and MyDialog at 2132017757 are distinct styles three ids
     * apart. Passing one where the other is expected applies a different style.
     */
    public static final int MyAlertDialogStyle = 2132017754;
    /**
     * This is a blank final set in the static block, so it is read at run time rather than inlined
     * into callers, and it cannot be a switch case label. The same applies to the Theme_Zalvara
     * group and ToolTip_background.
     */
    public static final int MyDialog;
    public static final int MyTheme = 2132017760;
    public static final int MyTheme_ActionBar = 2132017761;
    public static final int MyTheme_ActionBar_SubTitleTextStyle = 2132017762;
    public static final int MyTheme_ActionBar_TitleTextStyle = 2132017763;
    public static final int NegativeButtonStyle = 2132017768;
    public static final int NewPTPDialogShadowStyle = 2132017771;
    public static final int NewPTPRadioButton = 2132017772;
    public static final int PTPGoldenButton = 2132017782;
    public static final int PinkGradientButton = 2132017789;
    public static final int PositiveButtonStyle = 2132017900;
    public static final int PurpleGradientButton = 2132017950;
    public static final int ShapeAppearance_Zalvara_LargeComponent = 2132018059;
    public static final int ShapeAppearance_Zalvara_MediumComponent = 2132018060;
    public static final int ShapeAppearance_Zalvara_SmallComponent = 2132018061;
    /**
     * Ids within one dotted family are not contiguous: Body2 is 2132018271 but Button is
     * 2132018284, so an id cannot be computed from a neighbour's.
     */
    public static final int TextAppearance_Zalvara_Body1 = 2132018270;
    public static final int TextAppearance_Zalvara_Body2 = 2132018271;
    public static final int TextAppearance_Zalvara_Button = 2132018284;
    public static final int TextAppearance_Zalvara_Caption = 2132018297;
    public static final int TextAppearance_Zalvara_H6 = 2132018298;
    public static final int TextAppearance_Zalvara_Overline = 2132018326;
    public static final int TextAppearance_Zalvara_Subtitle1 = 2132018327;
    public static final int TextAppearance_Zalvara_Subtitle2 = 2132018328;
    public static final int Text_12_DowntimeMessaging = 2132018389;
    public static final int Theme = 2132018764;
    public static final int ThemeOverlay_Zalvara_Card_Shadow = 2132019080;
    /**
     * This entry and the three after it get their numbers in the static block: 2132018890,
     * 2132018891, 2132018894 and 2132018898.
     */
    public static final int Theme_Zalvara;
    public static final int Theme_Zalvara_AlertDialogBox;
    public static final int Theme_Zalvara_BottomSheet;
    public static final int Theme_Zalvara_MaterialDialogSheet;
    /**
     * Assigned 2132019117 in the static block, the only blank final besides MyDialog and the
     * Theme_Zalvara entries.
     */
    public static final int ToolTip_background;
    public static final int ViewPlanStopPageButton = 2132019128;
    public static final int Widget = 2132019133;
    public static final int Widget_App = 2132019134;
    public static final int Widget_App_CheckBox = 2132019135;
    public static final int Widget_App_CheckBox_Discount = 2132019136;
    public static final int Widget_Zalvara = 2132019663;
    /**
     * Each dotted child has its own id, separate from its prefix: Widget_Zalvara_Button is
     * 2132019667 and Widget_Zalvara is 2132019663.
     */
    public static final int Widget_Zalvara_Button = 2132019667;
    public static final int Widget_Zalvara_Button_Blue = 2132019668;
    public static final int Widget_Zalvara_Button_Blue_Padded_32 = 2132019669;
    public static final int Widget_Zalvara_Button_Capsule = 2132019671;
    public static final int Widget_Zalvara_Button_Capsule_RedPinkGradient = 2132019676;
    public static final int Widget_Zalvara_CardViewStyle = 2132019730;
    public static final int Widget_Zalvara_CardViewStyle_Only_Shadow = 2132019732;
    public static final int Widget_Zalvara_Chips = 2132019740;
    public static final int Widget_Zalvara_Chips_Normal = 2132019741;
    public static final int Widget_Zalvara_Chips_Normal_GoldBase = 2132019754;
    public static final int Widget_Zalvara_EditText = 2132019770;
    public static final int Widget_Zalvara_MaterialButton = 2132019778;
    public static final int Widget_Zalvara_MaterialCard = 2132019782;
    public static final int Widget_Zalvara_Progressbar = 2132019784;
    public static final int Widget_Zalvara_TextButton = 2132019816;
    public static final int Widget_Zalvara_TextInput = 2132019817;
    public static final int Widget_Zalvara_TextInput_Error = 2132019819;
    /**
     * From here to the end the fields have lowercase names but follow the same pattern: one id per
     * style, set inline.
     */
    public static final int assisted_tab_layout_style = 2132019832;
    public static final int contextual_bottom_sheet_features_card_view = 2132019884;
    public static final int contextual_bottom_sheet_features_image_view = 2132019885;
    public static final int contextual_bottom_sheet_features_text_view = 2132019886;
    public static final int mop_input_text = 2132019897;
    public static final int pp2_checkbox_v2 = 2132019902;
    public static final int pp2_checkbox_v3 = 2132019903;
    public static final int ptp_with_timer_digit_text = 2132019905;
    public static final int rounded_outline_button_shape = 2132019910;
    public static final int selected_tab_text_appearance = 2132019911;
    public static final int un_selected_tab_text_appearance = 2132019918;

    static {
        // Assigns the six blank finals during class initialization, each exactly once. A style
        // moved from this group to an inline value must also lose its assignment here, or the
        // class will not compile.
        MyDialog = 2132017757;
        Theme_Zalvara = 2132018890;
        Theme_Zalvara_AlertDialogBox = 2132018891;
        Theme_Zalvara_BottomSheet = 2132018894;
        Theme_Zalvara_MaterialDialogSheet = 2132018898;
        ToolTip_background = 2132019117;
    }
}
