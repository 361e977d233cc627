/*
 * Abstract binding base for a live-upcoming item layout. It holds an action button, two circular
 * images, three photo cards, a constraint-layout group, a details container, and text views for
 * name, age, height, location, profession and education. Concrete subclasses pass the located
 * views through the protected constructor. Callers obtain an instance through the inflate methods,
 * which inflate the fixed layout resource with either the default binding component or a given
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class LiveUpcomingViewBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * A constraint-layout Group applies its visibility to all the views it references, so several
     * views can be shown or hidden together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final MaterialCardView cardPhoto;

    @NonNull
    public final MaterialCardView cardPhotoSecond;

    @NonNull
    public final MaterialCardView cardPhotoThird;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final CircleImageView partnerImage;

    /**
     * Fifteen view arguments follow the field count. Subclasses must match this order: button,
     * layout, group, avatar, partner image, the three cards, the details layout, then the six
     * texts starting with name. It differs from the order in which the fields are declared.
     */
    protected LiveUpcomingViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Button actionButton, final LinearLayout layout, final Group group, final CircleImageView avatarImage, final CircleImageView partnerImage, final MaterialCardView cardPhoto, final MaterialCardView cardPhotoSecond, final MaterialCardView cardPhotoThird, final LinearLayout detailsLayout, final TextView nameText, final TextView ageText, final TextView heightText, final TextView locationText, final TextView professionText, final TextView educationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.layout = layout;
        this.group = group;
        this.avatarImage = avatarImage;
        this.partnerImage = partnerImage;
        this.cardPhoto = cardPhoto;
        this.cardPhotoSecond = cardPhotoSecond;
        this.cardPhotoThird = cardPhotoThird;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.educationText = educationText;
    }

    @NonNull
    public static LiveUpcomingViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                  final ViewGroup root, final boolean attachToRoot) {
        // The three-argument form supplies the default binding component and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveUpcomingViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                  final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The four-argument form is deprecated but is still the one that inflates. It passes the
        // layout resource to inflateInternal, attaching to root when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_upcoming_view, root, attachToRoot, component);
    }
}
