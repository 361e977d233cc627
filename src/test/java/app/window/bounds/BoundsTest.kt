/*
 * A region of zero width but nonzero height counts as empty.
 */
package app.window.bounds

import org.junit.Assert.assertTrue
import org.junit.Test

class BoundsTest {

    @Test
    fun zeroWidthRegionWithHeightIsEmpty() {
        assertTrue(Bounds(10, 0, 10, 200).isEmpty)
    }
}
