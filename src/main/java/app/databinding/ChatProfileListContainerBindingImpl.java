/*
 * Binds a row container holding one ChatProfileListItemView. mapBindings fills two slots, the root
 * at 0 and the row view at 1, and only the row view goes to the base. A single flag, guarded by
 * this object's lock, is set by invalidateAll and cleared by the binding pass, which sets nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ChatProfileListItemView;

/**
 * The binding of a recent chat's row container (layout_chat_profile_list_container): its one row view, no
 * variables.
 */
public class ChatProfileListContainerBindingImpl extends ChatProfileListContainerBinding {
  /**
   * One id, mapped to slot 1.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.chatProfileListItemView, 1);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;

  public ChatProfileListContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ChatProfileListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The row view has to be a ChatProfileListItemView or the cast throws; the root is not passed
    // to the base.
    super(bindingComponent, root, 0, (ChatProfileListItemView) bindings[1]);
    // The root's binding tag is cleared through the root parameter itself, before setRootTag ties
    // the root to this binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
