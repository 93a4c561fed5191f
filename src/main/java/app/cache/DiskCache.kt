/*
 * Instances come only from open, which makes sure the directory exists first.
 */
package app.cache

import java.io.File
import java.io.IOException

/** A cache of files kept in one directory. */
class DiskCache private constructor(val directory: File) {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun open(directory: File): DiskCache {
            // A path existing as a plain file also fails, as mkdirs cannot create it.
            if (!directory.isDirectory && !directory.mkdirs()) throw IOException("cannot create $directory")
            return DiskCache(directory)
        }
    }
}
