/*
 * Binds a card layout holding a video pager, a dots indicator, question and saved-response texts,
 * and a save button. All of these are found by id through viewIds and passed to the superclass.
 * There are no variables or expressions, so the dirty-flag cycle only records that a pass was
 * asked for. invalidateAll sets one bit, executeBindings clears it without touching a view, and
 * hasPendingBindings reports whether the bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventQuestionBinding extends FenteRioStaticInfoBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    // Slots 1 to 6 come from these ids. Slot 0 is the root card, which mapBindings fills from the
    // root view itself.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.vp_videos, 1);
    viewIds.put(R.id.dots_indicator, 2);
    viewIds.put(R.id.txt_response_saved, 3);
    viewIds.put(R.id.bottom_container, 4);
    viewIds.put(R.id.txt_event_question, 5);
    viewIds.put(R.id.btn_save_interest, 6);
  }
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

  private long mDirtyFlags = -1L;

  public EventQuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: the root card plus the six id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private EventQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // The root card stays in this class rather than going to the superclass. Its tag is cleared,
    // since it carries no expressions to find later.
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean v0(int localFieldId, Object variable, int varId) {
    // Returns false for every field, so no observed change ever schedules a rebind.
    return false ;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
