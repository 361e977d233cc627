/*
 * Binds a CardView-rooted item that includes one child layout, and forwards its five variables to
 * that child binding. Each setter stores its value, sets one dirty bit, notifies the property id
 * and requests a rebind. executeBindings then copies values into the included binding only for the
 * bits that changed, and finally runs that binding's pending work. setVariable routes the numeric
 * ids 3, 38, 72, 81 and 96 to those setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

import app.core2.ActionListener;
import app.core2.ItemCallback;

public class SimpleListSectionBinding extends ListItemDelegateSimpleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView root;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work in the included binding, so a change made only inside it still
        // counts.
        if (component.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask tested in executeBindings, so after this call all
            // five values are pushed into the included binding. The assignment replaces any single
            // bits set earlier, and nothing is lost because 0x40 already covers them.
            mDirtyFlags = 64L;
        }
        component.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSectionBinding((SectionBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSectionBinding(SectionBinding4 SectionBinding, int fieldId) {
        // Only field id 0 of the included binding marks it dirty, by setting bit 0x1. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SimpleListSectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SectionBinding4) bindings[1]
        );
        this.setContainedBinding(this.component);
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_simple_list_section_data_v2"}, new int[]{1}, new int[]{R.layout.include_simple_list_section_data_v2});
    }

    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): viewData
        flag 3 (0x8L): options
        flag 4 (0x10L): section
        flag 5 (0x20L): showDivider
        flag 6 (0x40L): null
    flag mapping end*/
    @Override
    public void setOptions(ActionListener options) {
        mOptions = options;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSection(Section section) {
        mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setViewData(ItemCallback viewData) {
        mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(Boolean showTitle) {
        mShowTitle = showTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(Boolean showDivider) {
        mShowDivider = showDivider;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during the bind
            // then sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTitle = mShowTitle;
        ItemCallback viewData = mViewData;
        ActionListener options = mOptions;
        Section section = mSection;
        Boolean showDivider = mShowDivider;
        // Each mask pairs one variable's bit with 0x40. For example, after setSection alone the
        // flags are 0x10: 0x10 & 0x50 is nonzero, so the section is forwarded, while 0x10 & 0x48
        // is zero, so options are skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            component.setState(options);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            component.setSection(section);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            component.setItem(viewData);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            component.setShowFooter(showDivider);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            component.setShowHeader(showTitle);
        }
        // Runs the included binding's own pending bindings right away, after the forwarded
        // setters, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell the variable was not taken. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setOptions((ActionListener) variable);
        }
        else if (38 == variableId) {
            setSection((Section) variable);
        }
        else if (72 == variableId) {
            setViewData((ItemCallback) variable);
        }
        else if (81 == variableId) {
            setShowTitle((Boolean) variable);
        }
        else if (96 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
