/*
 * Abstract binding for an FAQ item layout with a container, a card, a list, a header image and a
 * divider. The static inflate methods inflate that layout resource and return its binding. The
 * shorter overload passes the default data binding component to the longer one, which hands
 * inflater, layout, parent and attach flag to ViewDataBinding.inflateInternal. The constructor
 * only stores the views a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class FenteRioFaqItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout faqContainer;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final RecyclerView faqList;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final View dividerView;

    /**
     * localFieldId0 is the observed-field count and goes straight to ViewDataBinding.
     */
    protected FenteRioFaqItemBinding(Object localFieldId, View root0, int localFieldId0,
                                       LinearLayout faqContainer,CardView cardContainer, RecyclerView faqList,AppCompatImageView headerImage,View dividerView) {
        super(localFieldId, root0, localFieldId0);
        this.faqContainer = faqContainer;
        this.cardContainer = cardContainer;
        this.faqList = faqList;
        this.headerImage = headerImage;
        this.dividerView = dividerView;

    }

    @NonNull
    public static FenteRioFaqItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses whatever component is set as the default in DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FenteRioFaqItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object l) {
        // When attachToRoot is true the inflated view is added to viewGroup. The result is cast to
        // this type, so a different binding class for that layout would fail with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_faqs, viewGroup, attachToRoot, l);
    }
}
