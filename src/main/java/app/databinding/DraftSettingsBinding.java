/*
 * Gives typed access to a frame layout container and to the binding of an included toolbar layout.
 * Its static inflate methods create the whole screen layout from a layout inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.databinding.ToolbarBinding;

public abstract class DraftSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarBinding settingsView;

    protected DraftSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, ToolbarBinding settingsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.settingsView = settingsView;
    }

    /**
     * Passes the default binding component to the two-argument overload.
     */
    @NonNull
    public static DraftSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DraftSettingsBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The view is inflated with no parent and is not attached, so the caller must place the
        // returned root into a window or container itself.
        return ViewDataBinding.<DraftSettingsBinding>inflateInternal(inflater, R.layout.draft_settings_activity, null, false, component);
    }
}
