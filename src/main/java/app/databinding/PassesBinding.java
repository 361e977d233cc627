/*
 * Binds a passes screen made of a toolbar, pass count and refill texts, a list and a count bubble,
 * all mapped by id. It also has two ViewStub slots, each wrapped in a ViewStubProxy. The binding
 * has no variables of its own. On each pass it clears its flags and then runs the binding of each
 * stub that has produced one. A stub whose proxy holds no binding yet is skipped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PassesBinding extends FenteRioBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.ic_back, 2);
    viewIds.put(R.id.logo, 3);
    viewIds.put(R.id.passes_info_container, 4);
    viewIds.put(R.id.toolbar_shadow, 5);
    viewIds.put(R.id.passes_container, 6);
    viewIds.put(R.id.passes_layout, 7);
    viewIds.put(R.id.pass_img, 8);
    viewIds.put(R.id.passes_count_text, 9);
    viewIds.put(R.id.passes_refill_info_text, 10);
    viewIds.put(R.id.list_content, 11);
    viewIds.put(R.id.view_stub_chat, 12);
    viewIds.put(R.id.view_stub_chat_small, 13);
    viewIds.put(R.id.count, 14);
  }

  private long mDirtyFlags = -1L;

  public PassesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots are needed: the root at 0 plus the fourteen ids above at 1 through 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
  }

  private PassesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two ViewStubs at slots 12 and 13 are wrapped in new proxies here. The proxy, not the raw
    // stub, is what the superclass stores.
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
        );
    // The root's tag is cleared because it has no expressions of its own to find later.
    this.rootContainer.setTag(null);
    // Both stub proxies are handed this binding before invalidateAll() requests the first pass.
    this.includedLayoutOne.setContainingBinding(this);
    this.includedLayoutTwo.setContainingBinding(this);
    // The root tag is set after both proxies are linked and before the first pass is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses; it means a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int varId) {
    // No field is observed here (localFieldCount is 0), so this always returns false.
    return false ;
  }

  @Override
  protected void executeBindings() {
    // The flags are only cleared; what remains is a pass over each stub whose getBinding() is non-null.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    if (includedLayoutOne.getBinding() != null) {
      // executeBindingsOn runs the child's pending bindings at once, inside this pass. Its views
      // are therefore current when this method returns.
      ViewDataBinding.executeBindingsOn(includedLayoutOne.getBinding());
    }
    if (includedLayoutTwo.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(includedLayoutTwo.getBinding());
    }
  }
}
