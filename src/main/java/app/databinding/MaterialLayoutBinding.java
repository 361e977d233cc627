/*
 * Abstract binding holding a MaterialConstraintLayout, four image views and a label text view.
 * Each is handed in by a subclass constructor and kept in a public final field. There are no
 * inflate() helpers or variables, so instances come only from a subclass that looks up the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class MaterialLayoutBinding extends ViewDataBinding {
  protected MaterialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialConstraintLayout layout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.labelText = labelText;
  }

  @NonNull
  public final MaterialConstraintLayout layout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView labelText;
}
