/*
 * Abstract binding for the item_myphoto_large layout, exposing two image views, a LinearLayout, a
 * ConstraintLayout and a label as final references set by the constructor. inflate forwards to
 * inflateWithComponent with the default component set through DataBindingUtil, which inflates the
 * layout through ViewDataBinding.inflateInternal and casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ItemMyPhotoLargeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mPhotoMain;
    @NonNull
    public final ImageView mPhotoBadge;
    @NonNull
    public final LinearLayout mPhotoContainer;
    @NonNull
    public final ConstraintLayout mPhotoLayout;
    @NonNull
    public final TextView mPhotoLabel;

    protected ItemMyPhotoLargeBinding(Object component, View root, int i, ImageView photo, ImageView badge, LinearLayout container, ConstraintLayout placeholder, TextView label) {
        super(component, root, i);
        this.mPhotoMain = photo;
        this.mPhotoBadge = badge;
        this.mPhotoContainer = container;
        this.mPhotoLayout = placeholder;
        this.mPhotoLabel = label;
    }

    @NonNull
    public static ItemMyPhotoLargeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPhotoLargeBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast succeeds only if the binding created for item_myphoto_large is of this type;
        // attachToParent decides whether the inflated root is added to parent.
        return (ItemMyPhotoLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_myphoto_large, parent, attachToParent, component);
    }

}
