/*
 * Holds the twelve views of a gated profile page and inflates its layout. The protected
 * constructor stores each view once in a final field. inflate is the entry point: it builds the
 * view tree and returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The views of a gated list's page in the profile pager (gating_profile_detail_fragment, bound by ProfileRvGatingBinding):
 * the blurred profiles' pictures, the "interested in you" text, the upgrade text, the count and the upgrade button, in
 * the order its binding passes them.
 */
public abstract class GatingProfileDetailFragmentBinding extends ViewDataBinding {
    @NonNull public final View bannerBackground;
    @NonNull public final Button actionButton;
    @NonNull public final ImageView ivCrown;
    @NonNull public final ImageView ivFadeOutLine;
    @NonNull public final ImageView ivPic1;
    @NonNull public final ImageView ivPic2;
    @NonNull public final ImageView ivPic3;
    @NonNull public final ImageView ivPic4;
    @NonNull public final LinearLayout picsContainer;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    protected GatingProfileDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bannerBackground, Button actionButton, ImageView ivCrown, ImageView ivFadeOutLine, ImageView ivPic1,
            ImageView ivPic2, ImageView ivPic3, ImageView ivPic4, LinearLayout picsContainer, TextView firstText,
            TextView secondText, TextView thirdText) {
        // Tells the superclass how many observable local fields this binding may watch, along with
        // its component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBackground = bannerBackground;
        this.actionButton = actionButton;
        this.ivCrown = ivCrown;
        this.ivFadeOutLine = ivFadeOutLine;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.ivPic4 = ivPic4;
        this.picsContainer = picsContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Inflates gating_profile_detail_fragment through the default binding component. Root may be
     * null, and when attachToRoot is true the new tree is added to root. The result is returned as
     * this type, so the layout must be bound to a subclass of this class.
     */
    @NonNull
    public static GatingProfileDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.gating_profile_detail_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
