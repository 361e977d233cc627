/*
 * Binds a phone-verification layout of a back image, an illustration, title, description and
 * footer texts, and a verify button; it has no layout variables. The two static inflate methods
 * create it. The three-argument one fetches the default binding component and delegates, and the
 * deprecated four-argument one inflates the fixed layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhoneVerifyGamificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView gamificationImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton verifyButton;

    /**
     * backImage and gamificationImage are both ImageViews, and the three TextViews are positional
     * too, so argument order decides which view each field refers to.
     */
    protected PhoneVerifyGamificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backImage, AppCompatButton verifyButton,
            ImageView gamificationImage, TextView titleText, TextView descriptionText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.verifyButton = verifyButton;
        this.gamificationImage = gamificationImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    /**
     * Passing attachToRoot as false with a non-null root keeps the tree detached, but
     * LayoutInflater still sizes it with root's layout params.
     */
    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_verify_gamification, root, attachToRoot, bindingComponent);
    }
}
