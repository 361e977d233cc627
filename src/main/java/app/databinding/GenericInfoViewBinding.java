/*
 * Declares the base binding for layout_item_zalvara_generic_info_view, which holds a text view and
 * its container as public final fields. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal. The concrete subclass returned depends on how the data binding
 * mapper resolves that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class GenericInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final LinearLayout container;

    /**
     * The views arrive already found by a subclass constructor; this class only stores them.
     */
    protected GenericInfoViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView infoText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.container = container;
    }

    @NonNull
    public static GenericInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set, and
        // forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.layout_item_zalvara_generic_info_view with the given binding component.
     */
    @NonNull
    @Deprecated
    public static GenericInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The returned object is the binding the mapper produces for this layout id, so the
        // generic type here relies on that binding extending GenericInfoViewBinding.
        return ViewDataBinding.<GenericInfoViewBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_generic_info_view,
            root, attachToRoot, component);
    }
}
