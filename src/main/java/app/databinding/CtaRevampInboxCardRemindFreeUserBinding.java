/*
 * Exposes the views of the inbox reminder card layout,
 * layout_cta_revamp_inbox_card_remind_free_user, as typed public final fields. Among them are two
 * image buttons, a frame container, a MaterialLinearLayout card and four text views. A caller
 * inflates through the three-argument inflate, which supplies the default binding component to the
 * four-argument form. That form lets the data binding library inflate the layout and construct the
 * concrete subclass. The subclass passes every view into the constructor, so all ten fields are
 * set before the binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

/**
 * Inbox CTA card reminding free users.
 */

public abstract class CtaRevampInboxCardRemindFreeUserBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton remindButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final ImageButton secondaryCloseButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialLinearLayout cardLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView ctaText;

    /**
     * The arguments come in the same order as the fields are declared, and each is assigned once.
     * Because the fields are final, a caller can't swap a view out later. To get a different view,
     * the card must be inflated again.
     */
    protected CtaRevampInboxCardRemindFreeUserBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton remindButton, ImageButton closeButton, FrameLayout buttonContainer, ImageButton secondaryCloseButton, ImageView iconImage, MaterialLinearLayout cardLayout, TextView titleText, TextView bodyText, TextView footerText, TextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remindButton = remindButton;
        this.closeButton = closeButton;
        this.buttonContainer = buttonContainer;
        this.secondaryCloseButton = secondaryCloseButton;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.ctaText = ctaText;
    }

    @NonNull
    public static CtaRevampInboxCardRemindFreeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point. It delegates with DataBindingUtil.getDefaultComponent(),
        // which is null unless an app-wide component was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaRevampInboxCardRemindFreeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource chosen here decides which concrete binding the library builds.
        // Pointing this at another layout would also require matching view ids and types for the
        // casts in that binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_remind_free_user, root, attachToRoot, component);
    }
}
