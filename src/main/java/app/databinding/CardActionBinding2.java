/*
 * Holds direct references to two buttons, a card view and an image view of one data-bound layout,
 * so callers reach them without looking them up. It is abstract and defines no inflate or bind
 * factory. A concrete subclass must find the views itself and pass them to the protected
 * constructor, which hands the component, root and tracked-field count to ViewDataBinding before
 * storing each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding2 extends ViewDataBinding {

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconView;

    protected CardActionBinding2(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 Button positiveButton,
                                 Button negativeButton,
                                 CardView cardView,
                                 ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cardView = cardView;
        this.iconView = iconView;
    }


}
