/*
 * Keeps the ad container frame, ad image and loading progress bar of
 * list_item_delegate_ad_section, and inflates that layout. The three-argument inflate adds the
 * default binding component and delegates to the four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal with the layout id and returns a binding whose three fields the
 * constructor has set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AdSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ProgressBar loadingProgress;

    protected AdSectionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView adImage, ProgressBar loadingProgress, FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
        this.loadingProgress = loadingProgress;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdSectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdSectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent; when it is false,
        // parent only supplies layout parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_ad_section, parent, attachToParent, bindingComponent);
    }
}
