/*
 * Holds typed references to a header with a back button, icon and title, and to a RadioGroup with
 * two RadioButtons. It has no variables and no inflate or bind helpers, so a subclass builds it
 * through the constructor, which stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RadioButton option1Button;

    @NonNull
    public final RadioButton option2Button;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView titleView;

    /**
     * The two RadioButtons share a type, so swapping them in the subclass call would compile yet
     * attach the wrong button to each field.
     */
    protected ProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton backButton, ConstraintLayout headerLayout, ImageView iconView,
                                    RadioButton option1Button, RadioButton option2Button, RadioGroup optionGroup,
                                    TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.optionGroup = optionGroup;
        this.titleView = titleView;
    
    }
        
    }
