/*
 * Holds the views of a section card (a card, title and subtitle, a list, a progress bar, layout
 * helpers and a motion layout) plus two nested bindings for a header and a footer. A subclass
 * passes them all to the protected constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionCardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final Group group;
    /**
     * This is a nested binding, not a view; its own fields give access to the header's views.
     */
    @NonNull
    public final BaseToolbarBinding headerView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final FooterSection2 footerView;

    /**
     * Parameter order differs from field order, with guideline and divider placed among the other
     * views, so a subclass must match this list exactly.
     */
    protected SectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Guideline guideline, TextView titleText, TextView subtitleText, CardView cardView, View divider, Group group, ProgressBar progressBar, BaseToolbarBinding headerView, MotionLayout motionLayout, RecyclerView recyclerView, FooterSection2 footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.group = group;
        this.headerView = headerView;
        this.motionLayout = motionLayout;
        this.footerView = footerView;
    }
}
