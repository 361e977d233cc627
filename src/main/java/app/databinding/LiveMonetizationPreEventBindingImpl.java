/*
 * Binds a card layout with no variables: a button, a row of bordered images, count and countdown
 * texts. The public constructor maps the root and fifteen views with ids into a sixteen-slot
 * array, and the private one hands them to the base and clears the root's tag. executeBindings
 * only clears the dirty flag, so hasPendingBindings turns false after the first bind with no view
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * The binding of zalvara_live_monetization_pre_event_view_impl (no file held it): the monetised pre-event card of
 * FenteRioEventCardDelegate, with the views of the invited card (EventInvitationBinding) in its base's order. No variables.
 */
public class LiveMonetizationPreEventBindingImpl extends LiveMonetizationPreEventBinding {
  /**
   * Gives each id its slot; slot 0 is the root, so the slots run from 1 to 15 and the array needs
   * 16.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.group_0, 1);
    sViewsWithIds.put(R.id.images, 2);
    sViewsWithIds.put(R.id.imageBorder1, 3);
    sViewsWithIds.put(R.id.image1, 4);
    sViewsWithIds.put(R.id.imageBorder2, 5);
    sViewsWithIds.put(R.id.image2, 6);
    sViewsWithIds.put(R.id.imageBorder3, 7);
    sViewsWithIds.put(R.id.tv_attending_counnt, 8);
    sViewsWithIds.put(R.id.textView18, 9);
    sViewsWithIds.put(R.id.btnCountMeIn, 10);
    sViewsWithIds.put(R.id.tv_days_left, 11);
    sViewsWithIds.put(R.id.countdown_timer_container, 12);
    sViewsWithIds.put(R.id.tv_hours_left, 13);
    sViewsWithIds.put(R.id.tv_minutes_left, 14);
    sViewsWithIds.put(R.id.tv_seconds_left, 15);
  }

  /**
   * Starts at -1 with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LiveMonetizationPreEventBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private LiveMonetizationPreEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base's parameter order, not slot order: the button (slot 10) and the
    // countdown container (slot 12) come first, and each cast must match the id mapped to that
    // slot.
    super(bindingComponent, root, 0, (Button) bindings[10], (LinearLayout) bindings[12], (Group) bindings[1],
        (CircleImageView) bindings[4], (CircleImageView) bindings[6], (MaterialCardView) bindings[3],
        (MaterialCardView) bindings[5], (MaterialCardView) bindings[7], (LinearLayout) bindings[2],
        (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13],
        (TextView) bindings[14], (TextView) bindings[15]);
    ((ViewGroup) bindings[0]).setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock pairs with invalidateAll's set, so each requested rebind ends with
    // no pending work.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
