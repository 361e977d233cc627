package adapters;

import android.view.View;
import android.view.ViewGroup;

/** The premium plan card's spacing: a view's top margin, in pixels as Resources.getDimension gives it. */
public final class DimensionBindingAdapter {
    private DimensionBindingAdapter() {
    }

    public static void applyDimension(View view, float marginPx) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = (int) marginPx;
            view.requestLayout();
        }
    }
}
