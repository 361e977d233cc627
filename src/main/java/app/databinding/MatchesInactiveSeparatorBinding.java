/*
 * Gives typed access to the icon and label of a separator row. Two static factories inflate that
 * row layout, and the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MatchesInactiveSeparatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    protected MatchesInactiveSeparatorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static MatchesInactiveSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchesInactiveSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the new view is added to root. When it is false, root (if not
        // null) only supplies layout parameters and the caller adds the view later, as list
        // adapters do when they create rows.
        return ViewDataBinding.<MatchesInactiveSeparatorBinding>inflateInternal(inflater, R.layout.list_item_delegate_matches_inactive_separator, root, attachToRoot, component);
    }
}
