/*
 * Binds a loading-state layout of two cards and five placeholder views, and creates it through a
 * pair of static inflate methods. The three-argument inflate supplies the default binding
 * component and forwards to the four-argument one. That one passes the fixed layout resource to
 * ViewDataBinding.inflateInternal and returns the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FenteRioEventCardLoadingBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final View placeholder1;

    @NonNull
    public final View placeholder2;

    @NonNull
    public final View placeholder3;

    @NonNull
    public final View placeholder4;

    @NonNull
    public final View placeholder5;

    @NonNull
    public final CardView secondCard;

    /**
     * The five placeholders are plain View arguments bound by position, so passing them in another
     * order compiles but reassigns them.
     */
    protected FenteRioEventCardLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, View placeholder1, CardView secondCard,
            View placeholder2, View placeholder3, View placeholder4, View placeholder5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.placeholder1 = placeholder1;
        this.secondCard = secondCard;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
     * inflated tree is added to root. With a null root, no parent layout params apply.
     */
    @NonNull
    public static FenteRioEventCardLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FenteRioEventCardLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_event_card_loading, root, attachToRoot, bindingComponent);
    }
}
