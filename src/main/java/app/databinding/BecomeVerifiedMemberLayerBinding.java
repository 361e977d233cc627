/*
 * Exposes four views of the fragment_become_verified_member_layer layout as final fields: a logo,
 * a shield icon, a description text and a verify button. Both inflate overloads lead to
 * ViewDataBinding.inflateInternal; the three-argument one just adds the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BecomeVerifiedMemberLayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final ImageView shieldIcon;

    @NonNull
    public final TextView descriptionText;

    /**
     * Java requires the super call first, so the root view and observable-field count go to
     * ViewDataBinding before the view fields are stored; being final, they never change
     * afterwards.
     */
    protected BecomeVerifiedMemberLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView logoImage, Button verifyButton, ImageView shieldIcon,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.verifyButton = verifyButton;
        this.shieldIcon = shieldIcon;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static BecomeVerifiedMemberLayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the component currently registered as default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BecomeVerifiedMemberLayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated tree is added to root at once; the cast relies on
        // this layout resolving to a subclass of this type.
        return (BecomeVerifiedMemberLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_become_verified_member_layer, root, attachToRoot, component);
    }
}
