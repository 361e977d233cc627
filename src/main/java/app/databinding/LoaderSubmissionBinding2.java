/*
 * Declares typed fields for a screen with a toolbar and title, two images, a list inside a
 * relative layout and a loader call-to-action view. It also declares two bound values, loading and
 * position. Their setters are abstract, so the subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class LoaderSubmissionBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LoaderSubmissionCtaView loaderCta;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed Boolean and Integer, so each can also be null, a third state beyond true, false or a
   * number. Code reading them must check for null before unboxing.
   */
  protected Boolean loading;

  protected Integer position;

  protected LoaderSubmissionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderSubmissionCtaView loaderCta, ConstraintLayout rootLayout, ImageView imageLeft,
      ImageView imageRight, View divider, RelativeLayout contentLayout, RecyclerView recyclerView,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderCta = loaderCta;
    this.rootLayout = rootLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setPosition(Integer position);
}
