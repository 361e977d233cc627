package app.style.applier;

import android.view.ViewGroup;
import android.widget.TextView;

import textview.TextViewBinder;
import viewgroup.GroupViewBinder;

/**
 * Static helpers only. Each call wraps the given view in a new binder and a new holder, so no
 * state is shared between calls.
 */
public final class ViewHolderFactory {

    /**
     * The holder and its binder both refer to the view passed in here.
     */
    public static GroupViewBinder.GroupViewHolder createGroupHolder(ViewGroup view) {
        return new GroupViewBinder.GroupViewHolder(new GroupViewBinder(view));
    }

    public static TextViewBinder.TextViewHolder createTextHolder(TextView view) {
        return new TextViewBinder.TextViewHolder(new TextViewBinder(view));
    }

}
