/*
 * Declares the abstract base binding for a layout with one radio group and four radio buttons.
 * Subclasses look up the views and pass them in, and each is kept in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup optionsGroup;
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final RadioButton secondOption;
    @NonNull
    public final RadioButton thirdOption;
    @NonNull
    public final RadioButton fourthOption;

    /**
     * Sets up ViewDataBinding first, then stores the group and the four buttons by position. A
     * subclass must pass them in this order.
     */
    protected RadioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup optionsGroup, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption, RadioButton fourthOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsGroup = optionsGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }
}
