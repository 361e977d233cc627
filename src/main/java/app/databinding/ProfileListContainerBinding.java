/*
 * Holds the views of the profile list container screen and inflates
 * fragment_profile_list_container into a binding. The views are a back button, an animation view,
 * two tab layouts of different custom types, filter and sort icons, several RelativeLayouts, a
 * root ConstraintLayout, an AppBarLayout, a title text and a NonSwipeableViewPager. The
 * constructor passes the component, root and field count to ViewDataBinding, then stores each
 * view. inflate takes the default component, and inflateWithComponent casts what
 * ViewDataBinding.inflateInternal returns. No variables are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.NonSwipeableViewPager;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayoutV2;

/**
 * Being abstract, this class cannot be built directly; every instance comes through inflation as
 * an object of a concrete subclass.
 */
public abstract class ProfileListContainerBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so each keeps the view it was
     * given for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    /**
     * Both tab layout fields are assigned from the constructor, and nothing in this class chooses
     * between them.
     */
    @NonNull
    public final MatchesCustomTabLayout tabLayout;
    @NonNull
    public final MatchesCustomTabLayoutV2 tabLayoutV2;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout emptyState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    protected ProfileListContainerBinding(Object dataBindingComponent,
                                          View root,
                                          int localFieldCount,
                                          AppCompatImageView backButton,
                                          LottieAnimationView loadingAnimation,
                                          MatchesCustomTabLayout tabLayout,
                                          MatchesCustomTabLayoutV2 tabLayoutV2,
                                          ImageView filterIcon,
                                          ImageView sortIcon,
                                          View toolbarDivider,
                                          RelativeLayout searchBar,
                                          RelativeLayout headerLayout,
                                          RelativeLayout emptyState,
                                          ConstraintLayout rootLayout,
                                          AppBarLayout appBar,
                                          AppCompatTextView titleText,
                                          View bottomDivider,
                                          NonSwipeableViewPager viewPager) {
        // Java requires the super call before the fields are set. The parameter order is fixed for
        // every caller, so a new or moved view must change the call sites too.
        super(dataBindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.loadingAnimation = loadingAnimation;
        this.tabLayout = tabLayout;
        this.tabLayoutV2 = tabLayoutV2;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.toolbarDivider = toolbarDivider;
        this.searchBar = searchBar;
        this.headerLayout = headerLayout;
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ProfileListContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns null when no default was set. parent gives
        // the layout parameters, and the view is added to it only when attachToParent is true.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileListContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent,
                                                                  @Nullable Object component) {
        // The cast assumes the binding made for this layout extends this class; any other type
        // throws ClassCastException here.
        return (ProfileListContainerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_profile_list_container,
                parent,
                attachToParent,
                component);
    }
}
