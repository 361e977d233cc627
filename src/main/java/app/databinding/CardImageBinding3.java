/*
 * Holds final references to a card view and two image views, a photo and a badge. A concrete
 * subclass passes them once through the protected constructor; the class has no inflate or bind
 * factory of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView badgeImage;

    protected CardImageBinding3(Object bindingComponent, View root, int localFieldCount,
            ImageView photoImage, CardView cardView, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
    }
}
