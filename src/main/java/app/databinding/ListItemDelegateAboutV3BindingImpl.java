/*
 * Fills a section row from a Section. setSection, or setVariable with id 38, stores the section,
 * marks it dirty and requests a rebind. executeBindings later writes the section's title and its
 * first row's value into two text views. Two dirty bits are shared under the instance lock: 0x1
 * for a new section and 0x2 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.ExpandableTextView3;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

import java.util.List;

/**
 * The about section's binding (list_item_delegate_about_v3): the section's title and, in the
 * expandable text, the value of its first row (the member's about-me text).
 */
public class ListItemDelegateAboutV3BindingImpl extends ListItemDelegateAboutV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.read_more_text, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.heading_text, 5);
    }

    /**
     * Starts at -1, so every bit is set and a binding counts as pending before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemDelegateAboutV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private ListItemDelegateAboutV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ExpandableTextView3) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSection(@Nullable Section section) {
        this.mSection = section;
        synchronized (this) {
            // Or-ing keeps a 0x2 already set: after the constructor's invalidateAll the flags are
            // 0x2, and a setSection before the first bind makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (38 == variableId) {
            setSection((Section) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setSection arriving during the
            // writes below marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = this.mSection;
        // The 0x3 mask fires on either bit. A null section writes nothing, so the views keep
        // whatever text they already had.
        if ((dirtyFlags & 0x3L) != 0 && section != null) {
            List<SectionData> rows = section.getData();
            titleText.setText(section.getTitle());
            // A null or empty row list clears the description; with rows [A, B] only A's value is
            // shown. The read-more, arrow and heading views are never written here.
            descriptionText.setText(rows == null || rows.isEmpty() ? null : rows.get(0).getValue());
        }
    }
}
