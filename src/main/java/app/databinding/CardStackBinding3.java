/*
 * Holds typed, final references to a card stack view, a nested shimmer-card binding and a
 * constraint container. The class is abstract, so every instance is a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBinding3 extends ViewDataBinding {
    @NonNull
    public final CardStackView cardStack;

    /**
     * This is a binding object, not a view, so its own views are reached through its fields.
     */
    @NonNull
    public final ShimmerCardsBinding content;

    @NonNull
    public final ConstraintLayout container;

    protected CardStackBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CardStackView cardStack, ShimmerCardsBinding content, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStack = cardStack;
        this.content = content;
        this.container = container;
    }
}
