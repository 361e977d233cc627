/*
 * Binds a two-card benefits item in which each card shows one line of text, and lets callers
 * inflate it directly. Callers supply the two strings through the abstract setters, which a
 * concrete subclass implements. The static inflate methods create that subclass for the
 * order-summary benefits layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBenefitsBinding extends ViewDataBinding {
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Text for the first card, held for the subclass; it is null until assigned.
     */
    protected String firstLine;

    protected String secondLine;

    protected OrderSummaryBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView firstCard, CardView secondCard, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setFirstLine(String firstLine);

    public abstract void setSecondLine(String secondLine);

    @NonNull
    public static OrderSummaryBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderSummaryBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<OrderSummaryBenefitsBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_item_order_summary_benefits, root, attachToRoot, component);
    }
}
