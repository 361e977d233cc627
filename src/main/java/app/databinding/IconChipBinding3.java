/*
 * Binds a label and a sub-label onto a single IconChipView, which is the layout's only view and
 * also its root. setLabel and setSubLabel store their value, raise their own bit in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the flags and pushes only the
 * values whose bits are set: the label as text, and the sub-label through
 * PersonalityIconBinder.bindChipIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import personality.tags.icon.PersonalityIconBinder;

import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView;

public class IconChipBinding3 extends IconChipSmallBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id table is needed, because the one slot is filled by the root chip view.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = null;

    /**
     * Bit 0x1 is the sub-label, 0x2 the label and 0x4 a full invalidate. The constructor replaces
     * the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final IconChipView chipView;

    public IconChipBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEW_IDS));
    }

    private IconChipBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipView = (com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView) bindings[0];
        this.chipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubLabel(@Nullable String subLabel) {
        this.subLabel = subLabel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so these values can only be set through setLabel and setSubLabel, not
        // through the generic id path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subLabelValue = this.subLabel;
        java.lang.String labelValue = this.label;
        // Mask 0x6 means label or invalidate. For example, a lone setLabel leaves flags at 0x2, so
        // the text is set here and the 0x5 check below skips the icon.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.chipView, labelValue);
        }
        // Mask 0x5 means sub-label or invalidate. A null sub-label is still passed on to
        // bindChipIcon.
        if ((dirtyFlags & 0x5L) != 0) {
            PersonalityIconBinder.bindChipIcon(this.chipView, subLabelValue);
        }
    }
}
