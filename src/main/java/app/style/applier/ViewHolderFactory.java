/*
 * Wraps a ViewGroup or TextView in a new style applier and returns a StyleBuilder around it. Each
 * call builds fresh objects, with nothing cached or shared between calls.
 */
package app.style.applier;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.TextView;
import android.widget.TextViewStyleApplier;

public final class ViewHolderFactory {

    public static ViewGroupStyleApplier.StyleBuilder createGroupHolder(ViewGroup view) {
        return new ViewGroupStyleApplier.StyleBuilder(new ViewGroupStyleApplier(view));
    }

    public static TextViewStyleApplier.StyleBuilder createTextHolder(TextView view) {
        return new TextViewStyleApplier.StyleBuilder(new TextViewStyleApplier(view));
    }

}
