/*
 * Inflates layout_item_premium_access_premium_assist: an action button, an assist text and a
 * description text. It receives a UserType and a premium flag through two abstract setters, whose
 * effect on the views is left to the implementing subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public abstract class PremiumAssistItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatTextView assistText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Null until setUserType assigns a value, so any reading code must handle the unset case.
     */
    protected UserType userType;

    /**
     * A boxed Boolean is null before setPremium is called or when null is passed; unboxing it
     * without a check throws NullPointerException.
     */
    protected Boolean isPremium;

    protected PremiumAssistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, AppCompatTextView assistText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.assistText = assistText;
        this.descriptionText = descriptionText;
    }

    public abstract void setUserType(UserType userType);
    public abstract void setPremium(Boolean isPremium);

    @NonNull
    public static PremiumAssistItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PremiumAssistItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout resolving to a subclass of PremiumAssistItemBinding;
        // attachToRoot true adds the view to root at once.
        return (PremiumAssistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_premium_assist, root, attachToRoot, component);
    }
}
