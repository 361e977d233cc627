/*
 * Holds the views of a chip filter layout as public final fields: an apply Button, two ChipGroups,
 * a nested ChipGroupBinding, a LinearLayout container and a hint TextView. It also keeps one
 * Boolean variable. Subclasses supply the views positionally through the protected constructor and
 * implement setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ChipGroup firstChipGroup;
    @NonNull
    public final ChipGroup secondChipGroup;
    @NonNull
    public final ChipGroupBinding chipFilter;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView hintText;

    /**
     * Starts as null and this class never assigns it.
     */
    protected Boolean selectedFlag;
    /**
     * The two ChipGroups share a type, so swapping them in a call would compile but bind the wrong
     * group.
     */
    protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyButton, ChipGroup firstChipGroup, ChipGroup secondChipGroup, ChipGroupBinding chipFilter, LinearLayout containerLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.firstChipGroup = firstChipGroup;
        this.secondChipGroup = secondChipGroup;
        this.chipFilter = chipFilter;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
    }
    public abstract void setChecked(Boolean checked);
}
