package app.resources2;

import com.gujaratishaadi.android.R;

/**
 * The colour resources that the call, chat and payment views name through this holder: each is the app's R.color entry.
 */
public final class ColorRes {
    public static final int green_600 = R.color.green_600;
    public static final int grey_100 = R.color.grey_100;
    public static final int grey_500 = R.color.grey_500;
    public static final int grey_600 = R.color.grey_600;
    public static final int grey_800 = R.color.grey_800;
    public static final int orange_50 = R.color.orange_50;
    public static final int red_500 = R.color.red_500;
    public static final int red_600 = R.color.red_600;
    public static final int white = R.color.white;
    public static final int yellow_600 = R.color.yellow_600;
}
