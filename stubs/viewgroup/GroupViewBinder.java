// Stand-in for Airbnb Paris (com.airbnb.android:paris), which no registry serves: its ViewGroup style
// applier and that applier's style builder (GroupViewHolder), under the minified names the app's
// callers use.
package viewgroup;

import android.view.ViewGroup;

import groupstyle.GroupStyle;

public class GroupViewBinder {

    final ViewGroup view;

    public GroupViewBinder(ViewGroup view) {
        this.view = view;
    }

    public static class GroupViewHolder extends GroupStyle.Builder {

        public GroupViewHolder(GroupViewBinder binder) {
            super(binder.view);
        }
    }
}
