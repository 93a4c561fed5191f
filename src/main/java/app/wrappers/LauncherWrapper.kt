/*
 * Forwards a launch and its input to the holder's launcher, returning that call's result.
 */
package app.wrappers

import app.launch.LauncherHolder

class LauncherWrapper(val holder: LauncherHolder) {
    fun launch(input: Any?) = holder.launcher.launch(input)
}
