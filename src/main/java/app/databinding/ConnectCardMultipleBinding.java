/*
 * Exposes each view of the multiple connect card layout as a final field and inflates that layout
 * into a binding of this type. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once. The static inflate overloads are the entry
 * point; the shorter one fills in the default binding component before inflateInternal builds the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ConnectCardMultipleBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView closeImage;

    /**
     * Separate from the root view handed to the superclass; which layout view fills it is decided
     * by the subclass.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView crownImage;

    @NonNull
    public final View spacerView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final ImageView callImage;

    @NonNull
    public final ImageView locationImage;

    @NonNull
    public final Button actionButton;

    /**
     * Typed as CircularProgressButton rather than a plain Button, so callers can reach that view's
     * own API.
     */
    @NonNull
    public final CircularProgressButton progressButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final ImageView verifiedImage;

    @NonNull
    public final ImageView profileImage;

    /**
     * Parameters are grouped by type, not listed in the order the fields are declared. Many share
     * a type (ImageView, TextView, View), so passing two of them swapped still compiles but binds
     * each field to the other's view. Subclasses must follow this exact order.
     */
    protected ConnectCardMultipleBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout rootLayout, Button actionButton,
                                         CircularProgressButton progressButton, CardView cardView,
                                         ImageView closeImage, ImageView crownImage,
                                         ImageView badgeImage, ImageView favoriteImage,
                                         ImageView shareImage, ImageView chatImage,
                                         ImageView infoImage, ImageView callImage,
                                         ImageView locationImage, ImageView verifiedImage,
                                         ImageView profileImage,
                                         TextView nameText, TextView ageText, TextView detailText,
                                         TextView professionText, TextView locationText,
                                         TextView educationText,
                                         View dividerTop, View overlayView, View dividerBottom,
                                         View spacerView, View dividerMiddle
    ) {
        // localFieldCount sizes the table of observed fields the subclass may register; this class
        // registers none.
        super(bindingComponent, root, localFieldCount);
        this.dividerTop = dividerTop;
        this.overlayView = overlayView;
        this.dividerBottom = dividerBottom;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.crownImage = crownImage;
        this.spacerView = spacerView;
        this.badgeImage = badgeImage;
        this.dividerMiddle = dividerMiddle;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
        this.chatImage = chatImage;
        this.infoImage = infoImage;
        this.callImage = callImage;
        this.locationImage = locationImage;
        this.actionButton = actionButton;
        this.progressButton = progressButton;
        this.nameText = nameText;
        this.ageText = ageText;
        this.detailText = detailText;
        this.professionText = professionText;
        this.locationText = locationText;
        this.educationText = educationText;
        this.verifiedImage = verifiedImage;
        this.profileImage = profileImage;
    }

    /**
     * Preferred entry point: it uses DataBindingUtil's default component so callers need not
     * supply one.
     */
    @NonNull
    public static ConnectCardMultipleBinding inflate(@NonNull LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own binding component; it is marked deprecated in favour of
     * the three-argument form.
     */
    @Deprecated
    @NonNull
    public static ConnectCardMultipleBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // Inflates layout_connect_card_multiple under parent and attaches it only when
        // attachToParent is true. The cast throws a ClassCastException if the binding created for
        // that layout does not extend this class.
        return (ConnectCardMultipleBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.gujaratishaadi.android.R.layout.layout_connect_card_multiple,
                parent,
                attachToParent,
                component
        );
    }

}
