// Stand-in for Play Core's review info: the confirmation intent, or a no-op when no review may be shown.
package playreview

import android.app.PendingIntent

class ReviewInfoData(val confirmationIntent: PendingIntent?, val isNoOp: Boolean)
