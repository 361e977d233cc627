/*
 * Binds a waiting-state layout with a logout option: a ConstraintLayout root holding an image, a
 * horizontal line, a call row, a mobile number, query and sub texts, a logout text view, a header
 * and a progress bar. The root is handed to the superclass as contentLayout. No variables are
 * bound, and executeBindings only clears the dirty flag set by the constructor's invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class WaitingLogoutBinding extends MultipleProfileWaitingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * -1 sets every bit, so the binding reports pending work from creation until executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sandclock, 1);
        VIEWS_WITH_IDS.put(R.id.horizontalline, 2);
        VIEWS_WITH_IDS.put(R.id.btn_call, 3);
        VIEWS_WITH_IDS.put(R.id.tvMobileNumber, 4);
        VIEWS_WITH_IDS.put(R.id.subtxt, 5);
        VIEWS_WITH_IDS.put(R.id.query_txt, 6);
        VIEWS_WITH_IDS.put(R.id.btn_logout, 7);
        VIEWS_WITH_IDS.put(R.id.txt_header, 8);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 9);
    }

    public WaitingLogoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine VIEWS_WITH_IDS entries at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, even with a null variable, and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private WaitingLogoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order does not follow slot order; for example, btn_call (3) comes first
        // and the root (0) fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // contentLayout is bindings[0], the root itself, so this clears the root's binding tag
        // before setRootTag ties the binding to root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
