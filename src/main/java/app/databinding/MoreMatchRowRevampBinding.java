/*
 * Declares the abstract binding for the "more match" row layout. It holds final references to a
 * button, two linear layouts, two recycler views and two text views. A concrete subclass passes
 * these up through the protected constructor. Callers get an instance only through the static
 * inflate methods, which inflate list_item_more_match_row_revamp.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class MoreMatchRowRevampBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * obj is the binding component and i the number of observable local fields, both passed
     * unchanged to ViewDataBinding.
     */
    protected MoreMatchRowRevampBinding(Object obj, View view, int i, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView,
                                        RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.materialButton = materialButton;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static MoreMatchRowRevampBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Supplies DataBindingUtil's default component, so callers that have no component of their
        // own go through the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreMatchRowRevampBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal picks the concrete binding by layout id, and the cast assumes that
        // binding extends this class. When z is true the inflated view is attached to viewGroup.
        return (MoreMatchRowRevampBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_more_match_row_revamp, viewGroup, z, obj);
    }
}
