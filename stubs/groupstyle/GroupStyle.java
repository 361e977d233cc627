// Stand-in for Airbnb Paris (com.airbnb.android:paris), which no registry serves: its style builder base,
// under the minified name the app's callers use. A builder collects style resources (add) and apply()
// sets the view attributes each style holds (background, padding, minimum size, elevation, alpha), in order.
package groupstyle;

import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GroupStyle {

    private GroupStyle() {
    }

    public static class Builder {

        private static final int[] ATTRS = sorted(android.R.attr.background, android.R.attr.padding,
                android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight,
                android.R.attr.paddingBottom, android.R.attr.minWidth, android.R.attr.minHeight,
                android.R.attr.elevation, android.R.attr.alpha);

        protected final View view;
        protected final List<Integer> styles = new ArrayList<>();

        protected Builder(View view) {
            this.view = view;
        }

        public Builder add(int styleRes) {
            styles.add(styleRes);
            return this;
        }

        public void apply() {
            for (int style : styles) {
                applyStyle(style);
            }
        }

        protected void applyStyle(int styleRes) {
            TypedArray a = view.getContext().obtainStyledAttributes(styleRes, ATTRS);
            try {
                if (a.hasValue(index(android.R.attr.background))) {
                    view.setBackground(a.getDrawable(index(android.R.attr.background)));
                }
                int padding = a.getDimensionPixelSize(index(android.R.attr.padding), -1);
                int left = a.getDimensionPixelSize(index(android.R.attr.paddingLeft), padding >= 0 ? padding : view.getPaddingLeft());
                int top = a.getDimensionPixelSize(index(android.R.attr.paddingTop), padding >= 0 ? padding : view.getPaddingTop());
                int right = a.getDimensionPixelSize(index(android.R.attr.paddingRight), padding >= 0 ? padding : view.getPaddingRight());
                int bottom = a.getDimensionPixelSize(index(android.R.attr.paddingBottom), padding >= 0 ? padding : view.getPaddingBottom());
                view.setPadding(left, top, right, bottom);
                if (a.hasValue(index(android.R.attr.minWidth))) {
                    view.setMinimumWidth(a.getDimensionPixelSize(index(android.R.attr.minWidth), 0));
                }
                if (a.hasValue(index(android.R.attr.minHeight))) {
                    view.setMinimumHeight(a.getDimensionPixelSize(index(android.R.attr.minHeight), 0));
                }
                if (a.hasValue(index(android.R.attr.elevation))) {
                    view.setElevation(a.getDimension(index(android.R.attr.elevation), 0f));
                }
                if (a.hasValue(index(android.R.attr.alpha))) {
                    view.setAlpha(a.getFloat(index(android.R.attr.alpha), 1f));
                }
            } finally {
                a.recycle();
            }
        }

        private static int index(int attr) {
            return Arrays.binarySearch(ATTRS, attr);
        }

        private static int[] sorted(int... attrs) {
            Arrays.sort(attrs);
            return attrs;
        }
    }
}
