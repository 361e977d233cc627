/*
 * Binds a list-item layout with a ConstraintLayout root, one included layout
 * (layout_bulk_interest_free_pitch) and seven id-tagged views to CallLogItemBinding. The
 * constructor fills a 9-slot array, casts each slot for the superclass and adopts contactInfo as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings forward to contactInfo,
 * so the two rebind together. No values are written to this layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class MelbeLixBinding extends CallLogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x2 marks a full rebind and 0x1 a change reported by the included binding; the -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits on the root (slot 0). Its binding fills slot 1, which is cast to
        // TitleSubtitleBinding2 below.
        sIncludes.setIncludes(0, new String[]{"layout_bulk_interest_free_pitch"}, new int[]{1}, new int[]{com.gujaratishaadi.android.R.layout.layout_bulk_interest_free_pitch});
        // Slot numbers continue after the include's slot 1, so widget_avatar is bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.widget_avatar, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.widget_quick_info, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.premium_pitch, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_name, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_crown, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_relationship, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.divider, 8);
    }


    public MelbeLixBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MelbeLixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, cast to ConstraintLayout. A layout whose views differ in
        // type from these casts throws a ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (app.databinding.TitleSubtitleBinding2) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[7]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio) bindings[2]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetQuickInfo) bindings[3]
            );
        // Clears the layout tag mapBindings used to find the root; setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        // Routes contactInfo's rebind requests through this binding.
        setContainedBinding(this.contactInfo);
        setRootTag(root);
        // Needs contactInfo already set by the super call, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in contactInfo counts even when this binding's own flags are 0.
        if (contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreePitch((app.databinding.TitleSubtitleBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the flags are 0x2 after invalidateAll; a change with field id 0 ORs in 0x1, giving
     * 0x3, which executeBindings resets to 0. Any other id returns false.
     */
    private boolean onChangeFreePitch(app.databinding.TitleSubtitleBinding2 FreePitch, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes contactInfo's bindings in the same pass instead of leaving them for later.
        ViewDataBinding.executeBindingsOn(contactInfo);
    }

    /**
     * Stores nothing and reports false for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
