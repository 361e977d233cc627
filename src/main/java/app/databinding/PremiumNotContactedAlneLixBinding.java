/*
 * Exposes the views of the layout_premium_not_contacted_super_connect_dr layout as typed fields,
 * and holds two separate state objects, an AlneLixProfile and an IgnoredProfile. The fields cover
 * six buttons, an image close button, a ConstraintLayout Group, a LinearLayout button row, three
 * text views and a divider. Instances come from inflate: the three-argument form supplies the
 * default component, and the four-argument form has the data binding library inflate the layout
 * and build the concrete subclass. That subclass passes every view into the constructor and
 * implements the two abstract setters, through which state enters the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.AlneLixProfile;
import app.actions.IgnoredProfile;

import com.gujaratishaadi.android.R;

public abstract class PremiumNotContactedAlneLixBinding extends ViewDataBinding {

    /**
     * Thirteen views arrive in the order the base class expects, and each is assigned once to its
     * final field. Neither state field is touched here, so both start as null.
     */
    protected PremiumNotContactedAlneLixBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
            Button fourthButton, AppCompatImageButton closeButton, Button fifthButton,
            Button sixthButton, Group actionGroup, LinearLayout buttonRow, TextView firstText,
            TextView secondText, TextView thirdText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.closeButton = closeButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.actionGroup = actionGroup;
        this.buttonRow = buttonRow;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

    /**
     * This setter is abstract and nullable by annotation. The concrete subclass decides what
     * happens when an AlneLixProfile, or null, arrives.
     */
    public abstract void setAlneLixState(@Nullable AlneLixProfile sProfileState);

    /**
     * Separate from setAlneLixState. It also accepts null.
     */
    public abstract void setGatingState(@Nullable IgnoredProfile gProfileState);

    @NonNull
    public final Button firstButton;

    /**
     * This field is where subclasses can keep the AlneLixProfile passed to setAlneLixState. It has
     * no nullability annotation, but it holds null until a state is set.
     */
    protected AlneLixProfile sProfileState;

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
     * actionGroup is a ConstraintLayout Group. Visibility changes applied to it reach every view
     * the layout lists as its members.
     */
    @NonNull
    public final Group actionGroup;

    /**
     * This field is where subclasses can keep the IgnoredProfile passed to setGatingState. It is
     * independent of sProfileState and also starts as null.
     */
    protected IgnoredProfile gProfileState;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;


    @NonNull
    public final TextView thirdText;

    @NonNull
    public final View divider;

    @NonNull
    public static PremiumNotContactedAlneLixBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumNotContactedAlneLixBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource name differs from the class name. Any change to the layout must keep view
        // ids and types that match the casts in the concrete binding.
        return ViewDataBinding.<PremiumNotContactedAlneLixBinding>inflateInternal(inflater, R.layout.layout_premium_not_contacted_super_connect_dr, root, attachToRoot, component);
    }


}
