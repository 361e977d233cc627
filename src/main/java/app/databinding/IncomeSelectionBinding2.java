/*
 * Types the views of list_item_delegate_match_pool_screen_income_selection: a checkbox, a radio
 * group with two buttons, five text views, three dividers, an icon, a constraint Group and a
 * ConstraintLayout root. Unlike the inflate-based bindings, it offers only bind, which attaches to
 * a view that is already inflated. The caller therefore owns inflation, and this class just
 * resolves and casts the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IncomeSelectionBinding2 extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
     * hides those members together.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView label;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

    /**
     * Fifteen views arrive in a fixed order that a subclass must match, or the fields point at the
     * wrong views.
     */
    protected IncomeSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, Group group, ImageView icon, ConstraintLayout rootLayout, TextView label, RadioButton optionOne, RadioButton optionTwo, RadioGroup optionGroup, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, View dividerOne, View dividerTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.group = group;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.label = label;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    public static IncomeSelectionBinding2 bind(@NonNull View view) {
        // Passes the default component from DataBindingUtil to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeSelectionBinding2 bind(@NonNull View view, Object component) {
        // The layout id tells the mapper which binding class to build for view, and the cast
        // narrows the ViewDataBinding result to this type.
        return (IncomeSelectionBinding2)ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_income_selection);
    }
}
