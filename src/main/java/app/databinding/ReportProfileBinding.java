/*
 * Binds a report form layout that includes a separate toolbar layout. The static tables tell
 * mapBindings to put the included toolbar binding in slot 2, inside the LinearLayout at slot 1,
 * and the other id-bearing views in slots 3 to 20. The constructor hands these to the base class,
 * keeps the root and that LinearLayout as private fields, and links the toolbar as a contained
 * binding. This binding has no variables of its own, so invalidateAll, hasPendingBindings and
 * executeBindings mostly pass work on to the toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.ToolbarBinding;

import com.gujaratishaadi.android.R;

public class ReportProfileBinding extends ReportProfileBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count, the same size passed to mapBindings; the include entry says
        // the view in slot 1 holds one layout tagged toolbar, inflated from R.layout.toolbar and
        // bound into slot 2.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_name, 3);
        sViewsWithIds.put(R.id.report_title, 4);
        sViewsWithIds.put(R.id.report_message, 5);
        sViewsWithIds.put(R.id.attachment_layout_blur, 6);
        sViewsWithIds.put(R.id.plz_add_sugg1, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.upload_layout_blur, 9);
        sViewsWithIds.put(R.id.upload_btn1, 10);
        sViewsWithIds.put(R.id.attachment_layout, 11);
        sViewsWithIds.put(R.id.plz_add_sugg, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.upload_layout, 14);
        sViewsWithIds.put(R.id.upload_btn, 15);
        sViewsWithIds.put(R.id.imageView1, 16);
        sViewsWithIds.put(R.id.imageButton1, 17);
        sViewsWithIds.put(R.id.cancel_report, 18);
        sViewsWithIds.put(R.id.report_send, 19);
        sViewsWithIds.put(R.id.pb_loading, 20);
    }
    /**
     * Slot 0 and slot 1 have no public field in the base class, so they are kept here to clear
     * their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;
    public ReportProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReportProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is that field, so
        // onFieldChange sees it as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its parent, so the toolbar's rebinds go through
        // this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is kept for toolbar changes reported
                // through onChangeContentPresenter.
                mDirtyFlags = 2L;
        }
        // Also invalidates the toolbar, so a full rebind covers the included layout as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding is the one that
        // runs the toolbar's bindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local field id falls through and
                // returns false.
                return onChangeContentPresenter((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentPresenter(ToolbarBinding ContentPresenter, int fieldId) {
        // field id 0 stands for a change of the whole included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so a rebind is scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are not read because no view here depends on them; the only work is running
            // the toolbar's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
