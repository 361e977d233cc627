/*
 * Binds a layout with a header view, a title text and a RecyclerView that has no data variables,
 * so the binding only maps the four views and clears its flags. The constructor maps views through
 * the ids table and passes three of them to the superclass. It keeps the root LinearLayout
 * privately and forces a rebind that does no view work.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class SmsHistoryBinding2 extends SmsHistoryBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0, the root LinearLayout, is not listed and is found through its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_sms_sent_history, 2);
    sViewsWithIds.put(R.id.rv_sms_history, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long pendingFlags = -1L;

  public SmsHistoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SmsHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag now that mapBindings has located the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the lone 0x1 bit; executeBindings has nothing to bind for it and just resets the
        // flags to 0.
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) {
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
        pendingFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }
}
