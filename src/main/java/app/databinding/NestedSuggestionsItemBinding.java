/*
 * Typed view holder for the nested suggestions list item: a chip group view, two images, three
 * text views, constraint, frame and linear containers, and a divider. The static bind overloads
 * attach a binding to a view already inflated from that layout rather than inflating a new one,
 * and cast the library's result to this type. A concrete subclass supplies the views to the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zensalio.presentation.zensalio.custom.SuggestionsChipGroupView;

public abstract class NestedSuggestionsItemBinding extends ViewDataBinding {
    @NonNull
    public final SuggestionsChipGroupView suggestionsChipGroup;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order: the second ImageView comes before the LinearLayout
     * and becomes rightImage. The three TextViews map in order to titleText, subtitleText and
     * actionText.
     */
    protected NestedSuggestionsItemBinding(Object obj, View view, int i, SuggestionsChipGroupView suggestionsChipGroupView, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, View view2) {

        super(obj, view, i);
        this.suggestionsChipGroup = suggestionsChipGroupView;
        this.constraintLayout = constraintLayout2;
        this.frameContainer = frameLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.linearContainer = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionText = textView3;
        this.divider = view2;
    }

    public static NestedSuggestionsItemBinding bind(@NonNull View view) {
        // Delegates with the app-wide default binding component, as set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NestedSuggestionsItemBinding bind(@NonNull View view, Object obj) {
        // view must be the root of a view inflated from this layout id, since the binding is
        // looked up for that layout.
        return (NestedSuggestionsItemBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_delegate_zensalio_nested_item_view);
    }
}
