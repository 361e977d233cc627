/*
 * Holds references to a more-matches row container (a title, two LinearLayouts, two RecyclerViews
 * and two text views) and inflates list_item_delegate_more_matches_row_container. It declares no
 * variables, so any content reaches the views through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class MoreMatchesRowContainerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Stores the seven views in parameter order; a subclass must pass them in this order or the
     * fields point at the wrong views.
     */
    protected MoreMatchesRowContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout containerOne, LinearLayout containerTwo, RecyclerView listOne, RecyclerView listTwo, TextView textOne, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public static MoreMatchesRowContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreMatchesRowContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, typed as this
        // class.
        return ViewDataBinding.<MoreMatchesRowContainerBinding>inflateInternal(inflater, R.layout.list_item_delegate_more_matches_row_container, root, attachToRoot, component);
    }
}
