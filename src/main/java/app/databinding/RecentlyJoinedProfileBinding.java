/*
 * Holds an avatar image, a circular shape view, a name text and a divider from
 * layout_cta_revamp_profile_recently_joined_new_ui_profile_view, and inflates that layout. The
 * three-argument inflate supplies the default binding component to the four-argument overload,
 * which calls ViewDataBinding.inflateInternal. The binding it returns has all four final fields
 * set once by the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class RecentlyJoinedProfileBinding extends ViewDataBinding {
    @NonNull
    public final CircleView shapeView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View dividerView;

    protected RecentlyJoinedProfileBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarImage, CircleView shapeView, AppCompatTextView nameText,
            View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.shapeView = shapeView;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static RecentlyJoinedProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecentlyJoinedProfileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent may be null; if attachToParent is true, the new root is also added to parent, and
        // otherwise parent only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_profile_recently_joined_new_ui_profile_view, parent, attachToParent, bindingComponent);
    }
}
