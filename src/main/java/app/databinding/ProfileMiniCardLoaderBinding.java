/*
 * Abstract binding for a placeholder mini card layout with a container, two frames, an image and
 * four divider views, all exposed as final fields. It declares one bindable value, mSelected,
 * which a concrete subclass must store and apply through setSelected. The inflate methods create
 * the layout and return its binding, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileMiniCardLoaderBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final FrameLayout frameStart;
    @NonNull
    public final FrameLayout frameEnd;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View startDivider;
    @NonNull
    public final View endDivider;
    protected Boolean mSelected;
    /**
     * Each view is stored in the field matching its parameter position, so callers must keep this
     * order.
     */
    protected ProfileMiniCardLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View container, FrameLayout frameStart, FrameLayout frameEnd,
                                           ImageView imageView, View topDivider, View bottomDivider,
                                           View startDivider, View endDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.imageView = imageView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
    }
    /**
     * Implementations are expected to store the value in mSelected and schedule a rebind.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    @NonNull
    public static ProfileMiniCardLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileMiniCardLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the
        // inflated view.
        return (ProfileMiniCardLoaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_profile_mini_card_loader, root, attachToRoot, component);
    }

}
