/*
 * Holds the six views of a congratulations screen and accepts no variables: an animation, an
 * image, two texts, a group and a fragment container. A subclass maps the views and hands them to
 * the constructor, which stores each in a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of CongratulationsBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ImprovedThankYouBinding extends ViewDataBinding {

    /**
     * Lottie animation view; nothing in this class starts or stops it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.ImageView circleImageView;

    @NonNull
    public final android.widget.TextView congratulationTextView;

    /**
     * A constraint layout Group: its visibility applies to every view it references, so one call
     * shows or hides them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group congratulationsGroup;

    @NonNull
    public final android.widget.TextView orderPlacedTextView;

    /**
     * Host view for a fragment; this class places none in it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView thankYouFragmentContainer;

    protected ImprovedThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView circleImageView, android.widget.TextView congratulationTextView, androidx.constraintlayout.widget.Group congratulationsGroup, android.widget.TextView orderPlacedTextView, androidx.fragment.app.FragmentContainerView thankYouFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.circleImageView = circleImageView;
        this.congratulationTextView = congratulationTextView;
        this.congratulationsGroup = congratulationsGroup;
        this.orderPlacedTextView = orderPlacedTextView;
        this.thankYouFragmentContainer = thankYouFragmentContainer;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, so no variable can be set on this binding.
        return false;
    }

}
