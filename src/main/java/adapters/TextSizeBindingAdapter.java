package adapters;

import android.util.TypedValue;
import android.widget.TextView;

/** The premium plan card's text size: a size in pixels, as Resources.getDimension gives it. */
public final class TextSizeBindingAdapter {
    private TextSizeBindingAdapter() {
    }

    public static void setTextSize(TextView view, float sizePx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
