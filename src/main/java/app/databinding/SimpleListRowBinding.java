/*
 * Abstract binding for a simple list row on the profile page, holding an icon, the row
 * ConstraintLayout, a label and a value text view. inflate supplies DataBindingUtil's default
 * component to inflateWithComponent. That method inflates the row layout with inflateInternal,
 * attaches it to viewGroup when z is true, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SimpleListRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    protected SimpleListRowBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView) {
        // i is the count of observable fields the library tracks for this binding.
        super(obj, view, i);
        this.iconImage = imageView;
        this.rowLayout = constraintLayout;
        this.labelText = textView;
        this.valueText = appCompatTextView;
    }

    @NonNull
    public static SimpleListRowBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleListRowBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SimpleListRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_page_section_simple_list_row, viewGroup, z, obj);
    }
}
