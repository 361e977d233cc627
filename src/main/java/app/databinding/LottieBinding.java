/*
 * Typed holder for an animation view and a message text view. It has no inflate method, so
 * instances come from the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;

    /**
     * The animation view comes first and the message text second.
     */
    protected LottieBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView,
                            TextView textView) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.messageText = textView;
    }
}
