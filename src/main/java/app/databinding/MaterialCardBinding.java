/*
 * Groups a card's views with the bindings of three nested layouts, a header, a footer and a body.
 * A caller reaches the nested views through headerSection, footerSection and bodySection. There is
 * no inflate helper and no bound variable; a subclass builds the binding and passes every part to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class MaterialCardBinding extends ViewDataBinding {
    @NonNull

    public final MessageLayoutBinding headerSection;
    @NonNull

    public final ConstraintTextBinding footerSection;
    @NonNull

    public final ItemInfoBinding bodySection;
    @NonNull

    public final CardView cardView;
    @NonNull

    public final AppCompatImageView imageView;
    @NonNull

    public final ImageView overlayImage;
    @NonNull

    public final MaterialConstraintLayout contentLayout;

    /**
     * Each part is stored once in a final field. The nested bindings are used as given and are not
     * created here.
     */
    protected MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MessageLayoutBinding headerSection, ConstraintTextBinding footerSection, ItemInfoBinding bodySection, CardView cardView, AppCompatImageView imageView, ImageView overlayImage, MaterialConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.bodySection = bodySection;
        this.cardView = cardView;
        this.imageView = imageView;
        this.overlayImage = overlayImage;
        this.contentLayout = contentLayout;
    }

}
