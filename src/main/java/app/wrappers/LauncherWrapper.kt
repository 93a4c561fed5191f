package app.wrappers

import app.launch.ViewWindowHelper

class LauncherWrapper(val helper: ViewWindowHelper) {
    fun launch(input: Any?) = helper.launcher.launch(input)
}
