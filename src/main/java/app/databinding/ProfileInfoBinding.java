/*
 * Abstract holder for a header layout, keeping its root ConstraintLayout, title, subtitle and
 * divider as final fields, with no variables and no inflate method. Subclasses pass the views in
 * the order root, title, subtitle, divider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvHeaderSubtitle;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final View viewHeaderDivider;

    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TextView tvHeaderTitle, AppCompatTextView tvHeaderSubtitle,
        View viewHeaderDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.viewHeaderDivider = viewHeaderDivider;
    }

}
