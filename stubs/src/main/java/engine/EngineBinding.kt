// Stand-in for the Flutter plugin binding: the application context and the engine's messenger.
package engine

import android.content.Context
import messaging.Messenger

class EngineBinding(@JvmField val context: Context, @JvmField val messenger: Messenger)
