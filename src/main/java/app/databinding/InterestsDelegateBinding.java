/*
 * Holds the root LinearLayout of the interests list item and a Section to bind to it. inflate
 * creates the item through inflateInternal, using the default binding component when none is
 * given. setSection is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class InterestsDelegateBinding extends ViewDataBinding {
    @NonNull

    public final LinearLayout rootLayout;
    /**
     * Never assigned in this class, so getSection returns null unless the subclass setter stores
     * the section here.
     */
    protected Section mSection;

    protected InterestsDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static InterestsDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterestsDelegateBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the interests item layout. When attachToRoot is true, the new view is added to
        // root.
        return inflateInternal(inflater, R.layout.list_item_delegate_interests_v3, root, attachToRoot, component);
    }

    public abstract void setSection(Section section);

    public Section getSection() {
        return mSection;
    }
}
