/*
 * Exposes the views of the meet availability dialog layout as final fields: three constraint
 * groups, a guideline, two linear layouts, seven label texts, five value texts, a radio button and
 * a divider. The constructor only stores each view after the superclass is set up; it does no view
 * work itself. Callers get a binding from inflate. It uses the default binding component unless
 * one is passed to the deprecated overload, and the layout resource is always the dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data binding for `fragment_meet_availability_dialog.xml`.
 */
public abstract class MeetAvailabilityDialogBinding extends ViewDataBinding {

    /**
     * Showing or hiding a ConstraintLayout Group changes every view it references. This means
     * groupTop, groupBottom and groupExtra switch whole sets of views at once, and a visibility
     * set directly on a member can be overridden by its group.
     */
    @NonNull public final Group groupTop;
    @NonNull public final Group groupBottom;
    @NonNull public final Guideline guideline;
    @NonNull public final LinearLayout layoutLeft;
    @NonNull public final LinearLayout layoutRight;
    @NonNull public final Group groupExtra;
    /**
     * There are seven labels and five values, numbered separately, so the numbers alone don't pair
     * textLabelN with textValueN.
     */
    @NonNull public final TextView textLabel1;
    @NonNull public final TextView textLabel2;
    @NonNull public final TextView textLabel3;
    @NonNull public final TextView textLabel4;
    @NonNull public final TextView textLabel5;
    @NonNull public final TextView textLabel6;
    @NonNull public final TextView textLabel7;
    /**
     * This radio button is exposed alone, with no RadioGroup field, so this binding gives no
     * access to any group that makes its checking exclusive.
     */
    @NonNull public final RadioButton radioOption;
    @NonNull public final TextView textValue1;
    @NonNull public final TextView textValue2;
    @NonNull public final TextView textValue3;
    @NonNull public final TextView textValue4;
    @NonNull public final TextView textValue5;
    @NonNull public final View divider;

    protected MeetAvailabilityDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Group groupTop,
            Group groupBottom,
            Guideline guideline,
            LinearLayout layoutLeft,
            LinearLayout layoutRight,
            Group groupExtra,
            TextView textLabel1,
            TextView textLabel2,
            TextView textLabel3,
            TextView textLabel4,
            TextView textLabel5,
            TextView textLabel6,
            TextView textLabel7,
            RadioButton radioOption,
            TextView textValue1,
            TextView textValue2,
            TextView textValue3,
            TextView textValue4,
            TextView textValue5,
            View divider) {
        // The arguments arrive in the same order as the fields are declared. Many of them share
        // the TextView type, so a caller that passes them in a different order would put, say, a
        // label into a value field without any compile error.
        super(bindingComponent, root, localFieldCount);
        this.groupTop = groupTop;
        this.groupBottom = groupBottom;
        this.guideline = guideline;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.groupExtra = groupExtra;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.radioOption = radioOption;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.divider = divider;
    }

    @NonNull
    public static MeetAvailabilityDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeetAvailabilityDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_meet_availability_dialog, root, attachToRoot, bindingComponent);
    }
}
