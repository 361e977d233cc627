/*
 * Holds typed references to a banner item's container frame, icon, image and card, and inflates
 * the banner item layout into a binding of this type. Callers normally use the three-argument
 * inflate. It adds the library's default binding component and calls the four-argument overload,
 * which inflates the layout by id through the data binding library and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AddBannerItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final AppCompatImageView bannerIcon;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final CardView bannerCard;

    /**
     * The root view and localFieldCount go to ViewDataBinding unchanged. Each view argument is
     * stored in a final field of the same name, so a subclass must pass its views in exactly this
     * order.
     */
    protected AddBannerItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerContainer, AppCompatImageView bannerIcon, ImageView bannerImage, CardView bannerCard) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerIcon = bannerIcon;
        this.bannerImage = bannerImage;
        this.bannerCard = bannerCard;
    }

    @NonNull
    public static AddBannerItemBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddBannerItemBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final Object bindingComponent) {
        return (AddBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_banner_item_delegate, root, attachToRoot, bindingComponent);
    }

}
