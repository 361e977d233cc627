/*
 * Binding for layout_empty_scene that keeps no view references beyond the root held by
 * ViewDataBinding. The three-argument inflate passes the default binding component to the
 * four-argument overload. That overload inflates the layout through
 * ViewDataBinding.inflateInternal and returns the binding, attached to parent only when
 * attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptySceneBinding extends ViewDataBinding {
    protected EmptySceneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static EmptySceneBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptySceneBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_scene, parent, attachToParent, bindingComponent);
    }
}
