/*
 * Groups integer attribute ids into public arrays, one per custom view, layout or theme entry.
 * Each array has int constants named after it, and each constant gives the position of one id
 * inside that array. A value list read in the same order as an array can then be indexed by name:
 * AudioRecordView_chunkMaxHeight, which is 2, picks the entry for the third id of AudioRecordView.
 * Every array lists its ids in ascending numeric order, and the index constants follow that order,
 * not the alphabetical order of their names. No logic runs here; the class only holds data set at
 * class initialization.
 */
package app.network3;

/**
 * The class has no instance fields and no methods, so it serves only as a namespace for static
 * arrays and index constants. Whether an array is declared before or after its constants carries
 * no meaning, because no initializer reads another field.
 */
public final class StyleableAttrs {
    /**
     * Each AudioRecordView index must stay below this array's length of nine. The first eight ids
     * form an unbroken run, and the ninth, for direction, lies far above them. Inserting an id
     * anywhere before it would move direction from index 8 to 9.
     */
    public static final int[] AudioRecordView = new int[]{2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969117};
    public static final int AudioRecordView_chunkAlignTo = 0;
    public static final int AudioRecordView_chunkColor = 1;
    public static final int AudioRecordView_chunkMaxHeight = 2;
    public static final int AudioRecordView_chunkMinHeight = 3;
    public static final int AudioRecordView_chunkRoundedCorners = 4;
    public static final int AudioRecordView_chunkSoftTransition = 5;
    public static final int AudioRecordView_chunkSpace = 6;
    public static final int AudioRecordView_chunkWidth = 7;
    /**
     * A static final int with a constant initializer is a compile-time constant in Java, so
     * classes that use it copy the value 8 into their own code at compile time. Changing the
     * number here reaches those classes only after they are recompiled.
     */
    public static final int AudioRecordView_direction = 8;
    /**
     * The avatar_* ids are not contiguous. The gap left between the first two is the one
     * BeltaVio uses for avatar_elevation, so the two arrays interleave numerically without
     * sharing an id.
     */
    public static final int[] Avatar = new int[]{2130968704, 2130968706, 2130968707, 2130968775, 2130968776};
    /**
     * The five Avatar indexes run from 0 to 4, one per id, in order. border_color and border_width
     * take slots 3 and 4 only because their ids are numerically larger than the three avatar ids.
     */
    public static final int Avatar_avatar = 0;
    public static final int Avatar_avatar_initials = 1;
    public static final int Avatar_avatar_shape = 2;
    public static final int Avatar_border_color = 3;
    public static final int Avatar_border_width = 4;
    /**
     * BadgeCount's four ids are consecutive, so count through count_size map to 0 through 3 in the
     * same order as the ids.
     */
    public static final int[] BadgeCount = new int[]{2130969066, 2130969067, 2130969068, 2130969069};
    public static final int BadgeCount_count = 0;
    public static final int BadgeCount_count_background_color = 1;
    public static final int BadgeCount_count_color = 2;
    public static final int BadgeCount_count_size = 3;
    /**
     * BubbleView's twelve ids fall into three groups. The angle and arrow entries sit at 0 to 6
     * and bubbleColor at 7. The four shape_bubble entries sit at 8 to 11 because their consecutive
     * ids are the highest in the array.
     */
    public static final int[] BubbleView = new int[]{2130968665, 2130968678, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968796, 2130970235, 2130970236, 2130970237, 2130970238};
    public static final int BubbleView_angle = 0;
    public static final int BubbleView_arrowCenter = 1;
    public static final int BubbleView_arrowHeight = 2;
    public static final int BubbleView_arrowLocation = 3;
    public static final int BubbleView_arrowPosition = 4;
    public static final int BubbleView_arrowWidth = 5;
    public static final int BubbleView_arrow_posititon_percent = 6;
    public static final int BubbleView_bubbleColor = 7;
    public static final int BubbleView_shape_bubble_arrowHeight = 8;
    public static final int BubbleView_shape_bubble_arrowPosition = 9;
    public static final int BubbleView_shape_bubble_arrowWidth = 10;
    public static final int BubbleView_shape_bubble_borderRadius = 11;
    /**
     * The two ids here are adjacent, so metaButtonBarButtonStyle is 0 and metaButtonBarStyle is 1.
     */
    public static final int[] ButtonBarContainerTheme = new int[]{2130969802, 2130969803};
    public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
    public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
    /**
     * CheckableImageNewView and CheckableImageView each hold the same single id, so index 0 means
     * the same attribute in both. They are still two separate array objects, and changing an
     * element of one leaves the other untouched.
     */
    public static final int[] CheckableImageNewView = new int[]{16843014};
    public static final int CheckableImageNewView_android_checked = 0;
    public static final int[] CheckableImageView = new int[]{16843014};
    public static final int CheckableImageView_android_checked = 0;
    public static final int[] CircleImageView = new int[]{2130968908, 2130968909, 2130968910, 2130968911, 2130968912};
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int CircleImageView_civ_fill_color = 4;
    /**
     * The background constant is declared first, yet background is 1 and orientation is 0. The
     * orientation id, 16842948, is smaller than the background id, 16842964, so orientation takes
     * the first slot.
     */
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    /**
     * centered is index 2 here but index 1 in LinePageIndicator, although both arrays hold the
     * same id, 2130968850. An index constant is only valid with the array it is named after.
     */
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    /**
     * strokeWidth uses id 2130970394, which LinePageIndicator also holds, at index 5 instead of 8.
     */
    public static final int CirclePageIndicator_strokeWidth = 8;
    /**
     * The two ids below 2130968850 sort first, which is why both android entries take slots 0 and
     * 1 ahead of the seven larger ids.
     */
    public static final int[] CirclePageIndicator = new int[]{16842948, 16842964, 2130968850, 2130969243, 2130969961, 2130970049, 2130970337, 2130970393, 2130970394};
    /**
     * CometChatConversationList, CometChatGroupList and several later arrays hold a single id, so
     * their only index constant is 0.
     */
    public static final int CometChatConversationList_conversationlist = 0;
    public static final int[] CometChatConversationList = new int[]{2130969052};
    public static final int CometChatGroupList_grouplist = 0;
    public static final int[] CometChatGroupList = new int[]{2130969469};
    /**
     * receiptlist has the smallest of the three ids, so it comes first, and the two show flags
     * follow at 1 and 2.
     */
    public static final int CometChatReceiptsList_receiptlist = 0;
    public static final int CometChatReceiptsList_showDeliveryReceipt = 1;
    public static final int CometChatReceiptsList_showReadReceipt = 2;
    public static final int[] CometChatReceiptsList = new int[]{2130970071, 2130970293, 2130970299};
    /**
     * headers takes 0 because its id, 2130969474, is below userlist's id, 2130970714.
     */
    public static final int CometChatUserList_headers = 0;
    public static final int CometChatUserList_userlist = 1;
    public static final int[] CometChatUserList = new int[]{2130969474, 2130970714};
    public static final int[] ComposeBox = new int[]{2130968941};
    public static final int ComposeBox_color = 0;
    /**
     * The same id can sit at different indexes in related arrays. Id 2130969133 is dotsSize at 4
     * here, at 5 in SpringDotsIndicator and at 3 in WormDotsIndicator. dotsElevation appears only
     * in this array.
     */
    public static final int DotsIndicator_dotsClickable = 0;
    public static final int DotsIndicator_dotsColor = 1;
    public static final int DotsIndicator_dotsCornerRadius = 2;
    public static final int DotsIndicator_dotsElevation = 3;
    public static final int DotsIndicator_dotsSize = 4;
    public static final int DotsIndicator_dotsSpacing = 5;
    public static final int DotsIndicator_dotsWidthFactor = 6;
    public static final int DotsIndicator_progressMode = 7;
    public static final int DotsIndicator_selectedDotColor = 8;
    /**
     * The ids run from 2130969129 to 2130969134 and then jump to 2130969137. The two ids skipped,
     * 2130969135 and 2130969136, are dotsStrokeColor and dotsStrokeWidth in the Spring and Worm
     * arrays, so this array has no stroke entries.
     */
    public static final int[] DotsIndicator = new int[]{2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969137, 2130970038, 2130970203};
    /**
     * The orientation id, 16842948, is the same one CirclePageIndicator holds, and here too it
     * takes index 0, ahead of the three consecutive el ids at 1 to 3.
     */
    public static final int ExpandableFrameLayout_android_orientation = 0;
    public static final int ExpandableFrameLayout_el_duration = 1;
    public static final int ExpandableFrameLayout_el_expanded = 2;
    public static final int ExpandableFrameLayout_el_parallax = 3;
    public static final int[] ExpandableFrameLayout = new int[]{16842948, 2130969166, 2130969167, 2130969168};
    /**
     * For ExpandableTextView, the alphabetical order of the names happens to match the id order,
     * so indexes 0 to 5 follow both.
     */
    public static final int ExpandableTextView_animAlphaStart = 0;
    public static final int ExpandableTextView_animDuration = 1;
    public static final int ExpandableTextView_collapseDrawable = 2;
    public static final int ExpandableTextView_expandDrawable = 3;
    public static final int ExpandableTextView_maxCollapsedLines = 4;
    public static final int ExpandableTextView_text = 5;
    public static final int[] ExpandableTextView = new int[]{2130968666, 2130968667, 2130968930, 2130969203, 2130969791, 2130970459};
    /**
     * FlowLayout has one small id at index 0 for gravity and two larger ids at 1 and 2 for item
     * and line spacing.
     */
    public static final int[] FlowLayout = new int[]{16842927, 2130969572, 2130969686};
    /**
     * FlowLayout_Layout is a separate one-entry array. FlowLayout_Layout_android_layout_gravity
     * and FlowLayout_android_gravity both equal 0 but point into different arrays, so using one
     * with the other's array reads the wrong attribute.
     */
    public static final int[] FlowLayout_Layout = new int[]{16842931};
    public static final int FlowLayout_Layout_android_layout_gravity = 0;
    public static final int FlowLayout_android_gravity = 0;
    public static final int FlowLayout_itemSpacing = 1;
    public static final int FlowLayout_lineSpacing = 2;
    /**
     * endColor, isVertical and startColor get 0, 1 and 2 from their ids: 2130969177, 2130969550
     * and 2130970370.
     */
    public static final int GradientTextView_endColor = 0;
    public static final int GradientTextView_isVertical = 1;
    public static final int GradientTextView_startColor = 2;
    public static final int[] GradientTextView = new int[]{2130969177, 2130969550, 2130970370};
    /**
     * InfoTextView holds two runs of three adjacent ids. The info ids fill 0 to 2 and the label
     * ids fill 3 to 5.
     */
    public static final int InfoTextView_info_src = 0;
    public static final int InfoTextView_info_tooltip_gravity = 1;
    public static final int InfoTextView_info_tooltip_text = 2;
    public static final int InfoTextView_label_text = 3;
    public static final int InfoTextView_label_textColor = 4;
    public static final int InfoTextView_label_textSize = 5;
    public static final int[] InfoTextView = new int[]{2130969530, 2130969531, 2130969532, 2130969590, 2130969591, 2130969592};
    /**
     * Id 16842964 has a different index in each array that holds it. It is 0 here and in
     * UnderlinePageIndicator, 1 in CirclePageIndicator and 2 in TitlePageIndicator.
     */
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 2;
    public static final int LinePageIndicator_lineWidth = 3;
    /**
     * selectedColor is id 2130970202, which TitlePageIndicator holds at 12 and
     * UnderlinePageIndicator at 4.
     */
    public static final int LinePageIndicator_selectedColor = 4;
    public static final int LinePageIndicator_strokeWidth = 5;
    public static final int LinePageIndicator_unselectedColor = 6;
    public static final int[] LinePageIndicator = new int[]{16842964, 2130968850, 2130969462, 2130969687, 2130970202, 2130970394, 2130970702};
    /**
     * The twelve ids are consecutive from 2130969867, so each index equals its id minus
     * 2130969867. For example, rippleOverlay at 9 is 2130969876.
     */
    public static final int MaterialRippleLayout_mrl_rippleAlpha = 0;
    public static final int MaterialRippleLayout_mrl_rippleBackground = 1;
    public static final int MaterialRippleLayout_mrl_rippleColor = 2;
    public static final int MaterialRippleLayout_mrl_rippleDelayClick = 3;
    public static final int MaterialRippleLayout_mrl_rippleDimension = 4;
    public static final int MaterialRippleLayout_mrl_rippleDuration = 5;
    public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 6;
    public static final int MaterialRippleLayout_mrl_rippleHover = 7;
    public static final int MaterialRippleLayout_mrl_rippleInAdapter = 8;
    public static final int MaterialRippleLayout_mrl_rippleOverlay = 9;
    public static final int MaterialRippleLayout_mrl_ripplePersistent = 10;
    public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;
    public static final int[] MaterialRippleLayout = new int[]{2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878};
    /**
     * MaterialSpinner's 23 ids are consecutive from 2130969879 to 2130969901, so an index is its
     * id minus 2130969879. For example, ms_typeface at 22 is 2130969901.
     */
    public static final int MaterialSpinner_ms_alignLabels = 0;
    public static final int MaterialSpinner_ms_alwaysShowFloatingLabel = 1;
    public static final int MaterialSpinner_ms_arrowColor = 2;
    public static final int MaterialSpinner_ms_arrowSize = 3;
    public static final int MaterialSpinner_ms_baseColor = 4;
    public static final int MaterialSpinner_ms_dropDownHintView = 5;
    public static final int MaterialSpinner_ms_enableErrorLabel = 6;
    public static final int MaterialSpinner_ms_enableFloatingLabel = 7;
    public static final int MaterialSpinner_ms_error = 8;
    public static final int MaterialSpinner_ms_errorColor = 9;
    public static final int MaterialSpinner_ms_floatingLabelColor = 10;
    public static final int MaterialSpinner_ms_floatingLabelText = 11;
    public static final int MaterialSpinner_ms_highlightColor = 12;
    public static final int MaterialSpinner_ms_hint = 13;
    public static final int MaterialSpinner_ms_hintColor = 14;
    public static final int MaterialSpinner_ms_hintTextSize = 15;
    public static final int MaterialSpinner_ms_hintView = 16;
    public static final int MaterialSpinner_ms_isRtl = 17;
    public static final int MaterialSpinner_ms_multiline = 18;
    public static final int MaterialSpinner_ms_nbErrorLines = 19;
    public static final int MaterialSpinner_ms_thickness = 20;
    public static final int MaterialSpinner_ms_thickness_error = 21;
    public static final int MaterialSpinner_ms_typeface = 22;
    public static final int[] MaterialSpinner = new int[]{2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901};
    /**
     * The four smallest ids make the android entries 0 to 3. The other eighteen fill 4 to 21, and
     * trackColor at 21 is the last slot of the 22-element array.
     */
    public static final int MultiSlider_android_focusable = 0;
    public static final int MultiSlider_android_thumb = 1;
    public static final int MultiSlider_android_thumbOffset = 2;
    public static final int MultiSlider_android_track = 3;
    public static final int MultiSlider_bar_color = 4;
    public static final int MultiSlider_drawThumbsApart = 5;
    public static final int MultiSlider_mirrorForRTL = 6;
    /**
     * The six range ids are consecutive from 2130970050, which puts rangeColor at 12, after
     * range2Color, although it reads as the most general of them.
     */
    public static final int MultiSlider_range = 7;
    public static final int MultiSlider_range1 = 8;
    public static final int MultiSlider_range1Color = 9;
    public static final int MultiSlider_range2 = 10;
    public static final int MultiSlider_range2Color = 11;
    public static final int MultiSlider_rangeColor = 12;
    public static final int MultiSlider_scaleMax = 13;
    public static final int MultiSlider_scaleMin = 14;
    public static final int MultiSlider_scaleStep = 15;
    public static final int MultiSlider_stepsThumbsApart = 16;
    public static final int MultiSlider_thumbColor = 17;
    public static final int MultiSlider_thumbNumber = 18;
    public static final int MultiSlider_thumbValue1 = 19;
    public static final int MultiSlider_thumbValue2 = 20;
    public static final int MultiSlider_trackColor = 21;
    public static final int[] MultiSlider = new int[]{16842970, 16843074, 16843075, 16843631, 2130968753, 2130969143, 2130969813, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970165, 2130970166, 2130970167, 2130970391, 2130970573, 2130970582, 2130970596, 2130970597, 2130970644};
    /**
     * MultiSliderTheme is its own one-entry array, apart from MultiSlider, so multiSliderStyle is
     * 0 only within it.
     */
    public static final int[] MultiSliderTheme = new int[]{2130969903};
    public static final int MultiSliderTheme_multiSliderStyle = 0;
    public static final int[] MyCustomViewPager = new int[]{2130968658};
    public static final int MyCustomViewPager_allowSwipe = 0;
    /**
     * NumberPicker's five internal ids are adjacent and fill 0 to 4. The three selection divider
     * ids fill 5 to 7, and solidColor and virtualButtonPressedDrawable follow at 8 and 9.
     */
    public static final int NumberPicker_internalLayout = 0;
    public static final int NumberPicker_internalMaxHeight = 1;
    public static final int NumberPicker_internalMaxWidth = 2;
    public static final int NumberPicker_internalMinHeight = 3;
    public static final int NumberPicker_internalMinWidth = 4;
    public static final int NumberPicker_selectionDivider = 5;
    public static final int NumberPicker_selectionDividerHeight = 6;
    public static final int NumberPicker_selectionDividersDistance = 7;
    public static final int NumberPicker_solidColor = 8;
    public static final int NumberPicker_virtualButtonPressedDrawable = 9;
    public static final int[] NumberPicker = new int[]{2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130970204, 2130970205, 2130970206, 2130970338, 2130970727};
    /**
     * RangeSeekBar has 46 indexes, 0 to 45, one per id in the array below. Adding or removing an
     * id shifts every later index.
     */
    public static final int RangeSeekBar_rsb_gravity = 0;
    public static final int RangeSeekBar_rsb_indicator_arrow_size = 1;
    public static final int RangeSeekBar_rsb_indicator_background_color = 2;
    public static final int RangeSeekBar_rsb_indicator_drawable = 3;
    public static final int RangeSeekBar_rsb_indicator_height = 4;
    public static final int RangeSeekBar_rsb_indicator_margin = 5;
    public static final int RangeSeekBar_rsb_indicator_padding_bottom = 6;
    public static final int RangeSeekBar_rsb_indicator_padding_left = 7;
    public static final int RangeSeekBar_rsb_indicator_padding_right = 8;
    public static final int RangeSeekBar_rsb_indicator_padding_top = 9;
    public static final int RangeSeekBar_rsb_indicator_radius = 10;
    public static final int RangeSeekBar_rsb_indicator_show_mode = 11;
    public static final int RangeSeekBar_rsb_indicator_text_color = 12;
    public static final int RangeSeekBar_rsb_indicator_text_size = 13;
    public static final int RangeSeekBar_rsb_indicator_width = 14;
    public static final int RangeSeekBar_rsb_max = 15;
    public static final int RangeSeekBar_rsb_min = 16;
    public static final int RangeSeekBar_rsb_min_interval = 17;
    public static final int RangeSeekBar_rsb_mode = 18;
    public static final int RangeSeekBar_rsb_progress_color = 19;
    public static final int RangeSeekBar_rsb_progress_default_color = 20;
    public static final int RangeSeekBar_rsb_progress_drawable = 21;
    public static final int RangeSeekBar_rsb_progress_drawable_default = 22;
    public static final int RangeSeekBar_rsb_progress_height = 23;
    public static final int RangeSeekBar_rsb_progress_radius = 24;
    public static final int RangeSeekBar_rsb_step_auto_bonding = 25;
    public static final int RangeSeekBar_rsb_step_color = 26;
    public static final int RangeSeekBar_rsb_step_drawable = 27;
    public static final int RangeSeekBar_rsb_step_height = 28;
    public static final int RangeSeekBar_rsb_step_radius = 29;
    public static final int RangeSeekBar_rsb_step_width = 30;
    public static final int RangeSeekBar_rsb_steps = 31;
    public static final int RangeSeekBar_rsb_thumb_drawable = 32;
    public static final int RangeSeekBar_rsb_thumb_height = 33;
    public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;
    public static final int RangeSeekBar_rsb_thumb_scale_ratio = 35;
    public static final int RangeSeekBar_rsb_thumb_width = 36;
    public static final int RangeSeekBar_rsb_tick_mark_gravity = 37;
    public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;
    public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;
    public static final int RangeSeekBar_rsb_tick_mark_mode = 40;
    public static final int RangeSeekBar_rsb_tick_mark_number = 41;
    public static final int RangeSeekBar_rsb_tick_mark_text_array = 42;
    public static final int RangeSeekBar_rsb_tick_mark_text_color = 43;
    public static final int RangeSeekBar_rsb_tick_mark_text_margin = 44;
    public static final int RangeSeekBar_rsb_tick_mark_text_size = 45;
    /**
     * The ids are mostly consecutive but skip 2130970127, 2130970134 and 2130970158, which are the
     * three ids of VerticalRangeSeekBar. After the first skip, index and id no longer differ by a
     * fixed amount: rsb_indicator_width at 14 is 2130970129, not 2130970128.
     */
    public static final int[] RangeSeekBar = new int[]{2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970159, 2130970160, 2130970161, 2130970162};
    /**
     * RangeSeekZalvaraView's indexes run from 0 to 19, matching the 20 ids in ascending order;
     * valuesAboveThumbs has the highest id and takes the last slot.
     */
    public static final int RangeSeekZalvaraView_absoluteMaxValue = 0;
    public static final int RangeSeekZalvaraView_absoluteMinValue = 1;
    public static final int RangeSeekZalvaraView_activateOnDefaultValues = 2;
    public static final int RangeSeekZalvaraView_activeColor = 3;
    public static final int RangeSeekZalvaraView_alwaysActive = 4;
    public static final int RangeSeekZalvaraView_barHeight = 5;
    public static final int RangeSeekZalvaraView_defaultColor = 6;
    public static final int RangeSeekZalvaraView_internalPadding = 7;
    public static final int RangeSeekZalvaraView_showLabels = 8;
    public static final int RangeSeekZalvaraView_singleThumb = 9;
    public static final int RangeSeekZalvaraView_textAboveThumbsColor = 10;
    public static final int RangeSeekZalvaraView_thumbDisabled = 11;
    public static final int RangeSeekZalvaraView_thumbNormal = 12;
    public static final int RangeSeekZalvaraView_thumbPressed = 13;
    public static final int RangeSeekZalvaraView_thumbShadow = 14;
    public static final int RangeSeekZalvaraView_thumbShadowBlur = 15;
    public static final int RangeSeekZalvaraView_thumbShadowColor = 16;
    public static final int RangeSeekZalvaraView_thumbShadowXOffset = 17;
    public static final int RangeSeekZalvaraView_thumbShadowYOffset = 18;
    public static final int RangeSeekZalvaraView_valuesAboveThumbs = 19;
    public static final int[] RangeSeekZalvaraView = new int[]{2130968592, 2130968593, 2130968630, 2130968631, 2130968662, 2130968750, 2130969097, 2130969542, 2130970295, 2130970326, 2130970460, 2130970574, 2130970581, 2130970583, 2130970585, 2130970586, 2130970587, 2130970588, 2130970589, 2130970716};
    /**
     * counter_time_color has the smallest id and takes 0. The five slide_to_cancel ids are
     * adjacent and fill 1 to 5.
     */
    public static final int RecordAudio_counter_time_color = 0;
    public static final int RecordAudio_slide_to_cancel_arrow = 1;
    public static final int RecordAudio_slide_to_cancel_arrow_color = 2;
    public static final int RecordAudio_slide_to_cancel_bounds = 3;
    public static final int RecordAudio_slide_to_cancel_margin_right = 4;
    public static final int RecordAudio_slide_to_cancel_text = 5;
    public static final int[] RecordAudio = new int[]{2130969076, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332};
    public static final int[] RecordMic = new int[]{2130969805};
    public static final int RecordMic_mic_icon = 0;
    /**
     * The array is declared before its six indexes. friction has the smallest id and
     * viewCountEstimateSize the largest, which sets the order 0 to 5.
     */
    public static final int[] RecyclerViewBouncy = new int[]{2130969457, 2130969461, 2130969787, 2130970341, 2130970458, 2130970721};
    public static final int RecyclerViewBouncy_friction = 0;
    public static final int RecyclerViewBouncy_gapLimit = 1;
    public static final int RecyclerViewBouncy_maxAdapterSizeToEstimate = 2;
    public static final int RecyclerViewBouncy_speedFactor = 3;
    public static final int RecyclerViewBouncy_tension = 4;
    public static final int RecyclerViewBouncy_viewCountEstimateSize = 5;
    /**
     * RippleBackground's seven ids are consecutive from 2130970060, so rb_type at 6 is 2130970066.
     */
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;
    public static final int[] RippleBackground = new int[]{2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066};
    /**
     * The eight ids are consecutive from 2130970342, so spi_visibleDotCount at 7 is 2130970349.
     */
    public static final int ScrollingPagerIndicator_spi_dotColor = 0;
    public static final int ScrollingPagerIndicator_spi_dotSelectedColor = 1;
    public static final int ScrollingPagerIndicator_spi_dotSelectedSize = 2;
    public static final int ScrollingPagerIndicator_spi_dotSize = 3;
    public static final int ScrollingPagerIndicator_spi_dotSpacing = 4;
    public static final int ScrollingPagerIndicator_spi_enable_shadow = 5;
    public static final int ScrollingPagerIndicator_spi_looped = 6;
    public static final int ScrollingPagerIndicator_spi_visibleDotCount = 7;
    public static final int[] ScrollingPagerIndicator = new int[]{2130970342, 2130970343, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970349};
    public static final int[] ZalvaraMeetOptInBannerView = new int[]{2130970289};
    public static final int ZalvaraMeetOptInBannerView_should_show_revamp_banner = 0;
    /**
     * reciever_id and reciever_type are adjacent ids at 0 and 1.
     */
    public static final int SharedMediaView_reciever_id = 0;
    public static final int SharedMediaView_reciever_type = 1;
    public static final int[] SharedMediaView = new int[]{2130970072, 2130970073};
    public static final int[] SmartReplyList = new int[]{2130970085};
    public static final int SmartReplyList_replylist = 0;
    /**
     * Compared with DotsIndicator, this array adds dampingRatio and dotBackground below the shared
     * run and stiffness above it. It leaves out id 2130969132, so dotsSize lands at 5 instead of
     * 4.
     */
    public static final int SpringDotsIndicator_dampingRatio = 0;
    public static final int SpringDotsIndicator_dotBackground = 1;
    public static final int SpringDotsIndicator_dotsClickable = 2;
    public static final int SpringDotsIndicator_dotsColor = 3;
    public static final int SpringDotsIndicator_dotsCornerRadius = 4;
    public static final int SpringDotsIndicator_dotsSize = 5;
    public static final int SpringDotsIndicator_dotsSpacing = 6;
    public static final int SpringDotsIndicator_dotsStrokeColor = 7;
    public static final int SpringDotsIndicator_dotsStrokeWidth = 8;
    public static final int SpringDotsIndicator_stiffness = 9;
    public static final int[] SpringDotsIndicator = new int[]{2130969092, 2130969128, 2130969129, 2130969130, 2130969131, 2130969133, 2130969134, 2130969135, 2130969136, 2130970392};
    public static final int StatusIndicator_user_status = 0;
    public static final int[] StatusIndicator = new int[]{2130970713};
    /**
     * SwipeRevealLayout's four ids are ascending but not adjacent; dragEdge is the lowest and mode
     * the highest.
     */
    public static final int SwipeRevealLayout_dragEdge = 0;
    public static final int SwipeRevealLayout_flingVelocity = 1;
    public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;
    public static final int SwipeRevealLayout_mode = 3;
    public static final int[] SwipeRevealLayout = new int[]{2130969139, 2130969248, 2130969807, 2130969820};
    /**
     * circleColor, 2130968899, is below nonSelectedColor, 2130969915, so it takes 0.
     */
    public static final int TimerView_circleColor = 0;
    public static final int TimerView_nonSelectedColor = 1;
    public static final int[] TimerView = new int[]{2130968899, 2130969915};
    /**
     * The three android entries take 0 to 2 in the order textSize, textColor, background,
     * following their ascending ids and not their names.
     */
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerIndicatorHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static final int TitlePageIndicator_footerLineHeight = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_linePosition = 10;
    public static final int TitlePageIndicator_selectedBold = 11;
    public static final int TitlePageIndicator_selectedColor = 12;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    /**
     * The six footer ids are consecutive from 2130969296 and fill 4 to 9; selectedBold and
     * selectedColor are also adjacent, at 11 and 12.
     */
    public static final int[] TitlePageIndicator = new int[]{16842901, 16842904, 16842964, 2130968916, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969685, 2130970201, 2130970202, 2130970622, 2130970638};
    /**
     * background takes 0 because its id is the only small one. The three fade ids follow, and
     * selectedColor, the largest, is 4.
     */
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 1;
    public static final int UnderlinePageIndicator_fadeLength = 2;
    public static final int UnderlinePageIndicator_fades = 3;
    public static final int UnderlinePageIndicator_selectedColor = 4;
    public static final int[] UnderlinePageIndicator = new int[]{16842964, 2130969231, 2130969233, 2130969234, 2130970202};
    /**
     * These three indexes point only into VerticalRangeSeekBar. rsb_orientation is 1 here, and no
     * RangeSeekBar constant refers to its id.
     */
    public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 0;
    public static final int VerticalRangeSeekBar_rsb_orientation = 1;
    public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 2;
    public static final int[] VerticalRangeSeekBar = new int[]{2130970127, 2130970134, 2130970158};
    /**
     * The six ids are consecutive from 2130970730, so vpiUnderlinePageIndicatorStyle at 5 is
     * 2130970735.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    public static final int[] ViewPagerIndicator = new int[]{2130970730, 2130970731, 2130970732, 2130970733, 2130970734, 2130970735};
    /**
     * rounded_list_remote_url and rounded_remote_url are adjacent ids at 0 and 1. Neither is the
     * id that BeltaVio_remote_url points to.
     */
    public static final int[] WhiteStrokeImageView = new int[]{2130970107, 2130970108};
    public static final int WhiteStrokeImageView_rounded_list_remote_url = 0;
    public static final int WhiteStrokeImageView_rounded_remote_url = 1;
    /**
     * BeltaVio's indexes run from 0 to 2 over three ascending ids, and remote_url has the largest.
     */
    public static final int[] BeltaVio = new int[]{2130968705, 2130970041, 2130970079};
    public static final int BeltaVio_avatar_elevation = 0;
    public static final int BeltaVio_qualityMultiplier = 1;
    public static final int BeltaVio_remote_url = 2;
    /**
     * The two lower ids are adjacent and take 0 and 1, and the two upper ids are adjacent and take
     * 2 and 3.
     */
    public static final int[] WidgetQuickInfo = new int[]{2130970558, 2130970559, 2130970565, 2130970566};
    public static final int WidgetQuickInfo_textLowerLeft = 0;
    public static final int WidgetQuickInfo_textLowerRight = 1;
    public static final int WidgetQuickInfo_textUpperLeft = 2;
    public static final int WidgetQuickInfo_textUpperRight = 3;
    /**
     * Every id here also appears in SpringDotsIndicator, always two slots higher there, because
     * Spring has two smaller ids ahead of the shared run. For example, dotsStrokeWidth is 6 here
     * and 8 in Spring.
     */
    public static final int[] WormDotsIndicator = new int[]{2130969129, 2130969130, 2130969131, 2130969133, 2130969134, 2130969135, 2130969136};
    public static final int WormDotsIndicator_dotsClickable = 0;
    public static final int WormDotsIndicator_dotsColor = 1;
    public static final int WormDotsIndicator_dotsCornerRadius = 2;
    public static final int WormDotsIndicator_dotsSize = 3;
    public static final int WormDotsIndicator_dotsSpacing = 4;
    public static final int WormDotsIndicator_dotsStrokeColor = 5;
    public static final int WormDotsIndicator_dotsStrokeWidth = 6;
    /**
     * The six ael ids are consecutive from 2130968643, so each index is its id minus 2130968643.
     * For example, ael_orientation at 5 is 2130968648.
     */
    public static final int[] expandableLayout = new int[]{2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648};
    public static final int expandableLayout_ael_defaultChildIndex = 0;
    public static final int expandableLayout_ael_defaultPosition = 1;
    public static final int expandableLayout_ael_duration = 2;
    public static final int expandableLayout_ael_expanded = 3;
    public static final int expandableLayout_ael_interpolator = 4;
    public static final int expandableLayout_ael_orientation = 5;
}
