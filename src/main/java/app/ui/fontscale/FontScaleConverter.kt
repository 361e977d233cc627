package app.ui.fontscale

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

/**
 * A conversion table between sp and dp.
 * Backed by two float arrays, naturally aligned.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : ScaleConverter {

    /**
     * Both arrays are binary-searched, one for each direction, so each must be sorted ascending.
     * Equal, nonzero lengths keep every index valid in both.
     */
    init {
        require((fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty())) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Convert a value in dp to sp.
     *
     * @param dp Value in dp (density-independent pixels)
     * @return Value in sp (scalable density-independent pixels)
     */
    override fun dpToSp(dp: Float): Float {
        return convert(dp, toDpValues, fromSpValues)
    }

    /**
     * Convert a value in sp to dp.
     *
     * @param sp Value in sp (scalable density-independent pixels)
     * @return Value in dp (density-independent pixels)
     */
    override fun spToDp(sp: Float): Float {
        return convert(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false

        if (!fromSpValues.contentEquals(other.fromSpValues)) return false
        if (!toDpValues.contentEquals(other.toDpValues)) return false

        return true
    }

    /**
     * The hash is built from the array contents, matching equals, so equal tables give the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            '}'
    }

    companion object {

        private fun convert(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
            // The table holds magnitudes only. The search uses |value| and the sign is put back on
            // the result, so -12 converts to minus the result for 12.
            val v = abs(sourceValue)
            val sgn = sign(sourceValue)
            val index = Arrays.binarySearch(sourceValues, v)
            return if (index >= 0) {
                sgn * targetValues[index]
            } else {
                // Not found. Map between the neighbouring entries.

                // convert to 'insertion point'
                val p = -(index + 1) - 1
                // p is the index of the last entry below v. For example, searching 11 in [8, 10,
                // 12] returns -3, so p = 1 and the pair 10..12 is used.
                if (p >= (sourceValues.size - 1)) {
                    // past the end; extrapolate
                    val sourceEnd = sourceValues[sourceValues.size - 1]
                    val targetEnd = targetValues[sourceValues.size - 1]
                    // Past the last entry, the last pair's ratio is applied. sourceValue keeps its
                    // own sign here, so sgn is not needed. For example, with a last pair of 12→16,
                    // an input of 24 gives 32. A zero last entry returns 0 instead of dividing by
                    // zero.
                    if (sourceEnd == 0f) 0f else sourceValue * (targetEnd / sourceEnd)
                } else {
                    val sourceStart: Float
                    val sourceEnd: Float
                    val targetStart: Float
                    val targetEnd: Float
                    // Below the first entry, the mapping starts from the origin, with 0 mapping to
                    // 0.
                    if (p == -1) {
                        // before the start; map from zero
                        sourceStart = 0f
                        sourceEnd = sourceValues[0]
                        targetStart = 0f
                        targetEnd = targetValues[0]
                    } else {
                        sourceStart = sourceValues[p]
                        sourceEnd = sourceValues[p + 1]
                        targetStart = targetValues[p]
                        targetEnd = targetValues[p + 1]
                    }
                    sgn * MathUtils.mapRange(targetStart, targetEnd, sourceStart, sourceEnd, v)
                }
            }
        }
    }
}
