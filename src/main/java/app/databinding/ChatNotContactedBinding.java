/*
 * Abstract binding for the not-contacted chat window layout, holding its button, motion layout and
 * text view; the inflate overloads build the binding for that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ChatNotContactedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView textView;

    /**
     * Subclasses pass in views already looked up from the inflated tree; the fields are final, so
     * they are set once here and never change.
     */
    protected ChatNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, MotionLayout motionLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.motionLayout = motionLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChatNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates the layout resource and returns its binding; the other overload routes here.
        return ViewDataBinding.<ChatNotContactedBinding>inflateInternal(inflater, R.layout.layout_chat_window_not_contacted, root, attachToRoot, component);
    }
}
