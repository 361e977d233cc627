/*
 * Adds a tick image and two text views on top of IconTextBinding, passing only the binding
 * component, root and field count up to it.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of the requested-state card: a tick, a title and a subtitle.
 */
public abstract class TitleCardBindingBase extends IconTextBinding {
  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected TitleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tick,
      AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    // IconTextBinding's constructor receives none of the three views, so they are reachable only
    // through this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tick = tick;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
