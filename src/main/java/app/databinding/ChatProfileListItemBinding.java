/*
 * Concrete binding for a layout whose root is a single ChatProfileListItemView, with no variables
 * and no child views mapped by id. mapBindings fills a one-slot array, and slot 0 becomes the base
 * class's view. The constructor then marks the binding dirty so one rebind is requested, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChatProfileListItemBinding extends ChatProfileListItemBindingBase {

  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // There is no view-id map, so the root in slot 0 is the only view bound.
    viewIdsMap = null;
  }
  @SuppressWarnings("UnusedDeclaration")
  public ChatProfileListItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
  }
  private ChatProfileListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ChatProfileListItemView) bindings[0]
        );
    this.chatProfileListItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag; it stays set until executeBindings runs, so hasPendingBindings returns true
      // until then.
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
      dirtyFlags = 0;
    }
  }
}
