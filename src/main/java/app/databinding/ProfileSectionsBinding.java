/*
 * Binds a title string and a list of section items. setTitle and setSections store the value, set
 * their own dirty bit and request a rebind. executeBindings then applies only the parts whose bit,
 * or the full bit, is set, adding chips to the flow layout through addChipItems before setting the
 * title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.feature.custom.FlowLayout;
import com.zalvara.android.feature.profile.detail.data.SectionData;

import java.util.List;

/**
 * Binding for a titled section whose items are shown as chips in a {@link FlowLayout}.
 */
public class ProfileSectionsBinding extends SectionInterestsChipsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    // 0x1: title, 0x2: sections, 0x4: everything
    private long dirtyFlags = -1;

    public ProfileSectionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewsWithIds is null, so the title in slot 1 and the chip layout in slot 2 are both
        // found through their view tags, which the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ProfileSectionsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlowLayout) bindings[2]
        );
        this.chipsLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The superclass receives only the chip layout, so the title view is held here.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSections(@Nullable List<SectionData> Sections) {
        this.sections = Sections;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners are notified with property id 105 before the rebind is requested. setTitle
        // follows the same order with id 149.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TitleValue = this.title;
        java.util.List<com.zalvara.android.feature.profile.detail.data.SectionData> SectionsValue = this.sections;
        // Mask 0x5 is title or full, and 0x6 is sections or full. After only setTitle the flags
        // are 0x1: 0x1 & 0x6 is 0, so the chips are left alone, while 0x1 & 0x5 is 1, so the title
        // is set. After invalidateAll the flags are 0x4 and both steps run.
        boolean JavaMethod = (dirtyFlags & 0x5L) != 0;
        if (((dirtyFlags & 0x6L)) != 0) {
            // A null list is passed to addChipItems as it is.
            com.zalvara.android.feature.profile.detail.adapter.BindingAdapter.addChipItems(this.chipsLayout, SectionsValue);
        }
        if (JavaMethod) {
            TextViewBindingAdapter.setText(this.titleView, TitleValue);
        }
    }

}
