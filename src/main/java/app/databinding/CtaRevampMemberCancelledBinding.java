/*
 * Holds an action button and two text views from the layout_cta_revamp_member_cancelled_2 layout
 * as typed fields. Instances are made by inflate: the three-argument overload adds the default
 * component, and the four-argument one has the data binding library inflate the layout and call
 * this constructor through a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Cancelled state card for a member.
 */

public abstract class CtaRevampMemberCancelledBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * The three views are stored once in final fields, and the base constructor runs first with
     * the component, root and local field count.
     */
    protected CtaRevampMemberCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public static CtaRevampMemberCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaRevampMemberCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id used is the one with the _2 suffix. Any view with a matching id and type
        // in that layout becomes the button or text fields above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_cancelled_2, root, attachToRoot, component);
    }
}
