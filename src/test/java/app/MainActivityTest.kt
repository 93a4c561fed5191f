/*
 * Checks that MainActivity reaches the resumed state under Robolectric with its sheet attached to
 * the window, then prints the engine's attached activity and plugins.
 */
package app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun hostLaunchesMainActivityToResumed() {
        // setup() drives the activity through create, start and resume before the checks run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.isResumed)
        assertTrue(activity.sheet.view!!.isAttachedToWindow)
        val engine = activity.engine!!
        println("Started ${activity.javaClass.name}: resumed; plugins attached to the engine and " +
            "${engine.activityBinding!!.activity.javaClass.simpleName}: ${engine.plugins.joinToString { it.javaClass.simpleName }}; ${activity.sheet.javaClass.simpleName} shown")
    }
}
