/*
 * Abstract data-binding base for a list screen that exposes a toolbar, header and body containers,
 * a RecyclerView, a ProgressBar, a retry button and an overlay as final fields. A generated
 * subclass supplies every view once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The overlay is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * headerLayout and bodyLayout share a type, so only their position in the argument list decides
   * which container each field holds.
   */
  protected ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ProgressBar progressBar, RecyclerView recyclerView, View overlay, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }
}
