/*
 * Text span that shows an inline image, built on first draw through a Fresco DraweeHolder and
 * controller. The constructor stores the source, options, tint and size. draw() builds the image
 * request and controller once, caches the resulting drawable, and then paints it centred
 * vertically on the text line. getSize reserves displayWidth and sets font metrics so the line is
 * tall enough for displayHeight. The TextView passed to h() becomes the drawable's callback, so it
 * should be set before the first draw.
 */
package app.react.inlineimage;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cj.p_2;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.o_2;
import com.facebook.react.views.image.c_2;
import com.facebook.react.views.text.w_2;

public class InlineImageSpan extends w_2 {

  private final com.facebook.drawee.view.DraweeHolder<com.facebook.drawee.generic.GenericDraweeHierarchy> draweeHolder;
  private final AbstractDraweeControllerBuilder controllerBuilder;
  private final Object callerContext;
  private @NonNull Uri imageUri;
  private @Nullable ReadableMap imageOptions;

  private TextView textView;
  private int tintColor;
  private int displayHeight;
  private int displayWidth;
  private Drawable drawable;
  private String imageSource;

  public InlineImageSpan(
      Resources resources,
      int height,
      int width,
      int tintColor,
      @Nullable Uri imageUri,
      @Nullable ReadableMap imageOptions,
      AbstractDraweeControllerBuilder draweeControllerBuilder,
      Object callerContext,
      String imageSource) {
    super();
    com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy =
        com.facebook.drawee.generic.GenericDraweeHierarchyBuilder.newInstance(resources).a();
    draweeHolder = new com.facebook.drawee.view.DraweeHolder<>(hierarchy);
    this.controllerBuilder = draweeControllerBuilder;
    this.callerContext = callerContext;
    this.tintColor = tintColor;
    // A null URI is replaced with Uri.EMPTY, so imageUri is never null.
    this.imageUri = imageUri != null ? imageUri : Uri.EMPTY;
    this.imageOptions = imageOptions;
    // Both display sizes are stored as truncated ints after passing through o_2.c.
    this.displayWidth = (int) o_2.c(width);
    this.displayHeight = (int) o_2.c(height);
    this.imageSource = imageSource;
  }

  private p_2.b_2 resolveSource(String source) {

    return c_2.c(source);
  }

  @Override
  public Drawable a() {
    return drawable;
  }

  @Override
  public int b() {
    return this.displayHeight;
  }

  @Override
  public void c() {
    this.draweeHolder.j();
  }

  @Override
  public void d() {
    this.draweeHolder.k();
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {

      // The drawable is built only once. Later draws reuse it, so changing the source or tint
      // afterwards has no effect.
      if (drawable == null) {

        zk.a_2 imageRequest = zk.a_2.w(ImageRequestBuilder.newBuilderWithSource(imageUri), this.imageOptions);
        this.draweeHolder.g().t(resolveSource(this.imageSource));
        com.facebook.drawee.controller.AbstractDraweeController controller =
            controllerBuilder
                .z()
                .a(draweeHolder.f())
                .B(callerContext)
                .D(imageRequest)
                .b();
        this.draweeHolder.n(controller);
        this.controllerBuilder.z();
        drawable = this.draweeHolder.h();
        // The bounds are fixed to the display size, whatever the loaded image's own size.
        drawable.setBounds(0, 0, this.displayWidth, this.displayHeight);
        if (this.tintColor != 0) {
          // SRC_IN keeps the drawable's alpha and paints tintColor into it. A tint of 0 means no
          // tint at all.
          drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
        drawable.setCallback(this.textView);
      }

      canvas.save();
      // Example: with ascent -40, descent 10 and baseline y 100, textHeight is 50 and transY is
      // 85, the midpoint between 60 and 110. Half of a 30-pixel image (15) is then subtracted,
      // giving 70, so the image's centre sits at the text's centre.
      int textHeight = (int) (paint.descent() - paint.ascent());
      int transY = (int) paint.descent() + y - textHeight / 2;
      int b = (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
      transY -= b;

      canvas.translate(x, transY);
      drawable.draw(canvas);
      canvas.restore();
  }

  @Override
  public void e() {
    this.draweeHolder.j();
  }

  @Override
  public void f() {
    this.draweeHolder.k();
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      @Nullable Paint.FontMetricsInt fm) {

    // Putting all of displayHeight above the baseline reserves the image's height in the line. fm
    // is null when only the width is wanted.
    if (fm != null) {
      fm.ascent = -this.displayHeight;
      fm.descent = 0;

      fm.top = fm.ascent;
      fm.bottom = 0;
    }

    // Uses the width provided to the span, not the drawable's bounds
    return this.displayWidth;
  }


  @Override
  public void h(TextView textView) {
    this.textView = textView;
  }
}
