/*
 * Declares the binding for a premium call-to-action layout with six Buttons, a close image button,
 * a Group, three TextViews and a divider view. A concrete subclass finds these views and passes
 * them to the protected constructor, which stores each in a public final field. The static inflate
 * methods produce that subclass from the layout through ViewDataBinding.inflateInternal, with
 * inflate filling in the default DataBindingComponent.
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

public abstract class CtaPremiumNotContactedAlneLixBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final Button sixthButton;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group actionGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    /**
     * The six Button parameters share one type, so a caller that shifts their order still compiles
     * but fills the wrong fields; firstButton through sixthButton are assigned strictly by
     * parameter position.
     */
    protected CtaPremiumNotContactedAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, AppCompatImageButton closeButton, Button fifthButton, Button sixthButton, Group actionGroup, TextView titleText, TextView subtitleText, TextView descriptionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.closeButton = closeButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.actionGroup = actionGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
    @NonNull
    public static CtaPremiumNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CtaPremiumNotContactedAlneLixBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the given parent still lets the root take its layout parameters
        // without being added to it.
        return ViewDataBinding.<CtaPremiumNotContactedAlneLixBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_super_connect_profile_view, root, attachToRoot, component);
    }
}
