/*
 * Typed view holder for a dialog layout with four text views, three images and a frame container.
 * Its inflate helpers always inflate without a parent and without attaching. A concrete subclass
 * supplies the views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RegNoPhotosDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    protected RegNoPhotosDialogBinding(Object obj, View view, int i, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.frameContainer = frameLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    @NonNull
    public static RegNoPhotosDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the app-wide default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegNoPhotosDialogBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root's layout attributes have no parent
        // to build params from, so whoever adds the returned root must supply them.
        return (RegNoPhotosDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_reg_no_photos, null, false, obj);
    }
}
