/*
 * Exposes three buttons, the root ConstraintLayout and four text views of the VIP remind CTA
 * layout on the profile details screen. Callers create it with inflate, which fills in the default
 * binding component and forwards to the four-argument form that calls inflateInternal with that
 * layout id. A subclass supplies the views through the protected constructor. Nothing is bound by
 * expression, so callers set text and click handlers on the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RemindCtaBinding extends ViewDataBinding {
    @NonNull

    public final Button firstButton;
    @NonNull

    public final Button secondButton;
    @NonNull

    public final Button thirdButton;
    @NonNull

    public final ConstraintLayout rootLayout;
    @NonNull

    public final TextView textOne;
    @NonNull

    public final TextView textTwo;
    @NonNull

    public final TextView textThree;
    @NonNull

    public final TextView textFour;

    /**
     * The parameter order must match the subclass call: the buttons first, then the root, then
     * textOne to textFour. Each goes into a final field once.
     */
    protected RemindCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    public static RemindCtaBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemindCtaBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_cta_revamp_remind_cta_profile_details_vip, root, attachToRoot, component);
    }

}
