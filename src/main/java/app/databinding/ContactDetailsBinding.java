/*
 * Abstract binding for the contact-details section of the profile page. It exposes the section's
 * list, container and header views as final fields, each set once by the constructor. inflate
 * passes the default binding component to inflateWithComponent, which inflates the section layout
 * through inflateInternal and attaches it to viewGroup when z is true.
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

public abstract class ContactDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView headerText;

    protected ContactDetailsBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        // i is the number of observable fields the library tracks, passed straight through.
        super(obj, view, i);
        this.itemList = recyclerView;
        this.container = linearLayout;
        this.headerText = textView;
    }

    @NonNull
    public static ContactDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactDetailsBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ContactDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_page_section_contact_details, viewGroup, z, obj);
    }
}
