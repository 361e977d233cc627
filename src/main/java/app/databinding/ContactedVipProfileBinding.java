/*
 * Abstract data-binding class for a profile view with name and age texts, three circular avatar
 * images, a CardView, a message text and a divider, plus one bindable ProfileContactedState
 * variable. The static inflate methods inflate the layout and return the runtime-created binding,
 * and a concrete subclass implements setState to feed the state into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import app.actions.ProfileContactedState;

public abstract class ContactedVipProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ageText;

    @NonNull
    public final CircleImageView secondAvatar;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final CircleImageView thirdAvatar;

    /**
     * Abstract setter for the layout variable; the value is meant to land in the protected state
     * field.
     */
    public abstract void setState(ProfileContactedState value);
    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final CircleImageView firstAvatar;

    /**
     * Null until setState stores a value; there is no getter here.
     */
    protected ProfileContactedState state;

    /**
     * Parameters run age, name, then the first, second and third avatar, card, message and
     * divider, which is not the field order; the three avatars share a type, so swapping them
     * compiles but shows images in the wrong slot.
     */
    protected ContactedVipProfileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView ageText, android.widget.TextView nameText, CircleImageView firstAvatar, CircleImageView secondAvatar, CircleImageView thirdAvatar, androidx.cardview.widget.CardView cardView, android.widget.TextView messageText, android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.ageText = ageText;
        this.secondAvatar = secondAvatar;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.cardView = cardView;
        this.thirdAvatar = thirdAvatar;
        this.messageText = messageText;
        this.firstAvatar = firstAvatar;
    }

    @NonNull
    public static ContactedVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactedVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated view is
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_contacted_vip_dr_2, root, attachToRoot, component);
    }
}
