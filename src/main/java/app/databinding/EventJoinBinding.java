/*
 * Binds the event join fragment layout. Its two parts are exposed as the bindings of included
 * layouts rather than as single views. Instances come from the inflate methods, which pass this
 * layout's resource ID to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data binding for `fragment_event_join.xml`.
 */
public abstract class EventJoinBinding extends ViewDataBinding {

    /**
     * These fields hold other binding objects, not views, so callers reach the nested views
     * through actionsPanel and footerPanel, for example actionsPanel.getRoot().
     */
    @NonNull
    public final ContentBannerBinding actionsPanel;
    @NonNull
    public final ListContentBinding footerPanel;

    protected EventJoinBinding(Object bindingComponent, View root, int localFieldCount,
            ContentBannerBinding actionsPanel,
            ListContentBinding footerPanel) {
        super(bindingComponent, root, localFieldCount);
        this.actionsPanel = actionsPanel;
        this.footerPanel = footerPanel;
    }

    /**
     * Uses DataBindingUtil's default component, so code that registers no component can call this
     * form.
     */
    @NonNull
    public static EventJoinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventJoinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_event_join, root, attachToRoot, bindingComponent);
    }
}
