/*
 * Holds the list and the two text views of the astro_rashi_selection layout and offers static
 * factories that inflate that layout into a concrete binding. inflate supplies the default binding
 * component and hands off to inflateWithComponent. inflateWithComponent passes the layout id,
 * parent and attach choice to ViewDataBinding.inflateInternal. Subclasses fill the three view
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Binding class for R.layout.astro_rashi_selection
 */
public abstract class AstroRashiSelectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views a subclass found in the layout. The superclass keeps the component, the
     * root and the count of observed local fields.
     */
    protected AstroRashiSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView itemList,
                                         TextView titleText,
                                         TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AstroRashiSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot) {
        // Shortcut for inflateWithComponent that takes the component from
        // DataBindingUtil.getDefaultComponent instead of from the caller.
        return AstroRashiSelectionBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AstroRashiSelectionBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object component) {
        // The layout id is fixed here, so every binding returned comes from astro_rashi_selection,
        // whatever parent is given.
        return ViewDataBinding.<AstroRashiSelectionBinding>inflateInternal(inflater, R.layout.astro_rashi_selection, root,
                attachToRoot, component);
    }
}
