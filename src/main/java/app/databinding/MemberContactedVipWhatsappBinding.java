/*
 * Abstract binding that exposes a layout's caption, three buttons, a button container, a root
 * layout, four text views and a background view as non-null fields. These fields are set once by
 * the protected constructor. The static inflate methods build an instance from the layout
 * resource. The three-argument form passes the default component into the deprecated four-argument
 * form, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipWhatsappBinding extends ViewDataBinding {

    @NonNull
    public final TextView caption;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button alneLixButton;

    @NonNull
    public final Button whatsappButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View background;

    /**
     * Each view is assigned to its final field once here; a subclass passes them in this parameter
     * order after mapping its views.
     */
    protected MemberContactedVipWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caption, Button connectButton, Button alneLixButton, Button whatsappButton, LinearLayout buttonContainer, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView timeText, TextView messageText, View background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.connectButton = connectButton;
        this.alneLixButton = alneLixButton;
        this.whatsappButton = whatsappButton;
        this.buttonContainer = buttonContainer;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.background = background;
    }

    @NonNull
    public static MemberContactedVipWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberContactedVipWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the resulting
        // binding as this type, so the layout must be one whose binding extends this class.
        return ViewDataBinding.<MemberContactedVipWhatsappBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view, root, attachToRoot, component);
    }
}
