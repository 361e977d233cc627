/*
 * Declares the binding for the inbox sent promo banner layout. Its two views, a FrameLayout
 * container and a banner image, are exposed as final fields. Instances come from the static
 * inflate methods, which inflate the banner layout through ViewDataBinding.inflateInternal. The
 * three-argument overload supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class InboxSentPromoBannerDelegateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView bannerImage;

    protected InboxSentPromoBannerDelegateBinding(Object component, View root, int localFieldCount,
            FrameLayout container, AppCompatImageView bannerImage) {
        super(component, root, localFieldCount);
        this.container = container;
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static InboxSentPromoBannerDelegateBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, parent is
        // used only to build layout parameters and may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxSentPromoBannerDelegateBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.inbox_sent_promo_banner_delegate,
                parent,
                attachToParent,
                component
        );
    }
}
