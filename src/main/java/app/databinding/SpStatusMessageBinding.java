/*
 * Binding type for a status message layout that exposes no views and holds one bindable String.
 * Callers obtain an instance through inflate, which fills in the default component, inflates the
 * layout resource through ViewDataBinding and casts the result. They then set the text through
 * setStatusMessage, which is abstract, so the subclass decides how it reaches the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SpStatusMessageBinding extends ViewDataBinding {

    /**
     * Null until setStatusMessage runs.
     */
    protected String statusMessage;

    /**
     * Returns the stored field without triggering a rebind.
     */
    public String getStatusMessage() { return statusMessage; }

    protected SpStatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SpStatusMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpStatusMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent.
        return (SpStatusMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_sp_status_message,
                parent, isRoot, component);
    }

    public abstract void setStatusMessage(String statusMessage);

}
