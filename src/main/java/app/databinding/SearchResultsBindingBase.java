/*
 * Holds the views of a search results screen as final fields for a concrete binding. These include
 * a swipe-to-refresh layout, a RecyclerView, a progress bar, a card with an image and texts, and
 * empty and footer views. The subclass passes each view to the protected constructor, which stores
 * it once. This class has no inflate method and no state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchResultsBindingBase extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View footerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View emptyView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position in this list, not by field declaration order. rootLayout
     * and contentLayout share a type, as do titleText and subtitleText and the four plain Views,
     * so swapped arguments compile but bind the wrong views.
     */
    protected SearchResultsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       ConstraintLayout rootLayout, CardView cardView,
                                       ProgressBar progressBar, View divider, Group group,
                                       AppCompatImageView imageView, View overlayView,
                                       View emptyView, ConstraintLayout contentLayout,
                                       SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView,
                                       AppCompatTextView titleText, AppCompatTextView subtitleText,
                                       TextView messageText, View footerView
    ) {
        // localFieldCount sizes the observed-field table the subclass may use.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.divider = divider;
        this.group = group;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerView = footerView;
    }

}
