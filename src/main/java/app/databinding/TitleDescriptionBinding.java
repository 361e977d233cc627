/*
 * Binds a layout with a title and a description text inside a LinearLayout root, and declares no
 * variables. mapBindings puts the root at slot 0, the title at 1 and the description at 2. The
 * constructor passes them to the superclass as description, root and title, and the root becomes
 * the superclass's rootLayout. The dirty flags only record a pending full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class TitleDescriptionBinding extends ProfileHeaderBinding2 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.description, 2);
    }

    private long mDirtyFlags = -1L;

    public TitleDescriptionBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 3 covers the root slot plus the two slots in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private TitleDescriptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The order is description (slot 2), root (slot 0), then title (slot 1). Both texts are
        // TextViews, so swapping their slots would not fail a cast and would show up only as the
        // two fields pointing at the wrong views.
        super(dataBindingComponent, view, 0
                , (TextView) object[2]
                , (LinearLayout) object[0]
                , (TextView) object[1]
        );
        // The root is the superclass field here, so its tag is cleared through rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and ignores the value.
        return true;
    }
}
