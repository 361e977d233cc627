/*
 * Typed access to a banner item made of a FrameLayout container around an AppCompatImageView.
 * Callers inflate it through the three-argument inflate, which supplies the default binding
 * component and delegates to the four-argument one. That one calls inflateInternal with the banner
 * item layout. The subclass the library builds then passes the two views it found to the protected
 * constructor.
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

public abstract class PersonalizedBannerBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * Only two views are stored; the container and the image must arrive in this order, since they
     * are different types and a swap would not compile.
     */
    protected PersonalizedBannerBinding2(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         FrameLayout bannerContainer,
                                         AppCompatImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerImage = bannerImage;
    }

    /**
     * The default component is null unless one was registered with
     * DataBindingUtil.setDefaultComponent, and it is passed on unchanged.
     */
    @NonNull
    public static PersonalizedBannerBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalizedBannerBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup root,
                                                     boolean attachToRoot,
                                                     Object component) {
        // A ClassCastException follows at the call site if the banner layout id is registered to
        // another binding class.
        return inflateInternal(inflater, R.layout.personalized_banner_item_delegate, root, attachToRoot, component);
    }
}
