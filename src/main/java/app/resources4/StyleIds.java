/*
 * Holds a fixed table of named int values and has no methods, state or logic, so nothing here runs
 * beyond static field setup. Every field is public, static and final with a literal initializer,
 * which makes each one a compile-time constant in Java. Callers read them through the class name,
 * and javac copies the number itself into the calling class rather than a reference to the field.
 * If a value here changes, any class that reads it must be recompiled, or it keeps the old number.
 * The fields are listed by name, and the values mostly climb by one down the list, with the
 * exceptions noted below.
 */
package app.resources4;

/**
 * Being final, the class cannot be subclassed, and since every member is static no instance is
 * needed to read any value. Each field holds a different number: every value from 2132018340 to
 * 2132018763 is taken at most once, and the few fields whose value is out of line fill the exact
 * gap left by their neighbours. That means any two of these constants can appear together as case
 * labels in one switch without a duplicate-label compile error.
 */
public final class StyleIds {
  /**
   * The only value below the Text_ run. 2132018340 minus 2132017947 leaves a span of 393 that no
   * field here covers, so code that tests whether an id falls between the smallest and largest
   * constant would wrongly include that whole span.
   */
  public static final int ProgressBarStyle                                        = 2132017947;
  /**
   * Begins the Text_10 group, whose values are 2132018340 and then 2132018342 through 2132018350.
   * Because no field holds 2132018341, a lookup that walks the values one by one from here finds
   * no name for that number.
   */
  public static final int Text_10                                                 = 2132018340;
  public static final int Text_10_Green9                                          = 2132018342;
  public static final int Text_10_Green9_Medium                                   = 2132018343;
  public static final int Text_10_Grey13                                          = 2132018344;
  public static final int Text_10_Grey13_Black                                    = 2132018345;
  public static final int Text_10_Medium                                          = 2132018346;
  public static final int Text_10_Medium_NewPTPCallAdvisorTextColor               = 2132018347;
  public static final int Text_10_PrimaryTextColor                                = 2132018348;
  public static final int Text_10_PrimaryTextColor_Light                          = 2132018349;
  public static final int Text_10_RobotoItalic                                    = 2132018350;
  /**
   * The Text_11 group is one unbroken ascending run: 25 fields on consecutive lines holding
   * 2132018351 through 2132018375, so here, and only here in the lower groups, line order and
   * value order agree with no holes.
   */
  public static final int Text_11                                                 = 2132018351;
  public static final int Text_11_Black1                                          = 2132018352;
  public static final int Text_11_Black1_BoldItalic                               = 2132018353;
  public static final int Text_11_Grey3                                           = 2132018354;
  public static final int Text_11_Grey3_BoldItalic                                = 2132018355;
  public static final int Text_11_Medium                                          = 2132018356;
  public static final int Text_11_Medium_Grey_18                                  = 2132018357;
  public static final int Text_11_Medium_Grey_38                                  = 2132018358;
  public static final int Text_11_PrimaryTextColor                                = 2132018359;
  public static final int Text_11_PrimaryTextColor_Medium                         = 2132018360;
  public static final int Text_11_PrimaryTextColor_Regular                        = 2132018361;
  public static final int Text_11_Red1                                            = 2132018362;
  public static final int Text_11_Red1_Medium                                     = 2132018363;
  public static final int Text_11_Regular                                         = 2132018364;
  public static final int Text_11_Regular_ErrorColor                              = 2132018365;
  public static final int Text_11_RobotoBoldItalic                                = 2132018366;
  public static final int Text_11_RobotoMedium                                    = 2132018367;
  public static final int Text_11_RobotoRegular                                   = 2132018368;
  public static final int Text_11_SecondaryTextColor                              = 2132018369;
  public static final int Text_11_SecondaryTextColor_Medium                       = 2132018370;
  public static final int Text_11_TurquoiseBlue                                   = 2132018371;
  public static final int Text_11_TurquoiseBlue_Medium                            = 2132018372;
  public static final int Text_11_White                                           = 2132018373;
  public static final int Text_11_White_Bold                                      = 2132018374;
  public static final int Text_11_White_Medium                                    = 2132018375;
  /**
   * The Text_12 group spans 2132018376 to 2132018444, but not as a clean run. It has holes at
   * 2132018381 to 2132018385 and at 2132018389, and one pair of fields whose values sit out of
   * line order, so a value here cannot be found by counting lines down from this first one.
   */
  public static final int Text_12                                                 = 2132018376;
  public static final int Text_12_Black1                                          = 2132018377;
  public static final int Text_12_Black1_BoldItalic                               = 2132018378;
  public static final int Text_12_Bold                                            = 2132018379;
  public static final int Text_12_CaptionTextColor                                = 2132018380;
  /**
   * Jumps from 2132018380 on the line above to 2132018386, leaving five values, 2132018381 through
   * 2132018385, that match no constant in this class.
   */
  public static final int Text_12_Colored                                         = 2132018386;
  public static final int Text_12_DisabledText                                    = 2132018387;
  public static final int Text_12_DisabledText_Medium                             = 2132018388;
  /**
   * The value above is 2132018388, so 2132018389 is skipped and this field holds 2132018390;
   * adding one to the previous constant does not give this one.
   */
  public static final int Text_12_Green_8                                         = 2132018390;
  public static final int Text_12_Green_8_Medium                                  = 2132018391;
  public static final int Text_12_Green_8_RobotoMedium                            = 2132018392;
  public static final int Text_12_Green_8_RobotoMedium_Italic                     = 2132018393;
  public static final int Text_12_Green_9                                         = 2132018394;
  public static final int Text_12_Green_9_RobotoBold                              = 2132018395;
  public static final int Text_12_Green_9_RobotoBold_Italic                       = 2132018396;
  public static final int Text_12_Grey3                                           = 2132018397;
  public static final int Text_12_Grey3_BoldItalic                                = 2132018398;
  public static final int Text_12_Grey_13                                         = 2132018399;
  public static final int Text_12_Grey_13_Medium                                  = 2132018400;
  public static final int Text_12_Grey_13_RobotoRegular                           = 2132018401;
  public static final int Text_12_Grey_19                                         = 2132018402;
  public static final int Text_12_Grey_19_Bold                                    = 2132018403;
  public static final int Text_12_Grey_19_Medium                                  = 2132018404;
  public static final int Text_12_Grey_22                                         = 2132018405;
  public static final int Text_12_Grey_22_Medium                                  = 2132018406;
  public static final int Text_12_Grey_38                                         = 2132018407;
  public static final int Text_12_Medium                                          = 2132018408;
  public static final int Text_12_Medium_Grey_18                                  = 2132018409;
  public static final int Text_12_Medium_Grey_38                                  = 2132018410;
  public static final int Text_12_PrimaryGrey                                     = 2132018411;
  public static final int Text_12_PrimaryGrey_Bold                                = 2132018412;
  public static final int Text_12_PrimaryTextColor                                = 2132018413;
  public static final int Text_12_PrimaryTextColor_Light                          = 2132018414;
  public static final int Text_12_PrimaryTextColor_Regular                        = 2132018415;
  public static final int Text_12_PrimaryTextColor_RobotoMedium                   = 2132018416;
  public static final int Text_12_PrimaryTextColor_RobotoMediumBoldItalic         = 2132018417;
  public static final int Text_12_Purple3                                         = 2132018418;
  public static final int Text_12_Purple3_RobotoBold                              = 2132018419;
  public static final int Text_12_Purple4                                         = 2132018420;
  public static final int Text_12_Purple4_RobotoBold                              = 2132018421;
  public static final int Text_12_Red2                                            = 2132018422;
  public static final int Text_12_Red2_Bold                                       = 2132018423;
  public static final int Text_12_RedText                                         = 2132018424;
  public static final int Text_12_RedText_RobotoBold                              = 2132018425;
  public static final int Text_12_RedText_RobotoItalic                            = 2132018426;
  public static final int Text_12_RobotoMedium                                    = 2132018427;
  public static final int Text_12_RobotoRegular                                   = 2132018428;
  public static final int Text_12_Secondary                                       = 2132018429;
  /**
   * Holds 2132018432, while the two fields listed after the next two lines, the Secondary_Light
   * and Secondary_Regular entries, hold the lower values 2132018430 and 2132018431. The list is
   * ordered by name, with a capital letter sorting before an underscore, whereas the values place
   * the underscore names first.
   */
  public static final int Text_12_SecondaryTextColor                              = 2132018432;
  public static final int Text_12_SecondaryTextColor_Light                        = 2132018433;
  public static final int Text_12_SecondaryTextColor_Medium                       = 2132018434;
  /**
   * Together with the next line, this field fills the two values 2132018430 and 2132018431 skipped
   * between Text_12_Secondary and Text_12_SecondaryTextColor, so the descending step from the line
   * above (2132018434 down to 2132018430) is expected and not a duplicate.
   */
  public static final int Text_12_Secondary_Light                                 = 2132018430;
  public static final int Text_12_Secondary_Regular                               = 2132018431;
  public static final int Text_12_TertiaryGrey                                    = 2132018435;
  public static final int Text_12_TertiaryTextColor                               = 2132018436;
  public static final int Text_12_TertiaryTextColor_Light                         = 2132018437;
  public static final int Text_12_TertiaryTextColor_Roboto                        = 2132018438;
  public static final int Text_12_TertiaryTextColor_RobotoItalic                  = 2132018439;
  public static final int Text_12_TertiaryTextColor_WithLetterSpacing             = 2132018440;
  public static final int Text_12_WhiteTextColor                                  = 2132018441;
  public static final int Text_12_WhiteTextColor_Light                            = 2132018442;
  public static final int Text_12_WhiteTextColor_RobotBold                        = 2132018443;
  public static final int Text_12_WhiteTextColor_RobotoItalic                     = 2132018444;
  /**
   * The Text_13 group is a clean run: 17 consecutive lines holding 2132018445 through 2132018461,
   * and it continues straight from the last Text_12 value, 2132018444, with no hole.
   */
  public static final int Text_13                                                 = 2132018445;
  public static final int Text_13_Bold                                            = 2132018446;
  public static final int Text_13_CaptionTextColor                                = 2132018447;
  public static final int Text_13_Grey_13                                         = 2132018448;
  public static final int Text_13_Grey_19                                         = 2132018449;
  public static final int Text_13_PrimaryTextColor                                = 2132018450;
  public static final int Text_13_PrimaryTextColor_Black                          = 2132018451;
  public static final int Text_13_PrimaryTextColor_Bold                           = 2132018452;
  public static final int Text_13_PrimaryTextColor_Light                          = 2132018453;
  public static final int Text_13_PrimaryTextColor_Medium                         = 2132018454;
  public static final int Text_13_PrimaryTextColor_Regular                        = 2132018455;
  public static final int Text_13_Roboto_Medium                                   = 2132018456;
  public static final int Text_13_Roboto_Regular                                  = 2132018457;
  public static final int Text_13_SecondaryTextColor                              = 2132018458;
  public static final int Text_13_SecondaryTextColor_Medium                       = 2132018459;
  public static final int Text_13_TertiaryTextColor                               = 2132018460;
  public static final int Text_13_TertiaryTextColor_Medium                        = 2132018461;
  /**
   * The Text_14 group is the largest, spanning 2132018462 to 2132018552. It carries one hole of
   * nine values and four places where line order and value order differ, so any code that relies
   * on adjacency between these fields should be checked against the actual numbers.
   */
  public static final int Text_14                                                 = 2132018462;
  public static final int Text_14_Black                                           = 2132018463;
  /**
   * Listed before the two Text_14_Black_ fields but valued above them: this line holds 2132018466
   * and the next one 2132018467, while Text_14_Black_Medium and Text_14_Black_Regular further down
   * hold 2132018464 and 2132018465.
   */
  public static final int Text_14_Black1                                          = 2132018466;
  public static final int Text_14_Black1_BoldItalic                               = 2132018467;
  /**
   * This field and the next one carry the values that the two Black1 lines above skipped, so the
   * sequence goes 2132018467 on the line above, then back down to 2132018464 and 2132018465, then
   * on to 2132018468 on the line after.
   */
  public static final int Text_14_Black_Medium                                    = 2132018464;
  public static final int Text_14_Black_Regular                                   = 2132018465;
  public static final int Text_14_Blue_4                                          = 2132018468;
  public static final int Text_14_Blue_4_Bold                                     = 2132018469;
  public static final int Text_14_Blue_4_Roboto                                   = 2132018470;
  public static final int Text_14_CaptionTextColor                                = 2132018471;
  public static final int Text_14_CaptionTextColor_Roboto                         = 2132018472;
  /**
   * The line above holds 2132018472 and this one 2132018482, so nine values, 2132018473 through
   * 2132018481, belong to no field. This is the widest gap inside any single Text_ group.
   */
  public static final int Text_14_Colored                                         = 2132018482;
  public static final int Text_14_Colored_Regular                                 = 2132018483;
  public static final int Text_14_DisabledText                                    = 2132018484;
  public static final int Text_14_DisabledText_Medium                             = 2132018485;
  public static final int Text_14_Green_8                                         = 2132018486;
  public static final int Text_14_Green_8_Italic                                  = 2132018487;
  public static final int Text_14_Green_8_Medium                                  = 2132018488;
  public static final int Text_14_Grey_13                                         = 2132018489;
  public static final int Text_14_Grey_13_Medium                                  = 2132018490;
  public static final int Text_14_Grey_13_Regular                                 = 2132018491;
  public static final int Text_14_Grey_13_RobotoItalic                            = 2132018492;
  public static final int Text_14_Grey_18                                         = 2132018493;
  public static final int Text_14_Grey_18_Medium                                  = 2132018494;
  public static final int Text_14_Grey_18_Regular                                 = 2132018495;
  public static final int Text_14_Grey_18_Roboto_medium                           = 2132018496;
  public static final int Text_14_Grey_19                                         = 2132018497;
  public static final int Text_14_Grey_19_Bold                                    = 2132018498;
  public static final int Text_14_Grey_3                                          = 2132018499;
  public static final int Text_14_Grey_3_Black                                    = 2132018500;
  public static final int Text_14_Grey_3_Bold                                     = 2132018501;
  public static final int Text_14_Grey_3_Meduim                                   = 2132018502;
  public static final int Text_14_Grey_3_Regular                                  = 2132018503;
  public static final int Text_14_Light_grey                                      = 2132018504;
  public static final int Text_14_Light_grey_Regular                              = 2132018505;
  public static final int Text_14_Medium                                          = 2132018506;
  public static final int Text_14_Medium_Discover_Font                            = 2132018507;
  public static final int Text_14_Medium_Grey_18                                  = 2132018508;
  public static final int Text_14_Medium_Grey_19                                  = 2132018509;
  public static final int Text_14_Medium_Purple                                   = 2132018510;
  public static final int Text_14_Primary                                         = 2132018511;
  /**
   * Valued 2132018514 although listed before Text_14_Primary_Medium and
   * Text_14_Primary_Medium_Purple, which hold 2132018512 and 2132018513. Text_14_Primary at
   * 2132018511 is followed in value order by those two fields, not by this one.
   */
  public static final int Text_14_PrimaryDarkText                                 = 2132018514;
  public static final int Text_14_PrimaryTextColor                                = 2132018515;
  public static final int Text_14_PrimaryTextColor_Bold                           = 2132018516;
  public static final int Text_14_PrimaryTextColor_Light                          = 2132018517;
  public static final int Text_14_PrimaryTextColor_Medium                         = 2132018518;
  public static final int Text_14_PrimaryTextColor_Regular                        = 2132018519;
  public static final int Text_14_PrimaryTextColor_RobotoMedium                   = 2132018520;
  /**
   * Steps back from 2132018520 on the line above to 2132018512; this field and the next fill the
   * two values between Text_14_Primary and Text_14_PrimaryDarkText, and the run then resumes at
   * 2132018521.
   */
  public static final int Text_14_Primary_Medium                                  = 2132018512;
  public static final int Text_14_Primary_Medium_Purple                           = 2132018513;
  public static final int Text_14_RED_6                                           = 2132018521;
  public static final int Text_14_Red1                                            = 2132018522;
  public static final int Text_14_Red1_Medium                                     = 2132018523;
  public static final int Text_14_Red1_RobotBold                                  = 2132018524;
  public static final int Text_14_Regular                                         = 2132018525;
  public static final int Text_14_Regular_Discover_Font                           = 2132018526;
  public static final int Text_14_Regular_Grey_19                                 = 2132018527;
  public static final int Text_14_Regular_TertiaryGreyColor                       = 2132018528;
  public static final int Text_14_Regular_colorTextPrimaryDark                   = 2132018529;
  public static final int Text_14_Roboto                                          = 2132018530;
  public static final int Text_14_RobotoBold                                      = 2132018533;
  public static final int Text_14_RobotoBold_Purple3                              = 2132018534;
  /**
   * Drops from 2132018534 to 2132018531; this line and the next fill the values left between
   * Text_14_Roboto at 2132018530 and Text_14_RobotoBold at 2132018533, after which the run goes on
   * at 2132018535.
   */
  public static final int Text_14_Roboto_Medium                                   = 2132018531;
  public static final int Text_14_Roboto_Regular                                  = 2132018532;
  public static final int Text_14_SecondaryTextColor                              = 2132018535;
  public static final int Text_14_SecondaryTextColor_Light                        = 2132018536;
  public static final int Text_14_SecondaryTextColor_Light_Normal                 = 2132018537;
  public static final int Text_14_SecondaryTextColor_Medium                       = 2132018538;
  public static final int Text_14_SecondaryTextColor_MediumItalic                 = 2132018539;
  public static final int Text_14_SecondaryTextColor_Regular                      = 2132018540;
  public static final int Text_14_TertiaryGrey                                    = 2132018541;
  public static final int Text_14_TertiaryGrey_Medium                             = 2132018542;
  public static final int Text_14_TertiaryTextColor                               = 2132018543;
  public static final int Text_14_TurquoiseBlue                                   = 2132018544;
  public static final int Text_14_TurquoiseBlue_Medium                            = 2132018545;
  public static final int Text_14_TurquoiseBlue_RobotBold                         = 2132018546;
  /**
   * Runs on to the end of the group at 2132018552 with no further holes: the lines from here hold
   * 2132018547 through 2132018552 in line order.
   */
  public static final int Text_14_White                                           = 2132018547;
  public static final int Text_14_White_Bold                                      = 2132018548;
  public static final int Text_14_White_Light                                     = 2132018549;
  public static final int Text_14_White_Medium                                    = 2132018550;
  public static final int Text_14_White_Regular                                   = 2132018551;
  public static final int Text_14_White_RobotoMediumItalic                        = 2132018552;
  /**
   * The Text_15 group covers 2132018553 to 2132018566 on 13 lines; the span holds 14 numbers, and
   * the difference is the single value skipped two lines down.
   */
  public static final int Text_15                                                 = 2132018553;
  public static final int Text_15_Grey_19                                         = 2132018554;
  public static final int Text_15_Medium                                          = 2132018555;
  /**
   * The line above holds 2132018555, so 2132018556 matches no constant here and this field holds
   * 2132018557.
   */
  public static final int Text_15_PrimaryTextColor                                = 2132018557;
  public static final int Text_15_PrimaryTextColor_Medium                         = 2132018558;
  public static final int Text_15_PrimaryTextColor_Regular                        = 2132018559;
  public static final int Text_15_RobotoBold                                      = 2132018560;
  public static final int Text_15_SecondaryTextColor                              = 2132018561;
  public static final int Text_15_SecondaryTextColor_Light                        = 2132018562;
  public static final int Text_15_SecondaryTextColor_Medium                       = 2132018563;
  public static final int Text_15_White                                           = 2132018564;
  public static final int Text_15_White_Light                                     = 2132018565;
  public static final int Text_15_White_Medium                                    = 2132018566;
  /**
   * The Text_16 group spans 2132018567 to 2132018628. It contains one five-value hole and one
   * field whose value sits out of line order.
   */
  public static final int Text_16                                                 = 2132018567;
  public static final int Text_16_Black                                           = 2132018568;
  public static final int Text_16_Black1                                          = 2132018570;
  public static final int Text_16_Black1_Bold                                     = 2132018571;
  /**
   * Fills the single value 2132018569 left between Text_16_Black at 2132018568 and Text_16_Black1
   * at 2132018570; the run resumes with 2132018572 on the next line.
   */
  public static final int Text_16_Black_Medium                                    = 2132018569;
  public static final int Text_16_Bold                                            = 2132018572;
  public static final int Text_16_Bold_AppPrimaryColor                            = 2132018573;
  public static final int Text_16_Bold_Grey_19                                    = 2132018574;
  public static final int Text_16_CaptionTextColor                                = 2132018575;
  /**
   * The line above holds 2132018575, so the five values 2132018576 through 2132018580 have no
   * field, and this one starts again at 2132018581.
   */
  public static final int Text_16_Green8                                          = 2132018581;
  public static final int Text_16_Green8_Bold                                     = 2132018582;
  public static final int Text_16_Grey_18                                         = 2132018583;
  public static final int Text_16_Grey_18_Bold                                    = 2132018584;
  public static final int Text_16_Grey_18_Medium                                  = 2132018585;
  public static final int Text_16_Grey_18_RobotoBold                              = 2132018586;
  public static final int Text_16_Grey_19                                         = 2132018587;
  public static final int Text_16_Grey_19_BoldItalic                              = 2132018588;
  public static final int Text_16_Medium                                          = 2132018589;
  public static final int Text_16_Medium_Blue9                                    = 2132018590;
  public static final int Text_16_Medium_Grey_19                                  = 2132018591;
  public static final int Text_16_Medium_Red2                                     = 2132018592;
  public static final int Text_16_Primary                                         = 2132018593;
  public static final int Text_16_PrimaryDarkText                                 = 2132018594;
  public static final int Text_16_PrimaryDarkText_Medium                          = 2132018595;
  public static final int Text_16_PrimaryTextColor                                = 2132018596;
  public static final int Text_16_PrimaryTextColor_Medium                         = 2132018597;
  public static final int Text_16_PrimaryTextColor_Regular                        = 2132018598;
  public static final int Text_16_PrimaryTextColor_Roboto                         = 2132018599;
  public static final int Text_16_PrimaryTextColor_RobotoBold                     = 2132018600;
  public static final int Text_16_PrimaryTextColor_Roboto_bold                    = 2132018601;
  public static final int Text_16_ProfileBlue2                                    = 2132018602;
  public static final int Text_16_ProfileBlue2_Bold                               = 2132018603;
  public static final int Text_16_Red1                                            = 2132018604;
  public static final int Text_16_Red1_Bold                                       = 2132018605;
  public static final int Text_16_Red2                                            = 2132018606;
  public static final int Text_16_Red2_Bold                                       = 2132018607;
  public static final int Text_16_Regular                                         = 2132018608;
  public static final int Text_16_Regular_Discover_Font                           = 2132018609;
  public static final int Text_16_Regular_bluey_grey                              = 2132018610;
  public static final int Text_16_Roboto                                          = 2132018611;
  public static final int Text_16_Roboto_Medium                                   = 2132018612;
  public static final int Text_16_Roboto_Medium_ColorTextPrimary                  = 2132018613;
  public static final int Text_16_Roboto_Medium_SecondaryTextColor                = 2132018614;
  public static final int Text_16_Roboto_Regular                                  = 2132018615;
  public static final int Text_16_SecondaryTextColor                              = 2132018616;
  public static final int Text_16_SecondaryTextColor_Light                        = 2132018617;
  public static final int Text_16_SecondaryTextColor_Medium                       = 2132018618;
  public static final int Text_16_SecondaryTextColor_Roboto                       = 2132018619;
  public static final int Text_16_UserDetails                                     = 2132018620;
  public static final int Text_16_UserDetails_Regular                             = 2132018621;
  /**
   * From here to the end of the group the values climb one per line, reaching 2132018628, and the
   * next group continues directly at 2132018629.
   */
  public static final int Text_16_White                                           = 2132018622;
  public static final int Text_16_White_Bold                                      = 2132018623;
  public static final int Text_16_White_Light                                     = 2132018624;
  public static final int Text_16_White_Medium                                    = 2132018625;
  public static final int Text_16_White_Roboto                                    = 2132018626;
  public static final int Text_16_White_Roboto_Bold                               = 2132018627;
  public static final int Text_16_White_Roboto_Medium                             = 2132018628;
  /**
   * The Text_17 group is a clean run of eight values, 2132018629 through 2132018636, one per line
   * in order.
   */
  public static final int Text_17                                                 = 2132018629;
  public static final int Text_17_Blue9                                           = 2132018630;
  public static final int Text_17_Blue9_Medium                                    = 2132018631;
  public static final int Text_17_ButtonThemeColor                                = 2132018632;
  public static final int Text_17_PrimaryTextColor                                = 2132018633;
  public static final int Text_17_SecondaryTextColor                              = 2132018634;
  public static final int Text_17_White                                           = 2132018635;
  public static final int Text_17_White_Medium                                    = 2132018636;
  /**
   * The Text_18 group spans 2132018637 to 2132018668, with a five-value hole after its second
   * field and one field valued out of line order.
   */
  public static final int Text_18                                                 = 2132018637;
  public static final int Text_18_Bold                                            = 2132018638;
  /**
   * The line above holds 2132018638, so 2132018639 through 2132018643 belong to no field in this
   * class, and this one holds 2132018644.
   */
  public static final int Text_18_Green8                                          = 2132018644;
  public static final int Text_18_Green8_RobotoBold                               = 2132018645;
  public static final int Text_18_Grey_18                                         = 2132018646;
  public static final int Text_18_Grey_18_Black                                   = 2132018647;
  public static final int Text_18_Grey_18_Medium                                  = 2132018648;
  public static final int Text_18_Grey_19                                         = 2132018649;
  public static final int Text_18_Grey_19_Bold                                    = 2132018650;
  public static final int Text_18_Grey_19_BoldItalic                              = 2132018651;
  public static final int Text_18_PrimaryDarkText                                 = 2132018652;
  public static final int Text_18_PrimaryTextColor                                = 2132018653;
  public static final int Text_18_PrimaryTextColor_Bold                           = 2132018654;
  public static final int Text_18_PrimaryTextColor_Medium                         = 2132018655;
  public static final int Text_18_PrimaryTextColor_Regular                        = 2132018656;
  public static final int Text_18_Roboto                                          = 2132018657;
  /**
   * Holds 2132018659, and the two lines after it hold 2132018660 and 2132018661, all above
   * Text_18_Roboto_ColorTextPrimary three lines down, which holds 2132018658.
   */
  public static final int Text_18_RobotoMedium                                    = 2132018659;
  public static final int Text_18_RobotoMedium_ColorTextPrimary                   = 2132018660;
  public static final int Text_18_RobotoRegular                                   = 2132018661;
  /**
   * Steps back from 2132018661 to 2132018658, the one value left between Text_18_Roboto at
   * 2132018657 and Text_18_RobotoMedium at 2132018659; the next line resumes at 2132018662.
   */
  public static final int Text_18_Roboto_ColorTextPrimary                         = 2132018658;
  public static final int Text_18_SecondaryTextColor                              = 2132018662;
  public static final int Text_18_SecondaryTextColor_Medium                       = 2132018663;
  public static final int Text_18_White                                           = 2132018664;
  public static final int Text_18_White_Bold                                      = 2132018665;
  public static final int Text_18_White_Bold_SansSerif                            = 2132018666;
  public static final int Text_18_White_Medium                                    = 2132018667;
  public static final int Text_18_White_Regular                                   = 2132018668;
  /**
   * From this line to the last field, values rise by exactly one per line with no holes and no
   * reordering: 95 lines from 2132018669 to 2132018763. Within this stretch, one field's value can
   * be derived from another by line distance. For example, Text_22 is 27 lines below and holds
   * 2132018669 + 27 = 2132018696.
   */
  public static final int Text_20                                                 = 2132018669;
  public static final int Text_20_Bold                                            = 2132018670;
  public static final int Text_20_Bold_Grey_18                                    = 2132018671;
  public static final int Text_20_Bold_Grey_18_Roboto                             = 2132018672;
  public static final int Text_20_Bold_Grey_19                                    = 2132018673;
  public static final int Text_20_Bold_Grey_19_Roboto                             = 2132018674;
  public static final int Text_20_Bold_Roboto                                     = 2132018675;
  public static final int Text_20_Bold_Roboto_Grey_19                             = 2132018676;
  public static final int Text_20_Grey_18                                         = 2132018677;
  public static final int Text_20_Grey_18_Medium                                  = 2132018678;
  public static final int Text_20_Normal                                          = 2132018679;
  public static final int Text_20_Normal_colorTextPrimaryForgotPassword           = 2132018680;
  public static final int Text_20_Normal_colorTextPrimaryForgotPassword_Medium    = 2132018681;
  public static final int Text_20_PrimaryDarkText                                 = 2132018682;
  public static final int Text_20_PrimaryDarkText_Bold                            = 2132018683;
  public static final int Text_20_PrimaryDarkText_Medium                          = 2132018684;
  public static final int Text_20_PrimaryTextColor                                = 2132018685;
  public static final int Text_20_PrimaryTextColor_Bold                           = 2132018686;
  public static final int Text_20_PrimaryTextColor_Medium                         = 2132018687;
  public static final int Text_20_PrimaryTextColor_Regular                        = 2132018688;
  public static final int Text_20_RobotoBold                                      = 2132018689;
  public static final int Text_20_RobotoMedium                                    = 2132018690;
  public static final int Text_20_RobotoRegular                                   = 2132018691;
  public static final int Text_20_SecondaryTextColor                              = 2132018692;
  public static final int Text_20_SecondaryTextColor_Medium                       = 2132018693;
  public static final int Text_20_White                                           = 2132018694;
  public static final int Text_20_White_Medium                                    = 2132018695;
  /**
   * The Text_22 group holds 2132018696 through 2132018704 in line order, following directly from
   * the last Text_20 value, 2132018695.
   */
  public static final int Text_22                                                 = 2132018696;
  public static final int Text_22_Bold                                            = 2132018697;
  public static final int Text_22_Bold_Black_5                                    = 2132018698;
  public static final int Text_22_Grey_18                                         = 2132018699;
  public static final int Text_22_PrimaryTextColor                                = 2132018700;
  public static final int Text_22_PrimaryTextColor_Medium                         = 2132018701;
  public static final int Text_22_SecondaryTextColor                              = 2132018702;
  public static final int Text_22_White                                           = 2132018703;
  public static final int Text_22_White_Medium                                    = 2132018704;
  /**
   * The Text_24 group is 17 consecutive lines, 2132018705 through 2132018721.
   */
  public static final int Text_24                                                 = 2132018705;
  public static final int Text_24_Bold                                            = 2132018706;
  public static final int Text_24_Bold_Black_5                                    = 2132018707;
  public static final int Text_24_Bold_PrimaryTextColor                           = 2132018708;
  public static final int Text_24_Grey_19                                         = 2132018709;
  public static final int Text_24_Normal                                          = 2132018710;
  public static final int Text_24_Normal_TextPrimaryForgotPasswordColor           = 2132018711;
  public static final int Text_24_Normal_TextPrimaryForgotPasswordColor_SansSerif = 2132018712;
  public static final int Text_24_PrimaryDarkText                                 = 2132018713;
  public static final int Text_24_PrimaryDarkText_Bold                            = 2132018714;
  public static final int Text_24_PrimaryTextColor                                = 2132018715;
  public static final int Text_24_PrimaryTextColor_Regular                        = 2132018716;
  public static final int Text_24_RobotoBold                                      = 2132018717;
  public static final int Text_24_RobotoMedium                                    = 2132018718;
  public static final int Text_24_White                                           = 2132018719;
  public static final int Text_24_White_Medium                                    = 2132018720;
  public static final int Text_24_White_Roboto                                    = 2132018721;
  /**
   * The Text_25 group has only three fields, 2132018722 to 2132018724, and the Text_26 group
   * starts on the next value.
   */
  public static final int Text_25                                                 = 2132018722;
  public static final int Text_25_PrimaryTextColor                                = 2132018723;
  public static final int Text_25_PrimaryTextColor_Normal                         = 2132018724;
  /**
   * The Text_26 group holds 2132018725 through 2132018731 in line order.
   */
  public static final int Text_26                                                 = 2132018725;
  public static final int Text_26_Normal                                          = 2132018726;
  public static final int Text_26_Normal_TextPrimaryForgotPasswordColor           = 2132018727;
  public static final int Text_26_Normal_TextPrimaryForgotPasswordColor_SansSerif = 2132018728;
  public static final int Text_26_PrimaryTextColor                                = 2132018729;
  public static final int Text_26_PrimaryTextColor_Normal                         = 2132018730;
  public static final int Text_26_White                                           = 2132018731;
  /**
   * The Text_28 group holds 2132018732 through 2132018738 in line order.
   */
  public static final int Text_28                                                 = 2132018732;
  public static final int Text_28_Bold                                            = 2132018733;
  public static final int Text_28_Normal                                          = 2132018734;
  public static final int Text_28_Normal_White                                    = 2132018735;
  public static final int Text_28_PrimaryTextColor                                = 2132018736;
  public static final int Text_28_White                                           = 2132018737;
  public static final int Text_28_White_RobotoMedium                              = 2132018738;
  /**
   * The Text_30 group is two fields, 2132018739 and 2132018740.
   */
  public static final int Text_30                                                 = 2132018739;
  public static final int Text_30_PrimaryTextColor                                = 2132018740;
  /**
   * The Text_32 group holds nine values, 2132018741 through 2132018749, in line order.
   */
  public static final int Text_32                                                 = 2132018741;
  public static final int Text_32_Bold                                            = 2132018742;
  public static final int Text_32_Bold_RED_6                                      = 2132018743;
  public static final int Text_32_White                                           = 2132018744;
  public static final int Text_32_White_Bold                                      = 2132018745;
  public static final int Text_32_White_Bold_Shadow_Grey                          = 2132018746;
  public static final int Text_32_White_Bold_Shadow_Light_Grey                    = 2132018747;
  public static final int Text_32_White_Medium                                    = 2132018748;
  public static final int Text_32_White_Shadow_Grey                               = 2132018749;
  /**
   * The Text_36 group is two fields, 2132018750 and 2132018751.
   */
  public static final int Text_36                                                 = 2132018750;
  public static final int Text_36_RobotoBold_Shadow                               = 2132018751;
  /**
   * The Text_40 group holds 2132018752 through 2132018757 in line order.
   */
  public static final int Text_40                                                 = 2132018752;
  public static final int Text_40_LobsterFont                                     = 2132018753;
  public static final int Text_40_LobsterFont_Red_3                               = 2132018754;
  public static final int Text_40_LobsterFont_White                               = 2132018755;
  public static final int Text_40_PrimaryTextColor                                = 2132018756;
  public static final int Text_40_PrimaryTextColor_Regular                        = 2132018757;
  /**
   * The Text_46 group is three fields, 2132018758 to 2132018760.
   */
  public static final int Text_46                                                 = 2132018758;
  public static final int Text_46_LobsterFont                                     = 2132018759;
  public static final int Text_46_LobsterFont_White                               = 2132018760;
  /**
   * The Text_50 group is the last, holding 2132018761 through 2132018763.
   */
  public static final int Text_50                                                 = 2132018761;
  public static final int Text_50_LobsterFont                                     = 2132018762;
  /**
   * The largest value in the class. Since int tops out at 2147483647, there is a margin of only
   * 15464884 above it: adding more than that to this constant in int arithmetic wraps to a
   * negative number without any error, so sums or offsets built from these values should be done
   * in long when they might go that high.
   */
  public static final int Text_50_LobsterFont_White                               = 2132018763;
}
