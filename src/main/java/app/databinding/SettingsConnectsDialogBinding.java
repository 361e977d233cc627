/*
 * Types the views of dialog_settings_connects (a title, two radio buttons and three text views)
 * and inflates that layout. No variables are declared, so content and state pass through these
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SettingsConnectsDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton optionOne;
    @NonNull
    public final RadioButton optionTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * The six views are assigned in parameter order and never change afterwards.
     */
    protected SettingsConnectsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RadioButton optionOne, RadioButton optionTwo, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @NonNull
    public static SettingsConnectsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsConnectsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the binding class the mapper builds; the result is returned as
        // this type.
        return ViewDataBinding.<SettingsConnectsDialogBinding>inflateInternal(inflater, R.layout.dialog_settings_connects, root, attachToRoot, component);
    }
}
