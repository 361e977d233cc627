/*
 * An abstract binding for a layout with two text views under a ConstraintLayout root. The
 * constructor stores the view references that a subclass has already found. The static inflate
 * methods build the layout through data binding and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ZodiacBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the three views
     * are stored as given.
     */
    protected ZodiacBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout,
                                TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ZodiacBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZodiacBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the named layout; when attachToParent is true, the new view is also added to
        // parent. The cast assumes the layout's generated binding extends this class.
        return (ZodiacBaseBinding) inflateInternal(inflater, R.layout.item_raashi_astro, parent, attachToParent, component);
    }
}
