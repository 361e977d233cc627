/*
 * Turns Balloon's IconForm and TextForm into text view settings, and turns a_2 values into sized,
 * tinted compound drawables with padding and a content description. applyIconForm builds an a_2
 * from the form and passes it to the VectorTextView.
 */
package view.extensions2

import android.text.Html
import android.text.Spanned
import android.widget.TextView
import aq1.a_2
import com.skydoves.balloon.IconForm
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.TextForm
import com.skydoves.balloon.vectortext.VectorTextView
import androidx.appcompat.content.res.AppCompatResources

fun TextView.applyVectorParams(vectorTextViewParams: a_2) {
  // Height is m() as given, or else the dimension resource l(), or else the shared resource o().
  // Width follows the same order with n(), q() and then o().
  val drawableHeight = vectorTextViewParams.m()
      ?: vectorTextViewParams.l()?.let {
        context.resources.getDimensionPixelSize(it)
      } ?: vectorTextViewParams.o()?.let {
        context.resources.getDimensionPixelSize(it)
      }

  val drawableWidth = vectorTextViewParams.n()
      ?: vectorTextViewParams.q()?.let {
        context.resources.getDimensionPixelSize(it)
      } ?: vectorTextViewParams.o()?.let {
        context.resources.getDimensionPixelSize(it)
      }

  // Each side uses its drawable directly if one is given, or else loads the resource id through
  // AppCompatResources. It is resized only when both width and height resolved, and all four sides
  // share the tint p().
  val startDrawable = (vectorTextViewParams.h()
      ?: vectorTextViewParams.i()?.let {
        AppCompatResources.getDrawable(context, it)
      })
      ?.sizedBitmapDrawable(context, drawableWidth, drawableHeight)
      ?.tint(vectorTextViewParams.p())

  val endDrawable = (vectorTextViewParams.f()
      ?: vectorTextViewParams.g()?.let {
        AppCompatResources.getDrawable(context, it)
      }
      )
      ?.sizedBitmapDrawable(context, drawableWidth, drawableHeight)
      ?.tint(vectorTextViewParams.p())

  val bottomDrawable = (vectorTextViewParams.d()
      ?: vectorTextViewParams.e()?.let {
        AppCompatResources.getDrawable(context, it)
      }
      )
      ?.sizedBitmapDrawable(context, drawableWidth, drawableHeight)
      ?.tint(vectorTextViewParams.p())

  val topDrawable = (vectorTextViewParams.j()
      ?: vectorTextViewParams.k()?.let {
        AppCompatResources.getDrawable(context, it)
      }
      )
      ?.sizedBitmapDrawable(context, drawableWidth, drawableHeight)
      ?.tint(vectorTextViewParams.p())

  // The setter takes left, top, right and bottom in that order, so when r() is true the start and
  // end drawables swap sides.
  if (vectorTextViewParams.r()) {
    setCompoundDrawablesWithIntrinsicBounds(
        endDrawable,
        topDrawable,
        startDrawable,
        bottomDrawable
    )
  } else {
    setCompoundDrawablesWithIntrinsicBounds(
        startDrawable,
        topDrawable,
        endDrawable,
        bottomDrawable
    )
  }

  (vectorTextViewParams.a()
      ?: vectorTextViewParams.b()?.let {
        context.resources.getDimensionPixelSize(it)
      })?.let {
        // Padding is set only when a() or the resource b() resolves, and otherwise the current
        // padding stays.
        compoundDrawablePadding = it
      }

  // This always overwrites the description, so a null c() clears it.
  contentDescription = vectorTextViewParams.c()
}

fun VectorTextView.applyIconForm(iconForm: IconForm) {
  // Without an icon from a(), nothing is built or applied.
  if (iconForm.a() != null) {
    val vectorTextViewParams =
        a_2(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            iconForm.d(),
            iconForm.g(),
            iconForm.h(),
            iconForm.f(),
            null,
            iconForm.c().run {
              // A value whose hash code equals Int.MIN_VALUE is passed as null instead.
              if (hashCode() == Int.MIN_VALUE) null else this
            },
            null,
            null,
            null
        )
    // The gravity picks which setter pair receives a() and b(), so the icon goes on one side only.
    when (iconForm.e()) {
      IconGravity.START -> {
        vectorTextViewParams.w(iconForm.a())
        vectorTextViewParams.x(iconForm.b())
      }
      IconGravity.TOP -> {
        vectorTextViewParams.y(iconForm.a())
        vectorTextViewParams.z(iconForm.b())
      }
      IconGravity.BOTTOM -> {
        vectorTextViewParams.s(iconForm.a())
        vectorTextViewParams.t(iconForm.b())
      }
      IconGravity.END -> {
        vectorTextViewParams.u(iconForm.a())
        vectorTextViewParams.v(iconForm.b())
      }
    }
    setDrawableTextViewParams(vectorTextViewParams)
  }
}

fun TextView.applyTextForm(textForm: TextForm) {
  text = when (textForm.f()) {
    // If f() is true, c() is parsed as legacy-mode HTML, and otherwise it is set as given.
    true -> textForm.c().toString().fromHtmlText()
    false -> textForm.c()
  }
  textSize = textForm.i()
  gravity = textForm.e()
  setTextColor(textForm.d())
  includeFontPadding = textForm.a()
  textForm.h()?.let {
    setLineSpacing(it.toFloat(), 1.0f)
  }
  textForm.g()?.let {
    letterSpacing = it.toFloat()
  }
  // A typeface from k() replaces the current one. Otherwise the current typeface stays and only
  // the style j() is applied.
  textForm.k()?.let {
    typeface = it
  } ?: setTypeface(typeface, textForm.j())
  textForm.b()?.let {
    movementMethod = it
  }
}

private fun String.fromHtmlText(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
