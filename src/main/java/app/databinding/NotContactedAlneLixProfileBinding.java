/*
 * Declares the views of a not-contacted profile layout, together with two models: an
 * AlneLixCtaState in profileModel and a NotContactedState in connectModel. The views are six
 * buttons, a check box, a Group, three texts and a divider. Subclasses provide the views through
 * the protected constructor and implement the two setters. inflate forwards the default
 * DataBindingComponent to inflateWithComponent, which inflates the fixed layout via
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;
import app.actions.AlneLixCtaState;

import com.gujaratishaadi.android.R;

public abstract class NotContactedAlneLixProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonOne;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final Button buttonThree;

    @NonNull
    public final Button buttonFour;

    @NonNull
    public final Button buttonFive;

    @NonNull
    public final Button buttonSix;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so hiding it
     * hides all of them together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final View dividerView;

    /**
     * Both model fields start as null, and nothing in this class assigns them.
     */
    protected AlneLixCtaState profileModel;

    protected NotContactedState connectModel;

    /**
     * Parameter order matches field order. Many arguments share the Button type, so passing two
     * swapped would still compile.
     */
    protected NotContactedAlneLixProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOne, CheckBox checkBox, Button buttonTwo, Button buttonThree, Button buttonFour, Button buttonFive, Button buttonSix, Group group, TextView textOne, TextView textTwo, TextView textThree, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.checkBox = checkBox;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.group = group;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.dividerView = dividerView;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setProfileModel(@Nullable AlneLixCtaState alneLixCtaState);

    /**
     * Kept separate from setProfileModel, so each model can be replaced on its own.
     */
    public abstract void setConnectModel(@Nullable NotContactedState notContactedState);

    @NonNull
    public static NotContactedAlneLixProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent; otherwise this is the same as
        // inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedAlneLixProfileBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the parent; with false the parent only
        // provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_super_connect_profile_view, root, attachToRoot, component);
    }
}
