/*
 * Declares typed view references and three variable slots for the profile fragment layout, and
 * leaves the setters abstract so a concrete binding supplies them. Both inflate methods build the
 * binding from the fragment_dr_v2 layout, one with the default binding component and one with a
 * component from the caller, and cast the result to this type. The constructor only stores each
 * view it is given. Several parameters share a type, so a caller that swaps two of them would
 * still compile.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView;

import io.github.florent37.shapeofview.shapes.DiagonalView;

public abstract class DrProfileFragmentBinding extends ViewDataBinding {

    /**
     * No code in this class writes these slots, because every setter here is abstract.
     */
    protected BorderType mBorderType;
    protected boolean mHasBorder;
    protected String mTitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View appBarShadow;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout bottomSheetCoordinator;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final DiagonalView diagonalShape;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProfileDetailsDrCardView2 drCardView2;

    @NonNull
    public final ProfileDetailsDrCardView3 drCardView3;

    @NonNull
    public final ProfileDetailCTAView ctaView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View headerDivider;

    /**
     * Both CoordinatorLayout parameters, both FrameLayout parameters and the two plain View
     * parameters can be swapped without a compile error, so the argument order alone keeps them
     * apart.
     */
    protected DrProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, View appBarShadow,
            CoordinatorLayout coordinator, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout bottomSheetCoordinator, CardView cardView,
            FrameLayout leftContainer, FrameLayout rightContainer, DiagonalView diagonalShape, LinearLayout contentLayout,
            ProfileDetailsDrCardView2 drCardView2, ProfileDetailsDrCardView3 drCardView3, ProfileDetailCTAView ctaView,
            RecyclerView recycler, TextView titleText, View headerDivider) {
        // The parent receives the binding component, the root view and the count of observable
        // local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarShadow = appBarShadow;
        this.coordinator = coordinator;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomSheetCoordinator = bottomSheetCoordinator;
        this.cardView = cardView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.diagonalShape = diagonalShape;
        this.contentLayout = contentLayout;
        this.drCardView2 = drCardView2;
        this.drCardView3 = drCardView3;
        this.ctaView = ctaView;
        this.recycler = recycler;
        this.titleText = titleText;
        this.headerDivider = headerDivider;
    }

    /**
     * Abstract, so the concrete binding decides how the border type reaches the views.
     */
    public abstract void setBorderType(BorderType borderType);

    public abstract void setHasBorder(boolean hasBorder);

    public abstract void setTitle(String title);

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null if none has been
     * set.
     */
    @NonNull
    public static DrProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed, so the cast succeeds only if the binding that data binding creates
     * for that layout is a subtype of this class.
     */
    @Deprecated
    @NonNull
    public static DrProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null when
        // attachToRoot is false.
        return (DrProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dr_v2, root, attachToRoot, component);
    }
}
