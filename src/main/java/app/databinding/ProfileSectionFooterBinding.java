/*
 * Abstract binding for a profile page section footer made of a button and a text view inside a
 * linear layout, each kept as a final field. It has no bindable variables. The static inflate
 * methods inflate the footer layout and cast the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileSectionFooterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton mActionButton;

    @NonNull
    public final LinearLayout mFooterLayout;

    @NonNull
    public final TextView mFooterText;

    protected ProfileSectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton mActionButton
        , LinearLayout mFooterLayout
        , TextView mFooterText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mActionButton = mActionButton;
        this.mFooterLayout = mFooterLayout;
        this.mFooterText = mFooterText;
    }

    @NonNull
    public static ProfileSectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z) {
        return inflate(inflater, root, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileSectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object bindingComponent) {
        return (ProfileSectionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_footer_view, root, z, bindingComponent);
    }

}
