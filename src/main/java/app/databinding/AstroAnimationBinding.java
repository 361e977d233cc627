/*
 * Holds typed references to the two views of the astro_animation layout, a Lottie animation view
 * and a message text view, and inflates that layout into this binding type through the data
 * binding library.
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

public abstract class AstroAnimationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView messageText;

    /**
     * The ViewDataBinding constructor runs first, then the two view references are kept as final
     * fields so callers reach them directly instead of looking them up by id.
     */
    protected AstroAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnimation, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimation = lottieAnimation;
        this.messageText = messageText;
    }

    /**
     * Forwards to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static AstroAnimationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstroAnimationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.astro_animation under root, attaching it only when
        // attachToRoot is true, and the cast requires the binding it returns to extend this type.
        return (AstroAnimationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.astro_animation, root, attachToRoot, component);
    }
}
