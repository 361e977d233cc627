/*
 * Holds the views of an app bar layout as final fields: a toolbar, title and header texts, and
 * back and close icons. Callers reach the views through these fields instead of looking them up by
 * id. A concrete subclass finds the views and passes them in through the protected constructor,
 * and nothing else is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored once, and the
   * final fields do not change afterwards.
   */
  protected AppBarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView backIcon, MaterialTextView headerText,
      ImageView closeIcon, ConstraintLayout contentLayout, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
