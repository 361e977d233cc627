/*
 * Wraps a banner layout whose only exposed view is a FragmentContainerView, where a caller can
 * place a fragment. The three-argument inflate fills in the default binding component and
 * delegates to the four-argument form. That form inflates the banner layout resource through
 * ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public abstract class LiveMatchesBannerBinding extends ViewDataBinding {

    /**
     * Typed as FragmentContainerView, the view that hosts the banner's fragment.
     */
    @NonNull
    public final FragmentContainerView bannerContainer;

    protected LiveMatchesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMatchesBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent. The cast holds because the
        // binding created for this layout resource extends this class.
        return (LiveMatchesBannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.zalvara_live_matches_new_banner, parent, isRoot, component);
    }
}
