/*
 * Abstract view holder for the profile detail screen layout: it keeps final references to the app
 * bar, collapsing toolbar, two coordinators, header and content frames, two profile card views,
 * the call-to-action view, a list and a title, and declares setters for three bound values.
 * Callers get an instance through inflate, which inflates the layout and returns the binding
 * created for it. Subclasses call the protected constructor with the views already found, and the
 * protected title, showCta and isCollapsed fields are where the values passed to the setters are
 * kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2;
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardViewRevamped;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView;

import io.github.florent37.shapeofview.shapes.DiagonalView;

public abstract class BaseProfileDetailsBinding extends ViewDataBinding {

    /**
     * Holds the value given to setTitle; it is null until that setter runs, while the two boolean
     * flags below start as false.
     */
    protected String title;
    protected boolean showCta;
    protected boolean isCollapsed;

    @NonNull public final AppBarLayout appBar;
    @NonNull public final View headerDivider;
    @NonNull public final CoordinatorLayout mainCoordinator;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull public final CoordinatorLayout innerCoordinator;
    @NonNull public final FrameLayout headerFrame;
    @NonNull public final FrameLayout contentFrame;
    @NonNull public final DiagonalView diagonalHeader;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final ProfileDetailsCardView2 profileCardView;
    @NonNull public final ProfileDetailsCardViewRevamped profileCardRevamped;
    @NonNull public final ProfileDetailCTAView ctaView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final View bottomDivider;

    /**
     * Receives each view by position, so a subclass must pass arguments in exactly this order;
     * several types repeat (two CoordinatorLayouts, two FrameLayouts, two plain Views), so a
     * swapped pair of the same type still compiles but binds the wrong view to a field.
     */
    protected BaseProfileDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, View headerDivider, CoordinatorLayout mainCoordinator,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout innerCoordinator,
            FrameLayout headerFrame, FrameLayout contentFrame, DiagonalView diagonalHeader,
            LinearLayout infoLayout, ProfileDetailsCardView2 profileCardView,
            ProfileDetailsCardViewRevamped profileCardRevamped, ProfileDetailCTAView ctaView,
            RecyclerView recyclerView, TextView titleText, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerDivider = headerDivider;
        this.mainCoordinator = mainCoordinator;
        this.collapsingToolbar = collapsingToolbar;
        this.innerCoordinator = innerCoordinator;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.diagonalHeader = diagonalHeader;
        this.infoLayout = infoLayout;
        this.profileCardView = profileCardView;
        this.profileCardRevamped = profileCardRevamped;
        this.ctaView = ctaView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static BaseProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so this is the overload to call unless
        // a specific component has to be supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the given layout resource and returns its binding; the cast
        // holds only while that layout is bound to a subclass of this class, otherwise it throws
        // ClassCastException.
        return (BaseProfileDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_detail_v2, root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented by the subclass bound to the layout, which decides which views each of these
     * three values drives.
     */
    public abstract void setTitle(String title);
    public abstract void setShowCta(boolean showCta);
    public abstract void setCollapsed(boolean collapsed);
}
