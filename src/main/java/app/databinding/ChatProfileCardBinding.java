/*
 * Holds thirteen final view references and creates instances by inflating layout_chat_profile_card
 * through ViewDataBinding.inflateInternal. The views include two ConstraintLayouts, a CardView,
 * three image views, a CustomCTAView and five text views. The three-argument inflate passes the
 * default binding component to the four-argument one. That method's cast relies on the data
 * binding mapper returning a subclass of this type for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

public abstract class ChatProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardRoot;
    @NonNull
    public final ConstraintLayout cardContent;
    @NonNull
    public final CardView profileCard;
    @NonNull
    public final View profileDivider;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final CustomCTAView contactButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;

    /**
     * Fields are assigned in parameter order, and five TextView and three ImageView parameters sit
     * in runs. A subclass that passes them out of order still compiles but binds the wrong views.
     */
    protected ChatProfileCardBinding(Object o, View v, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, CustomCTAView customCTAView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(o, v, i);
        this.cardRoot = constraintLayout;
        this.cardContent = constraintLayout2;
        this.profileCard = cardView;
        this.profileDivider = view2;
        this.profileImage = imageView;
        this.badgeImage = imageView2;
        this.statusImage = imageView3;
        this.contactButton = customCTAView;
        this.nameText = textView;
        this.detailText = textView2;
        this.subtitleText = textView3;
        this.footerText = textView4;
        this.actionText = textView5;
    }

    /**
     * With attachToRoot true, the inflated view is also added to root.
     */
    @NonNull
    public static ChatProfileCardBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the value from DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and hands it to inflateInternal as is, together with
     * the fixed layout resource.
     */
    @Deprecated
    @NonNull
    public static ChatProfileCardBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails at runtime if the mapper produces a binding of another type for this
        // layout.
        return (ChatProfileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_profile_card, root, attachToRoot, component);
    }
}
