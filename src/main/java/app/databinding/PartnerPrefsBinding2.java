/*
 * Abstract binding for a partner preference screen, holding its scroll view, root layout, list,
 * chip section and title and subtitle texts; with no inflate or bind helper here, instances come
 * from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.custom.partnerprefredesign.SectionLinearChipsNew;

public abstract class PartnerPrefsBinding2 extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SectionLinearChipsNew chipsView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each view once in the final fields; the two TextViews share a type, so their argument
     * order matters.
     */
    protected PartnerPrefsBinding2(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, ConstraintLayout rootLayout, RecyclerView recyclerView, SectionLinearChipsNew chipsView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.chipsView = chipsView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
