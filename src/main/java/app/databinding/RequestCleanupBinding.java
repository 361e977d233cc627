/*
 * Holds the views of an inbox request cleanup details layout: a button, a
 * MaterialConstraintLayout, a ConstraintLayout and three image and text pairs. It has no layout
 * variables. Instead of inflating, bind attaches this type to a view that is already inflated, and
 * the one-argument bind delegates to the deprecated two-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class RequestCleanupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final MaterialConstraintLayout layout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Only assigns fields. The image and text parameters come in same-typed runs of three, so the
     * caller's order decides which view each field names.
     */
    protected RequestCleanupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, MaterialConstraintLayout layout, ConstraintLayout rootLayout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView1,
            TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Unlike the inflate helpers elsewhere, this returns a binding for an existing view. It is not
     * marked NonNull.
     */
    public static RequestCleanupBinding bind(@NonNull View view) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestCleanupBinding bind(@NonNull View view, Object bindingComponent) {
        // Looks up the binding for view against the cleanup details layout and casts it. The cast
        // throws ClassCastException if that layout is bound to another class.
        return (RequestCleanupBinding) ViewDataBinding.bind(bindingComponent, view, com.gujaratishaadi.android.R.layout.layout_inbox_request_cleanup_details);
    }
}
