/*
 * Holds the views of the power_optimize_layer layout and a slot for a settings listener. The
 * static inflate methods build an instance through ViewDataBinding.inflateInternal. Subclasses
 * implement setListener and decide how the listener reaches the views. The constructor only
 * assigns the view fields after the base class has recorded the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationDialogFragment;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final TextView optionFour;
    @NonNull
    public final TextView optionFive;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView optionOne;
    @NonNull
    public final TextView optionThree;
    @NonNull
    public final TextView optionTwo;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    /**
     * Nothing in this class assigns it; it stays null until a subclass stores a value in
     * setListener.
     */
    protected PowerOptimizationDialogFragment.PowerOptimizeSettingsListener listener;

    protected BaseSettingsBinding(Object obj, View view, int i8, ImageView icon, TextView title, CheckBox checkBox, LinearLayout container, TextView subtitle,
                                  AppCompatImageView arrow, TextView optionOne, TextView optionTwo, TextView optionThree, TextView optionFour, TextView optionFive,
                                  LinearLayout rowOne, LinearLayout rowTwo, TextView labelOne, TextView labelTwo) {
        super(obj, view, i8);
        this.icon = icon;
        this.title = title;
        this.checkBox = checkBox;
        this.container = container;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @NonNull
    public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, so any binding adapters registered as the
        // default apply to the inflated views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the root gets no layout params from a
        // parent until the caller adds it to one. The cast succeeds only if the binding created
        // for this layout is a subclass of this type.
        return (BaseSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.power_optimize_layer, null, false, component);
    }

    /**
     * Subclasses decide whether setting the listener also schedules a rebind.
     */
    public abstract void setListener(PowerOptimizationDialogFragment.PowerOptimizeSettingsListener listener);
}
