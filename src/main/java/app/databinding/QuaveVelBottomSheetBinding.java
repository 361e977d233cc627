package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Abstract base for a bottom sheet with a close image, a banner image, a title, a message and a
 * confirm button. Static helpers attach a binding to an already inflated view under the layout id
 * premium_contacts_viewed_you_bottom_sheet.
 */
public abstract class QuaveVelBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * Parameter order differs from field order: title and message come before the banner image, so
     * subclasses must follow this signature.
     */
    protected QuaveVelBottomSheetBinding(Object dataBindingComponent,
                                              View root,
                                              int localFieldCount,
                                              ImageView closeImage,
                                              AppCompatButton confirmButton,
                                              TextView titleText,
                                              TextView messageText,
                                              ImageView bannerImage) {

        super(dataBindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.bannerImage = bannerImage;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which stays null unless one was
     * set.
     */
    public static QuaveVelBottomSheetBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuaveVelBottomSheetBinding bindWithComponent(@NonNull View view,
                                                                Object dataBindingComponent) {
        // Delegates to the library's binding mapper for this layout id; the cast requires the
        // returned binding to be a subclass of this type.
        return (QuaveVelBottomSheetBinding)
                ViewDataBinding.bind(dataBindingComponent,
                        view,
                        R.layout.premium_contacts_viewed_you_bottom_sheet);
    }
}
