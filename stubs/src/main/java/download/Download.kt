// Stand-in for the social SDK's file download task: copies the URI's content to the file, then hands the file on.
package download

import java.io.File
import java.net.URL

interface FileReadyCallback {
    fun processFile(localFile: File)
}

class FileDownloadTask(private val uri: String, private val destination: File, private val callback: FileReadyCallback) {
    fun execute() {
        runCatching { URL(uri).openStream().use { input -> destination.outputStream().use { input.copyTo(it) } } }
            .onSuccess { callback.processFile(destination) }
    }
}
