package app.payments.ui

import android.content.Context

// The application context the event store works in; set once at start.
object SdkContext {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context = checkNotNull(context) { "SdkContext.initialize was not called" }
}
