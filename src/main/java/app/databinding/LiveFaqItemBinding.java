/*
 * Holds the views of an FAQ card (a view-more button, the card, its RecyclerView, a tick icon and
 * a divider) as public final fields set once by a subclass. It does not override the abstract
 * setVariable, so a concrete subclass must supply it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base of FaqsBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class LiveFaqItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnViewMore;

    @NonNull
    public final CardView cvFaqs;

    @NonNull
    public final RecyclerView rvFaqs;

    @NonNull
    public final AppCompatImageView tick;

    @NonNull
    public final View viewMainDivider;

    /**
     * Stores each view unchanged, in parameter order; passing two views of the same type swapped
     * would compile but bind the wrong field.
     */
    protected LiveFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnViewMore, CardView cvFaqs, RecyclerView rvFaqs, AppCompatImageView tick, View viewMainDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewMore = btnViewMore;
        this.cvFaqs = cvFaqs;
        this.rvFaqs = rvFaqs;
        this.tick = tick;
        this.viewMainDivider = viewMainDivider;
    }

}
