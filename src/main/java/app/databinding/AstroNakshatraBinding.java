/*
 * Exposes three radio buttons in one radio group, plus a title and a subtitle text, and inflates
 * the nakshatra selection layout into a binding of this type. The short inflate overload adds the
 * library's default binding component and delegates to the long overload, which inflates the
 * layout by id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AstroNakshatraBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Subclasses pass the three radio buttons before their group, then the title and the subtitle.
     * The position in this list decides which field each view lands in, and the fields are final,
     * so it cannot change later.
     */
    protected AstroNakshatraBinding(Object _bindingComponent, View root, int localFieldCount
            , RadioButton radioOne
            , RadioButton radioTwo
            , RadioButton radioThree
            , RadioGroup radioGroup
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    @NonNull
    public static AstroNakshatraBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstroNakshatraBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final Object bindingComponent) {
        // The cast succeeds only when the binding the library creates for this layout id is an
        // AstroNakshatraBinding or a subclass of it. Otherwise it throws ClassCastException.
        return (AstroNakshatraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.astro_nakshatra_selections, root, attachToRoot, bindingComponent);
    }

}
