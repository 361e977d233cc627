/*
 * Binds a layout of a header, a draft message editor, a morphing confirm button, a divider, an
 * edit link and a scroll container to the fields of DraftConfirmationBinding, and sets the
 * button's two labels. The public constructor locates the views through mapBindings, the private
 * one casts each slot into the superclass, then invalidateAll marks the binding dirty and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under the lock and applies the
 * labels; no observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectEditDraftBinding extends DraftConfirmationBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 0 (scroll container) and 1 (morph
    // button) are found through layout tags instead, so seven slots cover indexes 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_header, 2);
    sViewsWithIds.put(R.id.draft_message_text_layout, 3);
    sViewsWithIds.put(R.id.btn_ask, 4);
    sViewsWithIds.put(R.id.contact_details_divider, 5);
    sViewsWithIds.put(R.id.tv_edit_from_draft, 6);
  }

  public ConnectEditDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConnectEditDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the superclass constructor's parameters; a slot cast to the wrong
    // view type throws ClassCastException when the layout is bound.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[1]
        , (android.view.View) bindings[5]
        , (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tag mapBindings used to find this view, so the view's tag is free again.
    this.morphTickButton.setTag(null);
    this.scrollContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class tests, so setting it forces executeBindings to
        // reapply the labels.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the labels are set on the first bind and again after any
    // later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

            com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR.setTexts(this.morphTickButton, morphTickButton.getResources().getString(R.string.yes_save_message),
 morphTickButton.getResources().getString(R.string.message_saved));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
