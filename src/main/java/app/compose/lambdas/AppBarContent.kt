package app.compose.lambdas

import androidx.compose.runtime.Composer

/** The app bar's pieces: the back icon and the title. */
object AppBarContent {
    @JvmField
    val iconContent: (Composer, Int) -> Unit = { composer, _ -> composer.emit("icon", { it.text = "Back" }, null) }

    @JvmField
    val titleContent: (Composer, Int) -> Unit = { composer, _ -> composer.emit("title", {}, null) }
}
