/*
 * Abstract data-binding class for a state view made of four AppCompat buttons, four text views,
 * two dividers, a ConstraintLayout container and a ConstraintLayout Group. It declares no layout
 * variables, so all content is set on the views directly through the public final fields.
 * Instances come from the static inflate methods, which inflate the layout and return the binding
 * the runtime creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactWhatsappNotInstalledBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;

    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fourthButton;

    /**
     * A field for a ConstraintLayout inside the layout, separate from the binding root that
     * ViewDataBinding tracks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView hintText;

    /**
     * A Group sets visibility for all its referenced views together, so changing one of those
     * views directly can be overridden by the group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;

    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;

    /**
     * Parameter order (four buttons, container, top and bottom divider, group, then title,
     * subtitle, message, hint) differs from the field order; same-typed arguments can be swapped
     * without a compile error, so new callers must follow this order.
     */
    protected ContactWhatsappNotInstalledBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, androidx.appcompat.widget.AppCompatButton thirdButton, androidx.appcompat.widget.AppCompatButton fourthButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View topDivider, android.view.View bottomDivider, androidx.constraintlayout.widget.Group detailsGroup, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView messageText, android.widget.TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    @NonNull
    public static ContactWhatsappNotInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactWhatsappNotInstalledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated view is
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_whatsapp_is_not_installed_state, root, attachToRoot, component);
    }
}
