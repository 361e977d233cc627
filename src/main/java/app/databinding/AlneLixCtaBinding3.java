/*
 * Holds typed references to the seven views of a layout with a title, subtitle, message, divider
 * and three buttons, and inflates that layout through the data binding library. A concrete
 * subclass supplies the views in the constructor's parameter order. Both inflate overloads end in
 * inflateInternal with the same layout resource.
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

public abstract class AlneLixCtaBinding3 extends ViewDataBinding {

    @NonNull

    public final Button negativeButton;

    @NonNull

    public final View dividerView;

    @NonNull

    public final TextView messageText;

    @NonNull

    public final Button neutralButton;

    @NonNull

    public final Button positiveButton;

    @NonNull

    public final TextView subtitleText;

    @NonNull

    public final TextView titleText;

    /**
     * Parameter order differs from the field declaration order above, so callers must match views
     * to parameters by name, not by position. The fields are final and are set only here.
     */
    protected AlneLixCtaBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button negativeButton, Button neutralButton, Button positiveButton, TextView titleText, TextView subtitleText, TextView messageText, View dividerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.negativeButton = negativeButton;

        this.neutralButton = neutralButton;

        this.positiveButton = positiveButton;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.messageText = messageText;

        this.dividerView = dividerView;

    }

    @NonNull
    public static AlneLixCtaBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        // Passes the process-wide default binding component, which is null unless one has been
        // set.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static AlneLixCtaBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {

        // Inflates layout_matches_stack_not_contacted_vip_super_connect_cta and casts the result
        // to this type. When attachToParent is false, the parent is used only for layout params.
        return ViewDataBinding.<AlneLixCtaBinding3>inflateInternal(layoutInflater, R.layout.layout_matches_stack_not_contacted_vip_super_connect_cta, parent, attachToParent, bindingComponent);

    }

}
