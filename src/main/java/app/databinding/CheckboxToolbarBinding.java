/*
 * Keeps typed references to eight views of a layout: a MaterialCheckBox, two ConstraintLayouts, a
 * RecyclerView, a plain View, a MaterialToolbar and two AppCompatButtons. A subclass fills them
 * once through the protected constructor, and they stay fixed after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckboxToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  protected CheckboxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox selectCheckBox, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      RecyclerView recyclerView, View emptyView, MaterialToolbar toolbar, AppCompatButton btnQuit,
      AppCompatButton btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    // The buttons are stored by role, not by parameter name: btnQuit fills primaryButton and
    // btnSkip fills secondaryButton, so swapping the last two arguments still compiles but swaps
    // which button each field holds.
    this.primaryButton = btnQuit;
    this.secondaryButton = btnSkip;
  }
}
