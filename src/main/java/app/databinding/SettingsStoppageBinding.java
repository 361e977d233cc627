/*
 * Binds a layout whose only referenced view is a FrameLayout container, created through inflate
 * from R.layout.layout_meet_setttings_stoppage. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument form. That form calls
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SettingsStoppageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout stoppageContainer;

    /**
     * A single view parameter; the root and local field count still go to ViewDataBinding before
     * it is stored.
     */
    protected SettingsStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout stoppageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stoppageContainer = stoppageContainer;
    }

    @NonNull
    public static SettingsStoppageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsStoppageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (SettingsStoppageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_setttings_stoppage, root, attachToRoot, component);
    }
}
