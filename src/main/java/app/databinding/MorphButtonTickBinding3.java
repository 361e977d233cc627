/*
 * Holds three views of a button layout: an AppCompatButton, a CircularProgressButton and an icon
 * image. The class declares no bindable variables. Callers obtain an instance through inflate,
 * which adds the default binding component, inflates the layout resource through ViewDataBinding
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class MorphButtonTickBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Typed as CircularProgressButton, the app's own button class, which is distinct from the
     * plain actionButton.
     */
    @NonNull
    public final CircularProgressButton progressButton;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The three views are stored in the order they are passed, and each one becomes a final field.
     */
    protected MorphButtonTickBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, CircularProgressButton progressButton, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressButton = progressButton;
        this.iconImage = iconImage;
    }

    @NonNull
    public static MorphButtonTickBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MorphButtonTickBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent.
        return (MorphButtonTickBinding3) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_morph_button_tick_free_access_dr, parent, isRoot, component);
    }
}
