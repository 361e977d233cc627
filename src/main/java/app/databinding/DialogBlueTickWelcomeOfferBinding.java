/*
 * Keeps references to seven views of a card layout for a generated subclass to supply through the
 * protected constructor: a Material card container, a Lottie animation view, an image, a button
 * and three text views. No variables are bound, so setVariable declines any id and callers work
 * with the fields directly.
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
 * Base of HeadingCardBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class DialogBlueTickWelcomeOfferBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton view5;

    @NonNull
    public final com.google.android.material.card.MaterialCardView container;

    @NonNull
    public final android.widget.TextView view4;

    @NonNull
    public final android.widget.TextView view3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView view6;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView view7;

    @NonNull
    public final android.widget.TextView view2;

    /**
     * Hands the component, root and local field count to ViewDataBinding first, then stores the
     * seven views in parameter order; the three TextView parameters share a type, so swapping them
     * would still compile but put the wrong view in each field.
     */
    protected DialogBlueTickWelcomeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton view5, com.google.android.material.card.MaterialCardView container, android.widget.TextView view4, android.widget.TextView view3, androidx.appcompat.widget.AppCompatImageView view6, com.airbnb.lottie.LottieAnimationView view7, android.widget.TextView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view5 = view5;
        this.container = container;
        this.view4 = view4;
        this.view3 = view3;
        this.view6 = view6;
        this.view7 = view7;
        this.view2 = view2;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
