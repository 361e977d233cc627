/*
 * Binding for a layout with a ConstraintLayout root, an image, three texts, a verify button and a
 * loading layout. The root is kept in a private field here, while the six mapped views go to the
 * parent constructor. With no variables, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class PrivacyAssuranceBinding2 extends ButtonsPanelBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Six ids fill slots 1 to 6 and slot 0 is the root, giving the count of 7 passed to
        // mapBindings.
        viewIdMap.put(R.id.tv_privacy_assurance_enhanced, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.tv_header, 3);
        viewIdMap.put(R.id.tv_sub_header, 4);
        viewIdMap.put(R.id.btn_verify, 5);
        viewIdMap.put(R.id.layout_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivacyAssuranceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private PrivacyAssuranceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: button (5), image (2), loading layout (6),
        // then header (3), enhanced text (1) and subheader (4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Assigned after super returns, as Java requires; its tag is then cleared and the root is
        // linked to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
