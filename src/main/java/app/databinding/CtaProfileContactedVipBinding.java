/*
 * Declares the binding for a contacted-profile card with name and age texts, three circular
 * avatars, a CardView, a status text and a divider view. Views reach the public final fields
 * through the protected constructor, called by a concrete subclass; inflate and
 * inflateWithComponent obtain that subclass by inflating the layout through
 * ViewDataBinding.inflateInternal, with inflate filling in the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class CtaProfileContactedVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final CircleImageView firstAvatar;
    @NonNull
    public final CircleImageView secondAvatar;
    @NonNull
    public final CircleImageView thirdAvatar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    /**
     * The three CircleImageView parameters come in a row. Their order decides which avatar field
     * each view fills, and a swap still compiles.
     */
    protected CtaProfileContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView ageText, CircleImageView firstAvatar, CircleImageView secondAvatar, CircleImageView thirdAvatar, CardView cardView, TextView statusText, View divider) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of watched observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.cardView = cardView;
        this.statusText = statusText;
        this.divider = divider;
    }
    @NonNull
    public static CtaProfileContactedVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegating keeps a single inflation path, so both entry points return the same binding
        // type for the same layout.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CtaProfileContactedVipBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CtaProfileContactedVipBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_vip_dr_2, root, attachToRoot, component);
    }
}
