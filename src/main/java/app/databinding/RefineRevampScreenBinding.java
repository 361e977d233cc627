/*
 * Declares the binding shape for a refine screen with a submit button, content and footer layouts,
 * a view Group, an icon, a switch, a description text, a loading bar and a RecyclerView. The
 * fields are final and set once by the protected constructor that a concrete subclass calls.
 * Callers obtain an instance through the inflate methods, which inflate
 * R.layout.fragment_refine_revamp_screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gujaratishaadi.android.R;

public abstract class RefineRevampScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A constraint Group lets the views it references share visibility changes made on the group.
   */
  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SwitchMaterial enableSwitch;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The arguments are stored in declaration order after the base constructor records the binding
   * component, root and field count.
   */
  protected RefineRevampScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      Group optionsGroup, ImageView iconImage, SwitchMaterial enableSwitch,
      TextView descriptionText, ProgressBar loadingBar, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.optionsGroup = optionsGroup;
    this.iconImage = iconImage;
    this.enableSwitch = enableSwitch;
    this.descriptionText = descriptionText;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
  }

  @NonNull
  public static RefineRevampScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefineRevampScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the return type; inflateInternal resolves the concrete binding from
    // the layout id.
    return ViewDataBinding.<RefineRevampScreenBinding>inflateInternal(inflater, R.layout.fragment_refine_revamp_screen, root, attachToRoot, component);
  }
}
