package app

import android.app.Activity
import android.os.Bundle

/** The program's start, launched by the Android host. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
