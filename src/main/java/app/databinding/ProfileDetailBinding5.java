/*
 * Holds nine non-null view references for one screen layout and sets each exactly once in the
 * protected constructor. The views are a coordinator root, a constraint layout, a content
 * LinearLayout, a progress indicator, an image, a recycler, a button, a divider and a custom CTA
 * view. It declares no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView2;

public abstract class ProfileDetailBinding5 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProfileDetailCTAView2 ctaView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The parameter order differs from the field order, starting with coordinatorRoot,
     * contentLayout and progressIndicator, so a subclass must follow this list rather than the
     * declarations.
     */
    protected ProfileDetailBinding5(Object bindingComponent, View root, int localFieldCount
        , CoordinatorLayout coordinatorRoot
        , LinearLayout contentLayout
        , CircularProgressIndicator progressIndicator
        , ImageView imageView
        , ProfileDetailCTAView2 ctaView
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , AppCompatButton actionButton
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
        this.ctaView = ctaView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.divider = divider;
    }
}
