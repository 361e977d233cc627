/*
 * Binds an event card showing attendee avatars, an attending count and a countdown in days or in
 * hours, minutes and seconds. Unlike a split base and impl pair, this single class declares its
 * views and resolves them itself from the id table. It binds no variables, so its rebind pass only
 * clears the dirty flag. inflate returns the binding that DataBindingUtil creates for its layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * The attending card of ActiveEventCardHolder (layout_item_zalvara_live_pre_event_premium_view; no file gave the
 * layout's name): the interested members' avatars and count, and the days left or the countdown. No variables.
 */
public class PreEventPremiumViewBinding extends ViewDataBinding {
  /**
   * Ten ids are mapped to slots 1 to 10. Slot 0 is the root, so mapBindings is sized 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.group_0, 1);
    sViewsWithIds.put(R.id.image1, 2);
    sViewsWithIds.put(R.id.image2, 3);
    sViewsWithIds.put(R.id.imageBorder2, 4);
    sViewsWithIds.put(R.id.tv_attending_counnt, 5);
    sViewsWithIds.put(R.id.tv_event_countdown_days, 6);
    sViewsWithIds.put(R.id.tv_event_countdown, 7);
    sViewsWithIds.put(R.id.tv_hours_left, 8);
    sViewsWithIds.put(R.id.tv_minutes_left, 9);
    sViewsWithIds.put(R.id.tv_seconds_left, 10);
  }

  @NonNull public final Group group0;
  @NonNull public final CircleImageView image1;
  @NonNull public final CircleImageView image2;
  @NonNull public final MaterialCardView imageBorder2;
  /**
   * Holds the view with id tv_attending_counnt from slot 5, so the field name and the id differ.
   */
  @NonNull public final TextView textTwo;
  @NonNull public final TextView tvEventCountdownDays;
  /**
   * Despite its prefix, this field holds a LinearLayout (the tv_event_countdown container), not a
   * text view.
   */
  @NonNull public final LinearLayout tvEventCountdown;
  @NonNull public final TextView tvHoursLeft;
  @NonNull public final TextView tvMinutesLeft;
  @NonNull public final TextView tvSecondsLeft;

  private long mDirtyFlags = -1L;

  public PreEventPremiumViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  /**
   * Fields are filled by slot index, so the id table and these casts must change together. A
   * mismatched index either throws ClassCastException at construction or wires the wrong view.
   */
  private PreEventPremiumViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    group0 = (Group) bindings[1];
    image1 = (CircleImageView) bindings[2];
    image2 = (CircleImageView) bindings[3];
    imageBorder2 = (MaterialCardView) bindings[4];
    textTwo = (TextView) bindings[5];
    tvEventCountdownDays = (TextView) bindings[6];
    tvEventCountdown = (LinearLayout) bindings[7];
    tvHoursLeft = (TextView) bindings[8];
    tvMinutesLeft = (TextView) bindings[9];
    tvSecondsLeft = (TextView) bindings[10];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static PreEventPremiumViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The return type is inferred from DataBindingUtil.inflate's generic result, so a layout bound
    // to another binding class fails with ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_zalvara_live_pre_event_premium_view, root, attachToRoot);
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
      // Sets a single bit so hasPendingBindings turns true; requestRebind then queues the pass
      // that clears it.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
