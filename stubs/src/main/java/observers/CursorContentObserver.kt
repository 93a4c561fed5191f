// Stand-in for the cursor adapter's content observer (AndroidX cursoradapter role).
package observers

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.cursor.CursorAdapter

/**
 * Runs on the main looper; cursoradapter uses the creating thread's.
 */
class CursorContentObserver(private val adapter: CursorAdapter) :
    ContentObserver(Handler(Looper.getMainLooper())) {
    override fun deliverSelfNotifications(): Boolean = true

    override fun onChange(selfChange: Boolean) {
        val cursor = adapter.cursor
        if (adapter.autoRequery && cursor != null && !cursor.isClosed) {
            @Suppress("DEPRECATION")
            adapter.valid = cursor.requery()
        }
    }
}
