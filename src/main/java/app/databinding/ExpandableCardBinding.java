/*
 * Binds a MaterialCardView layout holding a title, an expandable message, an arrow icon and
 * several labels, passing the seven views found by id to ProfileMessageSectionBinding. There are
 * no variables or observed fields. The dirty flag only tracks whether invalidateAll has run since
 * the last executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.feature.custom.ExpandableTextView3;

public class ExpandableCardBinding extends ProfileMessageSectionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 1 to 7 hold the listed views and slot 0 is the card root, so mapBindings is asked for
     * 8 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title,1);
        viewIdMap.put(R.id.message,2);
        viewIdMap.put(com.gujaratishaadi.android.R.id.expandable_text,3);
        viewIdMap.put(com.gujaratishaadi.android.R.id.linear_layout_view,4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_about_us,5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.iv_arrow,6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_period,7);
    }

    /**
     * Any nonzero value means a pass is pending. The constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final MaterialCardView cardView;

    public ExpandableCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ExpandableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3
        // (expandable_text) goes in as a TextView and slot 2 (message) as the ExpandableTextView3.
        // Slot 6 is the arrow image, slot 4 the linear layout, and slots 1, 5 and 7 are text
        // views.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[4]
                , (ExpandableTextView3) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // Only clears the flag, since no view in this layout takes a bound value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
