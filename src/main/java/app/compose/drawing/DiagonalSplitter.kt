/*
 * Holds one span's bounds and a flag, and reports the single diagonal (start x, start y, length)
 * that the span yields.
 */
package app.compose.drawing

// Packed as [left, top, right, bottom, flag].
@JvmInline
internal value class DiagonalSpan(val data: IntArray) {

  /**
   * For a tall span (0,0,3,5) with no flag, the diagonal is (0,1,3): length minSide, start shifted
   * one step along the longer side.
   */
  fun splitDiagonals(diagonals: DiagonalConsumer) {
    if (isNonSquare) {
      if (hasFlag) {
        diagonals.accept(left, top, minSide)
      } else if (isTall) {
        diagonals.accept(left, top + 1, minSide)
      } else {
        diagonals.accept(left + 1, top, minSide)
      }
    } else {
      diagonals.accept(left, top, right - left)
    }
  }

  val minSide: Int
    get() = minOf(right - left, bottom - top)

  val right: Int
    get() = data[2]

  val bottom: Int
    get() = data[3]

  private val isNonSquare: Boolean
    get() = bottom - top != right - left

  val hasFlag: Boolean
    get() = data[4] != 0

  val left: Int
    get() = data[0]

  val top: Int
    get() = data[1]

  private val isTall: Boolean
    get() = bottom - top > right - left
}
