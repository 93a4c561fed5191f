/*
 * Checks that SuspendCollectLambda passes its float to the ScrollController it wraps: calls with
 * 12.5 and −2.5 leave an offset of 10.
 */
package app.ui2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendCollectLambdaTest {
    @Test
    fun floatPassedToScrollController() {
        val controller = ScrollController()
        runBlocking {
            SuspendCollectLambda(controller, 12.5f).invoke(this)
            SuspendCollectLambda(controller, -2.5f).invoke(this)
        }
        assertEquals(10f, controller.offset)
    }
}
