/*
 * Exposes the title and subtitle text views of the member details item layout and inflates that
 * layout into this binding type. inflate supplies the default binding component and hands off to
 * inflateWithComponent, so both paths end in the same library call; the class is abstract, so the
 * object returned is a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AstroMemberDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected AstroMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView,
                                        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textView;
        this.subtitleText = subtitleText;

    }

    @NonNull
    public static AstroMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstroMemberDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The library builds the binding registered for this layout; the cast assumes it extends
        // this class and throws ClassCastException otherwise. With attachToParent true the new
        // root is added to parent.
        return (AstroMemberDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_astro_member_details, parent, attachToParent, bindingComponent);
    }
}
