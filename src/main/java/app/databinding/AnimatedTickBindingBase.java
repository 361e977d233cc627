package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of AnimatedTickBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class AnimatedTickBindingBase extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animTick;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    protected AnimatedTickBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animTick, android.widget.TextView textView2, android.widget.TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animTick = animTick;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
