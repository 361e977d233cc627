/*
 * Abstract binding that exposes the views of the empty_case layout as public final fields, set
 * once by the constructor, for callers to fill in directly. Instances come from bindEmptyCase,
 * which binds a view that is already inflated through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptyCaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters arrive in a different order from the field declarations. The first TextView
     * becomes messageText and the second becomes actionText, so a subclass must pass the views in
     * exactly this order.
     */
    protected EmptyCaseBinding2(Object obj, View view, int i, TextView textView, ImageView imageView,
                                ImageView imageView2, LinearLayout linearLayout, TextView textView2, TextView textView3, RelativeLayout relativeLayout,
                                TextView textView4, TextView textView5, LinearLayout linearLayout2, TextView textView6) {
        super(obj, view, i);
        this.messageText = textView;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.contentContainer = linearLayout;
        this.actionText = textView2;
        this.subtitleText = textView3;
        this.headerLayout = relativeLayout;
        this.footerText = textView4;
        this.hintText = textView5;
        this.buttonContainer = linearLayout2;
        this.captionText = textView6;
    }

    public static EmptyCaseBinding2 bindEmptyCase(@NonNull View view) {
        // Supplies DataBindingUtil's default component.
        return bindEmptyCaseWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds through ViewDataBinding.bind with the given component and the empty_case layout id,
     * then casts the result. A binding of another type would throw ClassCastException.
     */
    @Deprecated
    public static EmptyCaseBinding2 bindEmptyCaseWith(@NonNull View view, Object dataBindingComponent) {
        return (EmptyCaseBinding2) ViewDataBinding.bind(dataBindingComponent, view, R.layout.empty_case);
    }
}
