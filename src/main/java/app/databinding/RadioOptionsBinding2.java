/*
 * Holds typed references to an icon, a title, a radio group and four radio buttons for a layout
 * that has no data variables. The constructor only stores the views in the order given. All four
 * options share one type, so a caller that swaps them would still compile, and argument order
 * alone decides which button becomes option1 to option4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialRadioButton option1;

    @NonNull
    public final MaterialRadioButton option2;

    @NonNull
    public final MaterialRadioButton option3;

    @NonNull
    public final MaterialRadioButton option4;

    protected RadioOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText,
            RadioGroup radioGroup, MaterialRadioButton option1, MaterialRadioButton option2, MaterialRadioButton option3, 
            MaterialRadioButton option4) {
        // The parent receives the component, the root and the local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
