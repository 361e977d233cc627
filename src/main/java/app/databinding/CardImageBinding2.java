/*
 * Holds a card container and an image view of a bound layout as public final references, assigned
 * once in the protected constructor after the base ViewDataBinding is set up with the component,
 * root view and index.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView mCardView;
    @NonNull
    public final ImageView mImage;

    protected CardImageBinding2(Object component, View root, int i, CardView cardView, ImageView image) {
        super(component, root, i);
        this.mCardView = cardView;
        this.mImage = image;
    }
}
