/*
 * Holds typed references to the views of the chat-window layout: a title, two buttons, a guideline
 * and a motion layout. Callers use these fields instead of looking views up by id. The static
 * inflate methods go through the data-binding runtime, which builds the concrete subclass and
 * fills these fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatWindowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final TextView titleText;

    /**
     * The int is the count of observed fields handed to ViewDataBinding. Parameter order differs
     * from field declaration order, so callers must pass the two buttons first, then the guideline
     * and motion layout, and the text view last.
     */
    protected ChatWindowBinding(Object obj, View view, int i, AppCompatButton appCompatButton,
                                AppCompatButton appCompatButton2, Guideline guideline2, MotionLayout motionLayout2,
                                TextView textView) {
        super(obj, view, i);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.guideline = guideline2;
        this.motionLayout = motionLayout2;
        this.titleText = textView;
    }

    @NonNull
    public static ChatWindowBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default binding component that DataBindingUtil holds.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatWindowBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the inflated root is attached to viewGroup, and obj is the binding
        // component passed to the runtime.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_chat_window_profile_contacted, viewGroup, z, obj);
    }
}
