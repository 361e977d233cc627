/*
 * Declares the abstract binding for a layout with one button and one label, and inflates that
 * layout through the data-binding runtime. inflate uses the default component and delegates to
 * inflateWithComponent, which passes the fixed layout resource to ViewDataBinding.inflateInternal.
 * The concrete subclass returned depends on the runtime's mapping for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberHiddenCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final TextView label;

    /**
     * Stores the two views the subclass resolved. _localFieldCount tells the base how many
     * observable fields to track.
     */
    protected MemberHiddenCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView label) {

        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.label = label;

    }

    @NonNull
    public static MemberHiddenCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Supplies the app-wide default component, so callers need not pass one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static MemberHiddenCtaBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {

        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_hidden_2_updated, root, attachToRoot, component);

    }

}
