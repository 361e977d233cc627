/*
 * Holds the ten view references of a toolbar layout with an app bar, a tab layout, a title, a back
 * arrow, a Lottie animation and two images, for subclasses that map those views and pass them in.
 * It adds no binding logic of its own; rebinding is left to ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayoutV2;

/**
 * Subclasses must supply every view. The fields are public and final, so callers can read them
 * directly but none can be replaced after construction.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backArrow;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MatchesCustomTabLayoutV2 tabLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding, then
     * stores each view in the field of the same name, in parameter order.
     */
    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backArrow, LottieAnimationView animationView, AppBarLayout appBar, ImageView imageViewFirst, ImageView imageViewSecond, ConstraintLayout containerLayout, RelativeLayout relativeContainer, ConstraintLayout rootLayout, MatchesCustomTabLayoutV2 tabLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.animationView = animationView;
        this.appBar = appBar;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.containerLayout = containerLayout;
        this.relativeContainer = relativeContainer;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

}
