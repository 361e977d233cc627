/*
 * Binds a single text view, which is also the layout root, to the value of a section model.
 * setSection stores the model, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits. When bit 0x1 or the full-refresh bit 0x2 is
 * set, it writes the section's value into the text, or null when there is no section.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionTitleBinding2 extends ChipItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;

    public SectionTitleBinding2(final DataBindingComponent bindingComponent,
                                @NonNull final View inflate) {
        // One slot: the root text view itself.
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 1, includes, viewIdMap));
    }

    private SectionTitleBinding2(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The tag is cleared first, then setRootTag stores this binding on the same view.
        this.chipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSection(final com.zalvara.android.feature.profile.detail.data.SectionData section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock means a setSection call during the
            // pass triggers another pass.
            this.dirtyFlags = 0;
        }
        com.zalvara.android.feature.profile.detail.data.SectionData section = this.section;

        String sectionValue = null;

        // 0x3 accepts bit 0x1 (setSection) and bit 0x2 (invalidateAll). For example, after the
        // constructor the flags are 0x2, so the text is written even if setSection was never
        // called.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null section leaves sectionValue null.
            if (section != null) {
                // read section.value
                sectionValue = section.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextView.setText with null shows empty text.
            this.chipText.setText(sectionValue);
        }
    }
}
