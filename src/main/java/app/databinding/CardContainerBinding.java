/*
 * Wraps a card layout whose heading, container and footer views are located by id into slots 1 to
 * 3. The card view itself is the root at slot 0. No variables are bound, so executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public class CardContainerBinding extends ContactDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading, 1);
    // This id comes from another package's R class, not the app's own.
    sViewsWithIds.put(com.cometchat.chat.R.id.container, 2);
    sViewsWithIds.put(R.id.footer, 3);
  }

  @NonNull
  private final MaterialCardView cardView;

  private long mDirtyFlags = -1;

  public CardContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The RecyclerView, footer layout and heading text are passed from slots 2, 3 and 1 in the
    // order the parent constructor expects.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2],
        (LinearLayout) bindings[3],
        (TextView) bindings[1]);
    this.cardView = (MaterialCardView) bindings[0];
    // Only the root card had a binding tag to clear; the other views were found through the id
    // map.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 makes hasPendingBindings report true until the next executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing it.
        return true;
    }
}
