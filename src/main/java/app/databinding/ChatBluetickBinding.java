/*
 * Abstract binding for the chat verification layout that exposes its animation view and message
 * text as final fields; the two inflate overloads create the binding for that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;

public abstract class ChatBluetickBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView messageText;

    protected ChatBluetickBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animation, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.messageText = messageText;
    }

    @NonNull
    public static ChatBluetickBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatBluetickBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to it, cast to
        // this type.
        return ViewDataBinding.<ChatBluetickBinding>inflateInternal(inflater, R.layout.layout_chat_bluetick_verification, root, attachToRoot, component);
    }
}
