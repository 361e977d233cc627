/*
 * Abstract binding for the hidden member-profile-details scene, holding a card, a photo, and name
 * and age text views. Its inflate takes no parent: inflateWithComponent passes a null parent and
 * false for attaching, so the caller must add the returned root to a view tree itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class HiddenProfileDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CustomCardView cardView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    protected HiddenProfileDetailsBinding(Object obj, View view, int i, CustomCardView customCardView, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cardView = customCardView;
        this.photoView = imageView;
        this.nameText = textView;
        this.ageText = textView2;
    }

    @NonNull
    public static HiddenProfileDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiddenProfileDetailsBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, Object obj) {
        // With a null parent, LayoutInflater has no parent from which to build layout params for
        // the root during inflation.
        return (HiddenProfileDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.scene_member_profile_details_hidden, null, false, obj);
    }
}
