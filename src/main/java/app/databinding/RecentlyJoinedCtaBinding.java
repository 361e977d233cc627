/*
 * Abstract binding for the recently-joined CTA in the matches stack. It exposes two buttons and
 * two text views as final public fields, has no layout variables, and is built from its layout
 * resource by the static inflate methods.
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

public abstract class RecentlyJoinedCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Views are assigned in parameter order. The two Button arguments share a type, so their order
     * decides which one becomes primaryButton.
     */
    protected RecentlyJoinedCtaBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button primaryButton, final Button secondaryButton, final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RecentlyJoinedCtaBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Delegates with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentlyJoinedCtaBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_stack_recently_joined_cta, parent, attachToParent, component);
    }
}
