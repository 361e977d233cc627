package ui.style

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.style.applier.ColorResources
import app.style.applier.ConfigResources
import app.style.applier.DimensionResources
import app.style.applier.DrawableResources
import app.style.applier.IdResources
import app.style.applier.StringResources

/**
 * Base class for attributes described in `declare-styleable` tag.
 */
abstract class StyleableAttributes {
    /**
     * Holds the null_ placeholder id of each resource type. An attribute pointing at one reads as
     * unset.
     */
    internal companion object {
        private val reservedIds = setOf(
            DimensionResources.null_,
            ConfigResources.null_,
            ColorResources.null_,
            DrawableResources.null_,
            IdResources.null_,
            StringResources.null_
        )

    }
    /**
     * Returns true if resource id is reserved.
     */
    protected fun isReservedId(res: Int): Boolean {
        // The check is a set lookup, so it costs the same for every resource type.
        return reservedIds.contains(res)
    }

    /**
     * Returns a boolean attribute as `Boolean`.
     */
    abstract fun getBoolean(index: Int): Boolean
    /**
     * Returns the color state list value of `ColorStateList`, or `null` if the attribute is not set or invalid.
     */
    abstract fun getColorStateList(index: Int): ColorStateList?
    /**
     * Returns the value of the dimension attribute in pixels.
     */
    abstract fun getDimensionPixelSize(index: Int): Int
    /**
     * Returns a drawable value, or `null` if the attribute is not set or invalid.
     */
    abstract fun getDrawable(index: Int): Drawable?
    /**
     * Returns a float attribute as `Float`.
     */
    abstract fun getFloat(index: Int): Float
    /**
     * Returns a typeface value, or `null` if the attribute is not set or invalid.
     */
    abstract fun getTypeface(index: Int): Typeface?
    /**
     * Returns the index of an attribute that has data.
     *
     * @param index Position in the list of attributes that have data.
     */
    abstract fun getIndex(index: Int): Int

    /** Returns the number of attributes that have data. */
    abstract fun getIndexCount(): Int
    /**
     * Returns the int attribute.
     */
    abstract fun getInt(index: Int): Int
    /**
     * Returns the value of the layout dimension attribute `Int`.
     */
    abstract fun getLayoutDimension(index: Int): Int
    /**
     * Returns the resource ID value, or `0` if the attribute is not set or invalid.
     */
    abstract fun getResourceId(index: Int): Int

    /**
     * Returns the text value, or `null` if the attribute is not set or invalid.
     */
    abstract fun getText(index: Int): CharSequence?

    abstract fun hasValue(index: Int): Boolean

    /**
     * Releases the underlying attribute storage; no getter may be called afterwards.
     */
    abstract fun recycle()
}
