/*
 * Gives typed access to a refine bottom sheet: a title, a close icon and a RadioGroup, plus four
 * radio options, all inside a MaterialConstraintLayout container. The static inflate methods turn
 * the inbox refine bottom-sheet layout into an instance of this class, and callers then work with
 * the public view fields. No variables are bound, so only code that uses these fields changes the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class RefineBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MaterialConstraintLayout container;

    /**
     * The group and each of the four option buttons are separate fields. This lets code read or
     * check any single option without searching the group's children.
     */
    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final MaterialRadioButton radioOptionOne;

    @NonNull
    public final MaterialRadioButton radioOptionTwo;

    @NonNull
    public final MaterialRadioButton radioOptionThree;

    @NonNull
    public final MaterialRadioButton radioOptionFour;

    @NonNull
    public final TextView titleText;

    /**
     * The four MaterialRadioButton arguments share one type, so passing them out of order compiles
     * and silently maps the wrong option to each field.
     */
    protected RefineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon, MaterialConstraintLayout container, RadioGroup sortGroup,
            MaterialRadioButton radioOptionOne, MaterialRadioButton radioOptionTwo,
            MaterialRadioButton radioOptionThree, MaterialRadioButton radioOptionFour,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.container = container;
        this.sortGroup = sortGroup;
        this.radioOptionOne = radioOptionOne;
        this.radioOptionTwo = radioOptionTwo;
        this.radioOptionThree = radioOptionThree;
        this.radioOptionFour = radioOptionFour;
        this.titleText = titleText;
    }

    @NonNull
    public static RefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the refine layout and returns the binding created for it; when attachToRoot is
        // true the new view is also added to root.
        return ViewDataBinding.<RefineBottomSheetBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_inbox_refine_bottomsheet, root, attachToRoot, component);
    }
}
