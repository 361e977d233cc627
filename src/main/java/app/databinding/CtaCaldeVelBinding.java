/*
 * Exposes the progress button, carousel container and contact icon of the not-contacted premium
 * carousel CTA layout. The three-argument inflate fetches the default binding component and
 * forwards to the four-argument form, which inflates the layout through inflateInternal. The views
 * themselves arrive from a subclass through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CtaCaldeVelBinding extends ViewDataBinding {
    @NonNull

    public final CircularProgressButton ctaButton;
    @NonNull

    public final FrameLayout carouselContainer;
    @NonNull

    public final ImageView contactIcon;

    /**
     * All three fields are final and set only here, so they point at the same views for the
     * binding's whole lifetime.
     */
    protected CtaCaldeVelBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton ctaButton, FrameLayout carouselContainer, ImageView contactIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.carouselContainer = carouselContainer;
        this.contactIcon = contactIcon;
    }

    @NonNull
    public static CtaCaldeVelBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CtaCaldeVelBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_not_contacted_homepage, root, attachToRoot, component);
    }

}
