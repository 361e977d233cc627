/*
 * Holds only public static final int constants, named after styles, themes, shapes and text
 * appearances, with no methods and no state; other code reads them through the class name. Each is
 * a compile-time constant, so javac copies its value into every class that reads it, and it can
 * serve as a switch case label; a changed number reaches those callers only after they are
 * recompiled. No two constants share a value. Names that differ only in size or weight usually
 * take consecutive numbers, though the listing order does not always match the value order.
 */
package app.resources2;

/**
 * Declared final with no fields beyond the constants, so an instance would carry nothing; every
 * use goes through the static members.
 */
public final class ThemeResourceIds {
    /**
     * The two clock entries take 2132017172 and 2132017173, the lowest values in the class.
     */
    public static final int AppTheme_Widget_TimePicker_Clock = 2132017172;
    public static final int AppTheme_Widget_TimePicker_Clock_AmPmButton = 2132017173;
    /**
     * These five dialog entries run from 2132017190 to 2132017194 in name order, after a gap from
     * 2132017173.
     */
    public static final int AstroStarAlertDialog_Button = 2132017190;
    public static final int AstroStarAlertDialog_Title_Body = 2132017191;
    public static final int AstroStarAlertDialog_Title_Text = 2132017192;
    public static final int AstroStarDialog = 2132017193;
    public static final int AstroStarDialog_RoundedRectLarge = 2132017194;
    /**
     * Values jump here from 2132017194 to 2132017480, so adjacent lines need not differ by one,
     * and an id cannot be derived from its neighbour by adding an offset.
     */
    public static final int BaseTheme_Widget_Chip = 2132017480;
    public static final int ZaltedorTheme = 2132017483;
    public static final int BottomSheetAnimation = 2132017488;
    public static final int BottomSheetDialogTheme = 2132017489;
    public static final int CircleImageShape = 2132017502;
    /**
     * The nineteen button entries, down to the tertiary small size, fill 2132017505 through
     * 2132017523 without a gap, in name order.
     */
    public static final int Component_Zaltedor_Button_Link_Large = 2132017505;
    public static final int Component_Zaltedor_Button_Link_Medium = 2132017506;
    public static final int Component_Zaltedor_Button_Link_Small = 2132017507;
    public static final int Component_Zaltedor_Button_Primary = 2132017508;
    public static final int Component_Zaltedor_Button_Primary_Large = 2132017509;
    public static final int Component_Zaltedor_Button_Primary_Medium = 2132017510;
    public static final int Component_Zaltedor_Button_Primary_Small = 2132017511;
    public static final int Component_Zaltedor_Button_Secondary = 2132017512;
    public static final int Component_Zaltedor_Button_Secondary_Grey = 2132017513;
    public static final int Component_Zaltedor_Button_Secondary_Grey_Large = 2132017514;
    public static final int Component_Zaltedor_Button_Secondary_Grey_Medium = 2132017515;
    public static final int Component_Zaltedor_Button_Secondary_Grey_Small = 2132017516;
    public static final int Component_Zaltedor_Button_Secondary_Large = 2132017517;
    public static final int Component_Zaltedor_Button_Secondary_Medium = 2132017518;
    public static final int Component_Zaltedor_Button_Secondary_Small = 2132017519;
    public static final int Component_Zaltedor_Button_Tertiary = 2132017520;
    public static final int Component_Zaltedor_Button_Tertiary_Large = 2132017521;
    public static final int Component_Zaltedor_Button_Tertiary_Medium = 2132017522;
    public static final int Component_Zaltedor_Button_Tertiary_Small = 2132017523;
    public static final int Component_Zaltedor_CardView = 2132017524;
    /**
     * Listing order and value order part here: the chip group is listed before the three chip
     * sizes yet holds 2132017530, one above the small chip at 2132017529.
     */
    public static final int Component_Zaltedor_ChipGroup = 2132017530;
    public static final int Component_Zaltedor_Chip_Large = 2132017527;
    public static final int Component_Zaltedor_Chip_Medium = 2132017528;
    public static final int Component_Zaltedor_Chip_Small = 2132017529;
    public static final int Component_Zaltedor_TextField = 2132017531;
    public static final int Component_Zaltedor_TextField_AutoComplete = 2132017532;
    /**
     * From here the values skip ahead, from 2132017532 to 2132017609 and then to 2132017953,
     * leaving numbers that belong to no constant in this class.
     */
    public static final int EditTextBottomSheetStyle = 2132017609;
    public static final int RechargeNudgeDialogTheme = 2132017953;
    public static final int RoundedCorner = 2132017954;
    /**
     * This overlay holds 2132018063, higher than the six Shape_ entries listed after it, which run
     * from 2132018008 to 2132018013, so listing order does not follow value order.
     */
    public static final int ShapeAppearanceOverlay_App_circleImageView = 2132018063;
    public static final int Shape_None = 2132018008;
    public static final int Shape_Rounded_ExtraSmall = 2132018009;
    public static final int Shape_Rounded_Full = 2132018010;
    public static final int Shape_Rounded_Large = 2132018011;
    public static final int Shape_Rounded_Medium = 2132018012;
    public static final int Shape_Rounded_Small = 2132018013;
    public static final int Style_App_CircleImageView = 2132018092;
    /**
     * Each body and headline size below has a base entry followed by Bold, Medium, Regular and
     * SemiBold, with five consecutive values per size: this one is 2132018143 and its SemiBold
     * variant is 2132018147. Together the body, button and headline entries fill 2132018143 to
     * 2132018190, 48 numbers with no gap.
     */
    public static final int TextAppearance_Zaltedor_Body_2XL = 2132018143;
    public static final int TextAppearance_Zaltedor_Body_2XL_Bold = 2132018144;
    public static final int TextAppearance_Zaltedor_Body_2XL_Medium = 2132018145;
    public static final int TextAppearance_Zaltedor_Body_2XL_Regular = 2132018146;
    public static final int TextAppearance_Zaltedor_Body_2XL_SemiBold = 2132018147;
    public static final int TextAppearance_Zaltedor_Body_Large = 2132018148;
    public static final int TextAppearance_Zaltedor_Body_Large_Bold = 2132018149;
    public static final int TextAppearance_Zaltedor_Body_Large_Medium = 2132018150;
    public static final int TextAppearance_Zaltedor_Body_Large_Regular = 2132018151;
    public static final int TextAppearance_Zaltedor_Body_Large_SemiBold = 2132018152;
    public static final int TextAppearance_Zaltedor_Body_Medium = 2132018153;
    public static final int TextAppearance_Zaltedor_Body_Medium_Bold = 2132018154;
    public static final int TextAppearance_Zaltedor_Body_Medium_Medium = 2132018155;
    public static final int TextAppearance_Zaltedor_Body_Medium_Regular = 2132018156;
    public static final int TextAppearance_Zaltedor_Body_Medium_SemiBold = 2132018157;
    public static final int TextAppearance_Zaltedor_Body_XL = 2132018158;
    public static final int TextAppearance_Zaltedor_Body_XL_Bold = 2132018159;
    public static final int TextAppearance_Zaltedor_Body_XL_Medium = 2132018160;
    public static final int TextAppearance_Zaltedor_Body_XL_Regular = 2132018161;
    public static final int TextAppearance_Zaltedor_Body_XL_SemiBold = 2132018162;
    public static final int TextAppearance_Zaltedor_Body_XSmall = 2132018163;
    public static final int TextAppearance_Zaltedor_Body_XSmall_Bold = 2132018164;
    public static final int TextAppearance_Zaltedor_Body_XSmall_Medium = 2132018165;
    public static final int TextAppearance_Zaltedor_Body_XSmall_Regular = 2132018166;
    public static final int TextAppearance_Zaltedor_Body_XSmall_SemiBold = 2132018167;
    /**
     * The three button text sizes have no weight variants and take 2132018168 to 2132018170,
     * between the last body entry and the first headline entry.
     */
    public static final int TextAppearance_Zaltedor_Button_Large = 2132018168;
    public static final int TextAppearance_Zaltedor_Button_Medium = 2132018169;
    public static final int TextAppearance_Zaltedor_Button_Small = 2132018170;
    public static final int TextAppearance_Zaltedor_Headline_Large = 2132018171;
    public static final int TextAppearance_Zaltedor_Headline_Large_Bold = 2132018172;
    public static final int TextAppearance_Zaltedor_Headline_Large_Medium = 2132018173;
    public static final int TextAppearance_Zaltedor_Headline_Large_Regular = 2132018174;
    public static final int TextAppearance_Zaltedor_Headline_Large_SemiBold = 2132018175;
    public static final int TextAppearance_Zaltedor_Headline_Medium = 2132018176;
    public static final int TextAppearance_Zaltedor_Headline_Medium_Bold = 2132018177;
    public static final int TextAppearance_Zaltedor_Headline_Medium_Medium = 2132018178;
    public static final int TextAppearance_Zaltedor_Headline_Medium_Regular = 2132018179;
    public static final int TextAppearance_Zaltedor_Headline_Medium_SemiBold = 2132018180;
    public static final int TextAppearance_Zaltedor_Headline_Small = 2132018181;
    public static final int TextAppearance_Zaltedor_Headline_Small_Bold = 2132018182;
    public static final int TextAppearance_Zaltedor_Headline_Small_Medium = 2132018183;
    public static final int TextAppearance_Zaltedor_Headline_Small_Regular = 2132018184;
    public static final int TextAppearance_Zaltedor_Headline_Small_SemiBold = 2132018185;
    public static final int TextAppearance_Zaltedor_Headline_XSmall = 2132018186;
    public static final int TextAppearance_Zaltedor_Headline_XSmall_Bold = 2132018187;
    public static final int TextAppearance_Zaltedor_Headline_XSmall_Medium = 2132018188;
    public static final int TextAppearance_Zaltedor_Headline_XSmall_Regular = 2132018189;
    public static final int TextAppearance_Zaltedor_Headline_XSmall_SemiBold = 2132018190;
    /**
     * The date picker overlay is 2132018901 and the time picker overlay is 2132018904, three
     * apart, so 2132018902 and 2132018903 match no constant here.
     */
    public static final int ThemeOverlay_App_DatePicker = 2132018901;
    public static final int ThemeOverlay_App_TimePicker = 2132018904;
    /**
     * The nineteen overlays from here to the grey tertiary button fill 2132018914 through
     * 2132018932 without a gap.
     */
    public static final int ThemeOverlay_AstroStar_AlertDialog = 2132018914;
    public static final int ThemeOverlay_AstroStar_AlertDialog_RoundedRectLarge = 2132018915;
    public static final int ThemeOverlay_Zaltedor_CardView_Default = 2132018916;
    public static final int ThemeOverlay_Zaltedor_Chip_Error = 2132018917;
    public static final int ThemeOverlay_Zaltedor_Chip_Grey = 2132018918;
    public static final int ThemeOverlay_Zaltedor_Chip_Primary = 2132018919;
    public static final int ThemeOverlay_Zaltedor_Chip_Success = 2132018920;
    public static final int ThemeOverlay_Zaltedor_Chip_Warning = 2132018921;
    public static final int ThemeOverlay_Zaltedor_TextField = 2132018922;
    public static final int ThemeOverlay_Zaltedor_TextField_AutoComplete = 2132018923;
    public static final int ThemeOverlay_Button_Primary = 2132018924;
    public static final int ThemeOverlay_Button_Primary_Destructive = 2132018925;
    public static final int ThemeOverlay_Button_Secondary = 2132018926;
    public static final int ThemeOverlay_Button_Secondary_Destructive = 2132018927;
    public static final int ThemeOverlay_Button_Secondary_Grey = 2132018928;
    public static final int ThemeOverlay_Button_Tertiary = 2132018929;
    public static final int ThemeOverlay_Button_Tertiary_2 = 2132018930;
    public static final int ThemeOverlay_Button_Tertiary_Destructive = 2132018931;
    public static final int ThemeOverlay_Button_Tertiary_Grey = 2132018932;
    /**
     * Both bottom sheet themes, 2132018792 and 2132018793, are lower than every overlay value
     * listed above them, although they come after them in the listing.
     */
    public static final int Theme_Zaltedor_BottomSheet = 2132018792;
    public static final int Theme_Zaltedor_EditTextBottomSheet = 2132018793;
    /**
     * Widget is 2132019133, and the three entries after it take 2132019217 to 2132019219, the
     * largest values in the class; the last line holds the maximum.
     */
    public static final int Widget = 2132019133;
    public static final int Widget_Zaltedor = 2132019217;
    public static final int Widget_Zaltedor_CustomBottomSheet = 2132019218;
    public static final int Widget_Zaltedor_DialogSheetAnimation = 2132019219;
}
