/*
 * Lists view ids as public static final int constants with no behavior. Being constant variables,
 * each value is inlined into the classes that read it, so editing a number here does not reach
 * already compiled users until they are rebuilt. All values are distinct and rise in declaration
 * order, which is alphabetical by name. Since every id is a plain int, passing the wrong constant
 * compiles without complaint.
 */
package app.push.resources;

public final class PushViewIds {

    /**
     * The two action buttons hold consecutive values, as do appInfo and appName and the two arrows
     * below.
     */
    public static final int actionButton1 = 2131361937;

    public static final int actionButton2 = 2131361938;

    public static final int appInfo = 2131362050;

    public static final int appName = 2131362051;

    public static final int arrowLeft = 2131362067;

    public static final int arrowRight = 2131362068;

    /**
     * card through card55 form one consecutive run from 2131362557 to 2131362572; the suffixes go
     * 11, 21, 22, 31 to 33, 41 to 44 and 51 to 55, fifteen names after the base.
     */
    public static final int card = 2131362557;

    public static final int card11 = 2131362558;

    public static final int card21 = 2131362559;

    public static final int card22 = 2131362560;

    public static final int card31 = 2131362561;

    public static final int card32 = 2131362562;

    public static final int card33 = 2131362563;

    public static final int card41 = 2131362564;

    public static final int card42 = 2131362565;

    public static final int card43 = 2131362566;

    public static final int card44 = 2131362567;

    public static final int card51 = 2131362568;

    public static final int card52 = 2131362569;

    public static final int card53 = 2131362570;

    public static final int card54 = 2131362571;

    public static final int card55 = 2131362572;

    public static final int centerCropImage = 2131362655;

    public static final int centerInsideImage = 2131362658;

    public static final int chronometerLayout = 2131362725;

    public static final int closeButton = 2131362806;

    /**
     * collapsedRootView and expandedRootView lie far apart in value, with other names declared
     * between them.
     */
    public static final int collapsedRootView = 2131362815;

    public static final int contentHolder = 2131362907;

    public static final int expandedRootView = 2131363482;

    /**
     * headerText and headerView are consecutive, so swapping them in a caller picks the other
     * view's id with no compile error.
     */
    public static final int headerText = 2131363968;

    public static final int headerView = 2131363969;

    /**
     * The base and its fifteen suffixed names run consecutively from 2131364010 to 2131364025,
     * using the same suffixes as the card group.
     */
    public static final int horizontalCenterCropImage = 2131364010;

    public static final int horizontalCenterCropImage11 = 2131364011;

    public static final int horizontalCenterCropImage21 = 2131364012;

    public static final int horizontalCenterCropImage22 = 2131364013;

    public static final int horizontalCenterCropImage31 = 2131364014;

    public static final int horizontalCenterCropImage32 = 2131364015;

    public static final int horizontalCenterCropImage33 = 2131364016;

    public static final int horizontalCenterCropImage41 = 2131364017;

    public static final int horizontalCenterCropImage42 = 2131364018;

    public static final int horizontalCenterCropImage43 = 2131364019;

    public static final int horizontalCenterCropImage44 = 2131364020;

    public static final int horizontalCenterCropImage51 = 2131364021;

    public static final int horizontalCenterCropImage52 = 2131364022;

    public static final int horizontalCenterCropImage53 = 2131364023;

    public static final int horizontalCenterCropImage54 = 2131364024;

    public static final int horizontalCenterCropImage55 = 2131364025;

    /**
     * This group continues straight on from the center-crop one: its base 2131364026 follows
     * horizontalCenterCropImage55, making one run of thirty-two values.
     */
    public static final int horizontalFitCenterImage = 2131364026;

    public static final int horizontalFitCenterImage11 = 2131364027;

    public static final int horizontalFitCenterImage21 = 2131364028;

    public static final int horizontalFitCenterImage22 = 2131364029;

    public static final int horizontalFitCenterImage31 = 2131364030;

    public static final int horizontalFitCenterImage32 = 2131364031;

    public static final int horizontalFitCenterImage33 = 2131364032;

    public static final int horizontalFitCenterImage41 = 2131364033;

    public static final int horizontalFitCenterImage42 = 2131364034;

    public static final int horizontalFitCenterImage43 = 2131364035;

    public static final int horizontalFitCenterImage44 = 2131364036;

    public static final int horizontalFitCenterImage51 = 2131364037;

    public static final int horizontalFitCenterImage52 = 2131364038;

    public static final int horizontalFitCenterImage53 = 2131364039;

    public static final int horizontalFitCenterImage54 = 2131364040;

    public static final int horizontalFitCenterImage55 = 2131364041;

    public static final int imageBanner = 2131364138;

    public static final int largeIcon = 2131364726;

    /**
     * marker1 to marker5 are consecutive, and markerLayout takes the next value after marker5.
     */
    public static final int marker1 = 2131365179;

    public static final int marker2 = 2131365180;

    public static final int marker3 = 2131365181;

    public static final int marker4 = 2131365182;

    public static final int marker5 = 2131365183;

    public static final int markerLayout = 2131365184;

    public static final int message = 2131365251;

    public static final int messageText = 2131365252;

    /**
     * moEChronometer and moEProgressbar are consecutive, as are separatorSummary and separatorTime
     * below.
     */
    public static final int moEChronometer = 2131365272;

    public static final int moEProgressbar = 2131365273;

    public static final int separatorSummary = 2131366156;

    public static final int separatorTime = 2131366157;

    public static final int smallIcon = 2131366309;

    public static final int summaryText = 2131366425;

    public static final int textContainer = 2131366490;

    public static final int time = 2131366674;

    public static final int title = 2131366686;

    /**
     * verticalImage and its fifteen suffixed names form one consecutive run from 2131367923 to
     * 2131367938.
     */
    public static final int verticalImage = 2131367923;

    public static final int verticalImage11 = 2131367924;

    public static final int verticalImage21 = 2131367925;

    public static final int verticalImage22 = 2131367926;

    public static final int verticalImage31 = 2131367927;

    public static final int verticalImage32 = 2131367928;

    public static final int verticalImage33 = 2131367929;

    public static final int verticalImage41 = 2131367930;

    public static final int verticalImage42 = 2131367931;

    public static final int verticalImage43 = 2131367932;

    public static final int verticalImage44 = 2131367933;

    public static final int verticalImage51 = 2131367934;

    public static final int verticalImage52 = 2131367935;

    public static final int verticalImage53 = 2131367936;

    public static final int verticalImage54 = 2131367937;

    public static final int verticalImage55 = 2131367938;

    /**
     * Declared in alphabetical order, so the values rise Five, Four, Three, Two; an id cannot be
     * found by adding a count to viewFlipper.
     */
    public static final int viewFlipper = 2131367976;

    public static final int viewFlipperFive = 2131367977;

    public static final int viewFlipperFour = 2131367978;

    public static final int viewFlipperThree = 2131367979;

    public static final int viewFlipperTwo = 2131367980;
}
