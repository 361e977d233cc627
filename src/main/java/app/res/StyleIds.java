/*
 * Holds integer identifiers for text appearance, component, dialog, shape, base theme and theme
 * overlay styles as public static final fields, with no methods or mutable state. Callers read the
 * fields directly. Every field except TextAppearance_Zalvara_ButtonMedium_Bold has a constant
 * initializer, so the compiler copies its value into each class that reads it. That one field is
 * set in the static block instead, so reading it loads and initializes this class at run time.
 * Within a group, the values often do not follow declaration order, so refer to each id by name
 * and never compute one from another by offset.
 */
package app.res;

/** Style resource ids. */
public final class StyleIds {

  // Base Styles
  public static final int ZalvaraTheme = 2132018006;
  /**
   * Sits one above ZalvaraTheme (2132018006 to 2132018007). The values here are in the same range
   * as the dialog and shape ids further down, which run from 2132018001 to 2132018013.
   */
  public static final int ZalvaraTheme_TranslucentWindow = 2132018007;
  /**
   * Has a different value from TextAppearance_Zalvara (2132018094 versus 2132018269). Picking one
   * where the other is meant gives another style, and no compile error will flag it.
   */
  public static final int TextAppearance = 2132018094;

  // Text Appearance
  public static final int TextAppearance_Zalvara = 2132018269;
  /**
   * In each headline group the base id is lowest and the weights follow as Bold, Medium, Regular,
   * not in the order they are declared. For Headline1 the base is 2132018299, Bold is 300, Medium
   * is 301 and Regular is 302. Headline2 starts at 2132018303, so each level takes four
   * consecutive values.
   */
  public static final int TextAppearance_Zalvara_Headline1 = 2132018299;
  public static final int TextAppearance_Zalvara_Headline1_Regular =
      2132018302;
  public static final int TextAppearance_Zalvara_Headline1_Medium =
      2132018301;
  public static final int TextAppearance_Zalvara_Headline1_Bold =
      2132018300;
  public static final int TextAppearance_Zalvara_Headline2 = 2132018303;
  public static final int TextAppearance_Zalvara_Headline2_Regular =
      2132018306;
  public static final int TextAppearance_Zalvara_Headline2_Medium =
      2132018305;
  public static final int TextAppearance_Zalvara_Headline2_Bold =
      2132018304;
  public static final int TextAppearance_Zalvara_Headline3 = 2132018307;
  public static final int TextAppearance_Zalvara_Headline3_Regular =
      2132018310;
  public static final int TextAppearance_Zalvara_Headline3_Medium =
      2132018309;
  public static final int TextAppearance_Zalvara_Headline3_Bold =
      2132018308;
  public static final int TextAppearance_Zalvara_Headline4 = 2132018311;
  public static final int TextAppearance_Zalvara_Headline4_Regular =
      2132018314;
  public static final int TextAppearance_Zalvara_Headline4_Medium =
      2132018313;
  public static final int TextAppearance_Zalvara_Headline4_Bold =
      2132018312;
  public static final int TextAppearance_Zalvara_Headline5 = 2132018315;
  public static final int TextAppearance_Zalvara_Headline5_Regular =
      2132018318;
  public static final int TextAppearance_Zalvara_Headline5_Medium =
      2132018317;
  public static final int TextAppearance_Zalvara_Headline5_Bold =
      2132018316;
  public static final int TextAppearance_Zalvara_Headline6 = 2132018319;
  public static final int TextAppearance_Zalvara_Headline6_Regular =
      2132018322;
  public static final int TextAppearance_Zalvara_Headline6_Medium =
      2132018321;
  public static final int TextAppearance_Zalvara_Headline6_Bold =
      2132018320;

  /**
   * The values here run Label 2132018323, SupportingText 2132018324, Text 2132018325. So InputText
   * is declared before InputSupportingText but has the higher id.
   */
  public static final int TextAppearance_Zalvara_InputLabel = 2132018323;
  public static final int TextAppearance_Zalvara_InputText = 2132018325;
  public static final int TextAppearance_Zalvara_InputSupportingText =
      2132018324;


  /**
   * The three body sizes are declared together, but each size's id is followed by its own weight
   * variants. BodyLarge is 2132018272 and its Bold, Medium and Regular are 273, 274 and 275.
   * BodyMedium therefore starts at 276 and BodySmall at 280.
   */
  public static final int TextAppearance_Zalvara_BodyLarge = 2132018272;
  public static final int TextAppearance_Zalvara_BodyMedium = 2132018276;
  public static final int TextAppearance_Zalvara_BodySmall = 2132018280;

  public static final int TextAppearance_Zalvara_BodyLarge_Bold = 2132018273;
  public static final int TextAppearance_Zalvara_BodyMedium_Bold = 2132018277;
  public static final int TextAppearance_Zalvara_BodySmall_Bold = 2132018281;

  public static final int TextAppearance_Zalvara_BodyLarge_Medium = 2132018274;
  public static final int TextAppearance_Zalvara_BodyMedium_Medium = 2132018278;
  public static final int TextAppearance_Zalvara_BodySmall_Medium = 2132018282;

  public static final int TextAppearance_Zalvara_BodyLarge_Regular = 2132018275;
  public static final int TextAppearance_Zalvara_BodyMedium_Regular = 2132018279;
  public static final int TextAppearance_Zalvara_BodySmall_Regular = 2132018283;

  /**
   * Each button size takes three consecutive values: the size, then its Bold, then its Medium.
   * ButtonLarge is 2132018285 with Bold 286 and Medium 287. ButtonMedium is 288, and its Bold,
   * 289, is the one assigned in the static block.
   */
  public static final int TextAppearance_Zalvara_ButtonLarge = 2132018285;
  public static final int TextAppearance_Zalvara_ButtonMedium = 2132018288;
  public static final int TextAppearance_Zalvara_ButtonSmall = 2132018291;
  public static final int TextAppearance_Zalvara_ButtonXSmall = 2132018294;

  public static final int TextAppearance_Zalvara_ButtonLarge_Bold = 2132018286;
  /**
   * This is a blank final, so it is not a compile-time constant. It cannot be used as a switch
   * case label or an annotation value the way its siblings can, and the compiler requires exactly
   * one assignment to it in the static initializer.
   */
  public static final int TextAppearance_Zalvara_ButtonMedium_Bold;
  public static final int TextAppearance_Zalvara_ButtonSmall_Bold = 2132018292;
  public static final int TextAppearance_Zalvara_ButtonXSmall_Bold = 2132018295;

  public static final int TextAppearance_Zalvara_ButtonLarge_Medium = 2132018287;
  public static final int TextAppearance_Zalvara_ButtonMedium_Medium = 2132018290;
  public static final int TextAppearance_Zalvara_ButtonSmall_Medium = 2132018293;
  public static final int TextAppearance_Zalvara_ButtonXSmall_Medium = 2132018296;

  /**
   * Is one below ButtonLarge (2132018284 versus 2132018285), right after the body ids that end at
   * 2132018283.
   */
  public static final int TextAppearance_Zalvara_Button = 2132018284;
  /**
   * The six text color overlays are consecutive, from 2132018332 for TextColor1 to 2132018337 for
   * TextColor6, so here the suffix does follow the value order.
   */
  public static final int TextAppearanceOverlay_TextColor1 = 2132018332;
  public static final int TextAppearanceOverlay_TextColor2 = 2132018333;
  public static final int TextAppearanceOverlay_TextColor3 = 2132018334;
  public static final int TextAppearanceOverlay_TextColor4 = 2132018335;
  public static final int TextAppearanceOverlay_TextColor5 = 2132018336;
  public static final int TextAppearanceOverlay_TextColor6 = 2132018337;

  // Component Styles
  public static final int Component_Zalvara_AlertDialog_CheckBox =
      2132017535;
  /**
   * The base Button id, 2132017536, is followed by Circular at 537. Then each size's own variants
   * come before its icon variants. For Large that gives 538, its Medium group at 539 to 541, then
   * WithLeftIcon 542 and WithRightIcon 543.
   */
  public static final int Component_Zalvara_Button = 2132017536;
  public static final int Component_Zalvara_Button_Circular = 2132017537;
  public static final int Component_Zalvara_Button_Large = 2132017538;
  public static final int Component_Zalvara_Button_Large_WithLeftIcon =
      2132017542;
  public static final int Component_Zalvara_Button_Large_WithRightIcon =
      2132017543;
  public static final int Component_Zalvara_Button_Medium = 2132017544;
  public static final int Component_Zalvara_Button_Medium_WithLeftIcon =
      2132017548;
  public static final int Component_Zalvara_Button_Medium_WithRightIcon =
      2132017549;
  public static final int Component_Zalvara_Button_Small = 2132017550;
  public static final int Component_Zalvara_Button_Small_WithLeftIcon =
      2132017554;
  public static final int Component_Zalvara_Button_Small_WithRightIcon =
      2132017555;
  public static final int Component_Zalvara_Button_XLarge = 2132017556;
  public static final int Component_Zalvara_Button_XLarge_WithLeftIcon =
      2132017560;
  public static final int Component_Zalvara_Button_XLarge_WithRightIcon =
      2132017561;

  /**
   * These Medium-weight entries fill the gaps in the block above. For example, Small is 2132017550
   * and Small_Medium is 551, WithLeftIcon 552 and WithRightIcon 553, and only then comes
   * Small_WithLeftIcon at 554.
   */
  public static final int Component_Zalvara_Button_Large_Medium = 2132017539;
  public static final int Component_Zalvara_Button_Large_Medium_WithLeftIcon = 2132017540;
  public static final int Component_Zalvara_Button_Large_Medium_WithRightIcon = 2132017541;
  public static final int Component_Zalvara_Button_Medium_Medium = 2132017545;
  public static final int Component_Zalvara_Button_Medium_Medium_WithLeftIcon = 2132017546;
  public static final int Component_Zalvara_Button_Medium_Medium_WithRightIcon = 2132017547;
  public static final int Component_Zalvara_Button_Small_Medium = 2132017551;
  public static final int Component_Zalvara_Button_Small_Medium_WithLeftIcon = 2132017552;
  public static final int Component_Zalvara_Button_Small_Medium_WithRightIcon = 2132017553;
  public static final int Component_Zalvara_Button_XLarge_Medium = 2132017557;
  public static final int Component_Zalvara_Button_XLarge_Medium_WithLeftIcon = 2132017558;
  public static final int Component_Zalvara_Button_XLarge_Medium_WithRightIcon = 2132017559;

  public static final int Component_Zalvara_Checkbox = 2132017567;
  public static final int Component_Zalvara_Chip = 2132017568;
  public static final int Component_Zalvara_Chip_Checkable = 2132017569;
  public static final int Component_Zalvara_CardView = 2132017562;
  /**
   * The corner sizes run against their size order. ExtraSmall is 2132017563, Large 564, Medium 565
   * and Small 566, all just above CardView at 562.
   */
  public static final int Component_Zalvara_CardView_WithCorner_Small = 2132017566;
  public static final int Component_Zalvara_CardView_WithCorner_Medium =
      2132017565;
  public static final int Component_Zalvara_CardView_WithCorner_Large =
      2132017564;
  public static final int Component_Zalvara_CardView_WithCorner_ExtraSmall =
      2132017563;
  public static final int Component_Zalvara_CircularProgressIndicator =
      2132017570;

  public static final int Component_Zalvara_Toolbar_Default = 2132017589;
  public static final int Component_Zalvara_EditText = 2132017571;

  /**
   * TextField (2132017587) and the AutoCompleteTextView input layout (2132017588) are adjacent
   * ids, even though they are declared apart.
   */
  public static final int Component_Zalvara_TextField = 2132017587;

  public static final int Component_Zalvara_RadioButton = 2132017578;
  public static final int Component_Zalvara_TextInputLayout_AutoCompleteTextView =
      2132017588;

  public static final int Component_Zalvara_LinearProgressIndicator =
      2132017572;

  public static final int Component_Zalvara_RangeSlider = 2132017579;
  public static final int Component_Zalvara_Slider = 2132017580;

  public static final int Component_Zalvara_Snackbar = 2132017581;
  public static final int Component_Zalvara_SnackbarButton = 2132017582;

  public static final int Component_Zalvara_Switch = 2132017583;

  public static final int Component_Zalvara_TabLayout_Level1 = 2132017584;
  public static final int Component_Zalvara_TabLayout_Level2 = 2132017585;
  public static final int Component_Zalvara_TabLayout_Level2_Gradient = 2132017586;


  /**
   * The dialog ids fall in 2132018001 to 2132018005, just below ZalvaraTheme, not in the
   * 21320175xx component range. Within the group, Button has the lowest id and
   * ZalvaraDialog_RoundedRectLarge the highest.
   */
  public static final int ZalvaraDialog = 2132018004;
  public static final int ZalvaraDialog_RoundedRectLarge = 2132018005;
  public static final int ZalvaraAlertDialog_Title_Text = 2132018003;
  public static final int ZalvaraAlertDialog_Title_Body = 2132018002;
  public static final int ZalvaraAlertDialog_Button = 2132018001;

  /**
   * The colour variants are not in declaration order. Blue is 2132017574, Grey 575, Outlined 576
   * and Red 577, so Red, declared first, has the highest id.
   */
  public static final int Component_Zalvara_Material_Button = 2132017573;
  public static final int Component_Zalvara_Material_Button_Red = 2132017577;
  public static final int Component_Zalvara_Material_Button_Blue = 2132017574;
  public static final int Component_Zalvara_Material_Button_Grey = 2132017575;
  public static final int Component_Zalvara_Material_Button_Outlined = 2132017576;

  // Theme Overlay
  public static final int ThemeOverlay_Zalvara_AlertDialog =
      2132019039;
  public static final int ThemeOverlay_Zalvara_AlertDialog_RoundedRectLarge =
      2132019040;
  public static final int ThemeOverlay_Zalvara_AutoCompleteTextView =
      2132019041;
  public static final int ThemeOverlay_Zalvara_Checkbox = 2132019082;
  /**
   * Among the chip overlays, Input_Base has the highest id, 2132019088, above Input_1 (086) and
   * Input_2 (087). Filter sits at 085, between Choice_Base and Input_1.
   */
  public static final int ThemeOverlay_Zalvara_Chip_Action_Base = 2132019083;
  public static final int ThemeOverlay_Zalvara_Chip_Choice_Base = 2132019084;
  public static final int ThemeOverlay_Zalvara_Chip_Input_Base = 2132019088;
  public static final int ThemeOverlay_Zalvara_Chip_Filter = 2132019085;
  public static final int ThemeOverlay_Zalvara_Chip_Input_1 = 2132019086;
  public static final int ThemeOverlay_Zalvara_Chip_Input_2 = 2132019087;
  public static final int ThemeOverlay_Zalvara_CardView = 2132019081;
  public static final int ThemeOverlay_Zalvara_CircularProgressIndicator =
      2132019089;
  public static final int ThemeOverlay_Zalvara_Toolbar_Default = 2132019108;
  public static final int ThemeOverlay_Zalvara_TextInputLayout = 2132019107;
  public static final int ThemeOverlay_Zalvara_RadioButton = 2132019101;
  public static final int ThemeOverlay_Zalvara_LinearProgressIndicator = 2132019097;
  public static final int ThemeOverlay_Zalvara_Slider = 2132019102;
  public static final int ThemeOverlay_Zalvara_Switch = 2132019103;
  public static final int ThemeOverlay_Zalvara_TabLayout_Level1 = 2132019104;
  public static final int ThemeOverlay_Zalvara_TabLayout_Level2 = 2132019105;
  /**
   * The three tab layout overlays are consecutive, from 2132019104 to 2132019106, matching the
   * pairing with the component tab styles at 2132017584 to 2132017586.
   */
  public static final int ThemeOverlay_Zalvara_TabLayout_Level2_Gradient= 2132019106;

  public static final int ThemeOverlay_Zalvara_Material_Button_Filled_Blue = 2132019098;
  public static final int ThemeOverlay_Zalvara_Material_Button_Filled_Grey = 2132019099;
  public static final int ThemeOverlay_Zalvara_Material_Button_Red_Outline = 2132019100;
  /**
   * Both these ids lie outside the 2132019039 to 2132019108 run of the other overlays, at
   * 2132018903 and 2132019137.
   */
  public static final int ThemeOverlay_App_Snackbar = 2132018903;
  public static final int Widget_App_Tooltip = 2132019137;

  // Shape Styles
  public static final int Shape_None = 2132018008;
  /**
   * The shape ids do not follow size. ExtraSmall is 2132018009, Full 010, Large 011, Medium 012
   * and Small 013, with Shape_None at 008 just before them.
   */
  public static final int Shape_Rounded_ExtraSmall = 2132018009;
  public static final int Shape_Rounded_Small = 2132018013;
  public static final int Shape_Rounded_Medium = 2132018012;
  public static final int Shape_Rounded_Large = 2132018011;
  public static final int Shape_Rounded_Full = 2132018010;

  // Base theme
  public static final int Theme_Base_ZalvaraDesign = 2132018791;

  // CTA Styles
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_SelectZalvaraGradient =
      2132019094;
  /**
   * The seven legacy CTA overlays take 2132019090 to 2132019096. BlueGreenBackgroundGradient has
   * the lowest and WhatsappCtaGradient the highest, so declaration order does not match.
   */
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_WhatsappCtaGradient =
      2132019096;
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_BlueGreenBackgroundGradient =
      2132019090;
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_RenewCtaGradient =
      2132019093;
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Filled =
      2132019091;
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_Connect_Outline =
      2132019092;
  public static final int ThemeOverlay_Zalvara_Legacy_CTA_ZalvaraChatCtaGradient =
      2132019095;

  /**
   * The primary, VIP and tooltip overlays occupy 2132019072 to 2132019079. Negative (073) sits
   * between Filled (072) and Outline (074), and Outline_2 (075) sits before Text (076).
   */
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Filled =
      2132019072;
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Outline =
      2132019074;
  public static final int ThemeOverlay_Zalvara_CTA_VIP_Filled =
      2132019079;
  public static final int ThemeOverlay_Zalvara_CTA_Tooltip =
      2132019078;
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Text =
      2132019076;
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Text_2 =
      2132019077;
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Negative =
      2132019073;
  public static final int ThemeOverlay_Zalvara_CTA_Primary_Outline_2 =
      2132019075;
  /**
   * Each numbered variant directly follows its base where one exists. Filled_Chat is 2132019053
   * and Filled_Chat_2 is 054, and Filled_Close is 055 with Filled_Close_2 at 056.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat =
      2132019053;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone =
      2132019058;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close =
      2132019055;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Connect =
      2132019057;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Chat =
      2132019060;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone =
      2132019066;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Close =
      2132019061;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect =
      2132019062;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Chat_2 =
      2132019054;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Phone_2 =
      2132019059;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Filled_Close_2 =
      2132019056;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_2 =
      2132019063;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_2 =
      2132019067;
  /**
   * Outline_Phone and its numbered variants are consecutive, from 2132019066 for the base through
   * 2132019070 for Phone_5. Outline_Video follows at 071.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_3 =
      2132019068;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_4 =
      2132019069;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Phone_5 =
      2132019070;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Video =
      2132019071;
  /**
   * Connect_3 and Connect_4 (2132019064 and 065) come right after Connect_2 (063) and before
   * Outline_Phone (066). That places them earlier in value than the phone and video entries
   * declared above them.
   */
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_3 =
      2132019064;
  public static final int ThemeOverlay_Zalvara_CTA_Circular_Outline_Connect_4 =
    2132019065;

  // Assigned here so the value is not inlined as a compile-time constant.
  static {
    // Classes that read this field get the value when this class initializes, not from their own
    // compiled bytes. So changing it here takes effect without recompiling them. Changing any
    // other field in this class needs those readers rebuilt, or they keep the old number.
    TextAppearance_Zalvara_ButtonMedium_Bold = 2132018289;
  }
}
