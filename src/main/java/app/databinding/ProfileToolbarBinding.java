/*
 * Binds a toolbar layout to one variable, a ToolbarText whose title and subtitle are copied onto
 * the toolbar. Calling setToolbarText, or setVariable with id 155, stores the value, sets dirty
 * bit 1 and asks for a rebind; invalidateAll sets bit 2 instead. executeBindings takes and clears
 * the flags under the lock, then reads the text and pushes it to the toolbar if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

public class ProfileToolbarBinding extends ToolbarBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the container is mapped by id, to slot 2. Slot 0 holds the root and slot 1 is cast
        // to the toolbar.
        viewIdMap.put(R.id.fl_container, 2);
    }

    @NonNull

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProfileToolbarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
    }

    private ProfileToolbarBinding(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        // The toolbar's tag is cleared, like the root's, before setRootTag ties the root to this
        // binding.
        this.toolbar.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Because the value is assigned rather than OR-ed in, a
            // pending bit 1 is dropped, but mask 3 in executeBindings still covers both bits.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (155 == variableId) {
            setToolbarText((ToolbarText) variable);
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
        // Example: after setToolbarText the flags are 1, and 1 & 3 is non-zero, so the title and
        // subtitle are read. With a null toolbarText both stay null, and the toolbar's title and
        // subtitle are set to null.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        ToolbarText toolbarText = this.toolbarText;

        java.lang.String toolbarTextSubtitle = null;
        java.lang.String toolbarTextTitle = null;


        if ((dirtyFlags & 3L) != 0L) {


            if (toolbarText != null) {
                // read toolbarText.title
                toolbarTextTitle = toolbarText.getTitle();
                // read toolbarText.subtitle
                toolbarTextSubtitle = toolbarText.getSubtitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {

            this.toolbar.setSubtitle(toolbarTextSubtitle);

            this.toolbar.setTitle(toolbarTextTitle);
        }
    }

    @Override
    public void setToolbarText(@Nullable ToolbarText toolbarText) {
        this.toolbarText = toolbarText;
        synchronized (this) {

            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(155);
        super.requestRebind();
    }

}
