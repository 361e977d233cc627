/*
 * Binds a coordinator layout that includes two child layouts, each with its own binding, and
 * forwards invalidation, pending checks and rebinds to both. The two child bindings are observed
 * as local fields 0 (the ListContentBinding) and 1 (the ContentBannerBinding). A change reported
 * on field id 0 of either child sets that child's dirty bit here. executeBindings clears this
 * binding's flags and then rebinds each child through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * Binding for a coordinator layout that includes the event main content and the
 * event tip bottom sheet content.
 */
public class EventTipBinding extends EventJoinBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The include group is registered on the root, index 0. The two layouts land in binding
        // slots 1 and 2, matched by position with the layout names and resource ids.
        includes.setIncludes(0, new String[]{"layout_event_main_content", "layout_event_tip_bottomsheet_content"}, new int[]{1, 2}, new int[]{R.layout.layout_event_main_content, R.layout.layout_event_tip_bottomsheet_content});
        viewsWithIds = null;
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    public EventTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private EventTipBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding observed through
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ContentBannerBinding) bindings[1]
                , (ListContentBinding) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included binding is registered as contained by this binding. executeBindings later
        // rebinds both through executeBindingsOn.
        setContainedBinding(this.actionsPanel);
        setContainedBinding(this.footerPanel);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 of the child sets bit 0x2 and returns true; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeTimeSlot(ContentBannerBinding footerPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeTimeSlot, but field id 0 here sets bit 0x1.
     */
    private boolean onChangeLocation(ListContentBinding actionsPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (actionsPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, separate from the per-child bits 0x1 and 0x2. Both
            // children are invalidated too, so all three bindings rebind.
            dirtyFlags = 0x4L;
        }
        actionsPanel.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLocation((ListContentBinding) object, fieldId);
            case 1:
                return onChangeTimeSlot((ContentBannerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionsPanel);
        executeBindingsOn(footerPanel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
