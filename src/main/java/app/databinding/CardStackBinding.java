/*
 * Holds typed, non-null references to the views of a card-stack screen: the CardStackView, a
 * shimmer placeholder binding, a root layout and a progress bar. Subclasses pass every view
 * through the protected constructor, and callers read the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBinding extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStack;

    @NonNull
    public final ShimmerBinding swipeCard;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    protected CardStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardStackView cardStack, ShimmerBinding swipeCard, ConstraintLayout rootLayout,
            ProgressBar progressBar) {
        // The base constructor records the binding component, the root view and how many
        // observable local fields a subclass tracks, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStack = cardStack;
        this.swipeCard = swipeCard;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
