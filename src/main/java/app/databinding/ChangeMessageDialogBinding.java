/*
 * Binds the change-message bottom sheet layout, which has no binding variables or expressions, so
 * its only work is to collect eleven views and hand them to the superclass. A static table pairs
 * view ids with slots in the array that mapBindings fills, and the constructor reads slot 0 as the
 * root layout. The dirty-flag field only records whether a rebind is pending: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public class ChangeMessageDialogBinding extends FreeBottomSheetBinding {
    private static final IncludedLayouts sIncludes    = null;
    /**
     * Ids are paired with slots 1 to 10; the constructor reads slot 0 separately, as the root
     * layout.
     */
    private static final SparseIntArray  sViewsWithIds= new SparseIntArray();
    private long                         mDirtyFlags  = ~0L;
    @NonNull
    private final ConstraintLayout   rootLayout;

    static {
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.profile_pic_container, 4);
        sViewsWithIds.put(R.id.profile_pic, 5);
        sViewsWithIds.put(R.id.btn_change_msg, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_write_your_msg_header, 8);
        sViewsWithIds.put(R.id.btn_upgrade_now, 9);
        sViewsWithIds.put(R.id.tv_manage_from_settings, 10);
    }

    public ChangeMessageDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the slot count: the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a single bit is the only dirty state this binding
            // has.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private ChangeMessageDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (btn_change_msg) goes first and slot 9 (btn_upgrade_now) second.
        super(
                bindingComponent, view, 0, ((AppCompatButton)objArr[6]), ((AppCompatButton)objArr[9]), ((View)objArr[7]), ((ImageView)objArr[1]), ((AppCompatImageView)objArr[5]), ((CircleView)objArr[4]), ((AppCompatTextView)objArr[2]), ((AppCompatTextView)objArr[10]), ((AppCompatTextView)objArr[3]), ((AppCompatTextView)objArr[8]));
        this.rootLayout = (ConstraintLayout)objArr[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Leaves the flags at 1, so hasPendingBindings stays true until the first executeBindings
        // pass clears them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing, since this class has no
        // variable fields.
        return true;
    }
}
