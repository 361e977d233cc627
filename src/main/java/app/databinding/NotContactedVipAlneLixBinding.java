/*
 * Exposes the views of one layout, and inflates that layout into this type. These include five
 * buttons, an image close button, an action button, a constraint Group, three text views and a
 * divider. inflate returns the library's subclass for the layout, which hands every view to the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedVipAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final Button actionButton;

    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references in the layout.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Twelve views follow the base arguments. They are five buttons, the close button, the action
     * button, the group, title, subtitle, footer and divider, in that order. A subclass passing
     * them in another order would store views in the wrong fields.
     */
    protected NotContactedVipAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, AppCompatImageButton closeButton, Button actionButton, Group groupView, TextView titleText, TextView subtitleText, TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.groupView = groupView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static NotContactedVipAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so the two overloads differ only in
        // that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedVipAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                             boolean attachToRoot, Object component) {
        // Inflates the single layout named here. The cast holds only when that layout is mapped to
        // a subclass of this type.
        return (NotContactedVipAlneLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_super_connect, root, attachToRoot, component);
    }
}
