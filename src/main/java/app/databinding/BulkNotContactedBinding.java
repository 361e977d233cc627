/*
 * Abstract holder for the layout_bulk_not_contacted views: a cancel button, a circular progress
 * submit button and an icon, all fixed at construction. The static inflate methods inflate that
 * layout and return the concrete binding registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class BulkNotContactedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final CircularProgressButton submitButton;

    @NonNull
    public final AppCompatImageView iconImage;

    protected BulkNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton cancelButton, CircularProgressButton submitButton,
            AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
    }

    @NonNull
    public static BulkNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, so callers need not supply one
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BulkNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and builds the binding registered for that layout id, returned here as this
        // abstract type.
        return ViewDataBinding.<BulkNotContactedBinding>inflateInternal(inflater, R.layout.layout_bulk_not_contacted, root, attachToRoot, component);
    }
}
