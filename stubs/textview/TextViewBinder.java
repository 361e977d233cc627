// Stand-in for Airbnb Paris (com.airbnb.android:paris), which no registry serves: its TextView style
// applier and that applier's style builder (TextViewHolder), under the minified names the app's
// callers use.
package textview;

import android.widget.TextView;

import textstyle.TextStyle;

public class TextViewBinder {

    final TextView view;

    public TextViewBinder(TextView view) {
        this.view = view;
    }

    public static class TextViewHolder extends TextStyle.Builder {

        public TextViewHolder(TextViewBinder binder) {
            super(binder.view);
        }
    }
}
