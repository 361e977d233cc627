/*
 * Binds a layout made of an avatar image, a heading, three content text lines, a button, a
 * trailing text and two vertical guidelines inside a ConstraintLayout root. A nine-entry id table
 * places these views in slots 1 to 9. The private constructor hands them to the superclass in that
 * class's parameter order and keeps the root itself. There are no variables: invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class PermissionDialogBinding extends AvatarGuidelineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The nine ids take slots 1 to 9; slot 0 stays for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_stay_up_to_date, 2);
        sViewsWithIds.put(R.id.guideline_vertical, 3);
        sViewsWithIds.put(R.id.guideline_vertical_end, 4);
        sViewsWithIds.put(R.id.txt_content1, 5);
        sViewsWithIds.put(R.id.txt_content2, 6);
        sViewsWithIds.put(R.id.txt_content3, 7);
        sViewsWithIds.put(R.id.btn_allow_location_access, 8);
        sViewsWithIds.put(R.id.txt_maybe_later, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long mDirtyFlags = -1;

    public PermissionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }


    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the button, is passed first and slot 2 last, following the superclass parameter
        // order. The two guidelines share a type, so swapping slots 3 and 4 would compile and cast
        // without error while binding them to each other's fields.
        super(bindingComponent, root, 0
                            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zalvara.android.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
        );
        // The root is kept here because the superclass takes only the child views.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
