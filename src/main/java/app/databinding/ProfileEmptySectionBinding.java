/*
 * Binding base for the fallback empty profile section layout; it holds no view references and only
 * inflates that layout, with either the default component or one passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileEmptySectionBinding extends ViewDataBinding {

    protected ProfileEmptySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProfileEmptySectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileEmptySectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that inflateInternal builds for profile_page_fallback_empty_section,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_fallback_empty_section, root, attachToRoot, bindingComponent);
    }
}
