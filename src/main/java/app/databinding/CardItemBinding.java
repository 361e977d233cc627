/*
 * Exposes a card's views together with three nested bindings (content, header, footer) as final
 * fields. Code can then reach plain views and the views of included layouts from one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ActionButtonsBinding2 cardContent;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final CardBinding cardHeader;
    @NonNull
    public final MaterialCardBinding cardFooter;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView,
        ActionButtonsBinding2 cardContent,
        ImageView cardIcon,
        CardBinding cardHeader,
        MaterialCardBinding cardFooter) {
        // ViewDataBinding receives the root and local field count before any field is assigned.
        // The nested bindings are stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.cardIcon = cardIcon;
        this.cardHeader = cardHeader;
        this.cardFooter = cardFooter;
    }
}
