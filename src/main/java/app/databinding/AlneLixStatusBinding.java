/*
 * Shows a status line whose string is picked from the boolean passed to setLoading, beside an
 * image and a guideline that are only handed to the superclass. setLoading records bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under the lock, then rewrites the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlneLixStatusBinding extends GuidelineImageBinding2  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView2, 2);
        VIEW_IDS.put(R.id.guideline, 3);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView statusText;

    public AlneLixStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the status text collected through its binding tag, and 2
        // and 3 are the image and guideline found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AlneLixStatusBinding(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
             ,(Guideline) bindings[3]
             ,(ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, leaving bit 0x1 for loading changes.
                dirtyFlags = 0x2L;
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
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Or-ing keeps a full refresh that is still pending from an earlier invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String textStatus = null;
        boolean loadingIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox gives false for null, so an unset loading value shows the same text as
            // false.
            loadingIsNull = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if(loadingIsNull) {
                    // Bits 0x8 and 0x4 mark the true and false branch in the local copy only,
                    // because the field was already cleared.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(loading)
                if(loadingIsNull) {
                    // Example: setLoading(true) leaves the flags at 0x1, 0x1 & 0x3 is non-zero,
                    // the value unboxes to true and this string is chosen; false or null choose
                    // the other one.
                    textStatus = statusText.getResources().getString(R.string.you_sent_a_super_connect);
                }
                else {
                    textStatus = statusText.getResources().getString(R.string.sent_you_a_super_connect);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, textStatus);
        }
    }
}
