// Stand-in for Airbnb Paris (com.airbnb.android:paris), which no registry serves: its TextView style
// builder, under the minified name the app's callers use. Besides the view attributes, apply() sets
// each style's text appearance (text colour, size, style, font) on the TextView.
package textstyle;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import groupstyle.GroupStyle;

public final class TextStyle {

    private TextStyle() {
    }

    public static class Builder extends GroupStyle.Builder {

        protected Builder(TextView view) {
            super(view);
        }

        @Override
        protected void applyStyle(int styleRes) {
            super.applyStyle(styleRes);
            TextViewCompat.setTextAppearance((TextView) view, styleRes);
        }
    }
}
