package channel

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.RecaptchaConfigHolder
import authexception.AuthException
import codec.PigeonCodec
import messaging.MessageHandler
import messaging.Messenger

/**
 * Kinds 1 and 2 continue a reCAPTCHA-guarded call: 1 after the call made without a token, 2 after
 * the call made with one. Kind 11 is a message channel on the messenger.
 */
class BasicChannel : Continuation<Any?, Task<Any?>> {
    private val kind: Int
    private var forceRefresh = false
    private var configHolder: RecaptchaConfigHolder? = null
    private var messenger: Messenger? = null
    private var name: String? = null
    private var codec: PigeonCodec? = null

    var action: RecaptchaAction? = null
    var auth: FirebaseAuth? = null
    var email: String? = null
    var continuation: Continuation<String?, Task<Any?>>? = null

    constructor(
        kind: Int,
        email: String?,
        configHolder: RecaptchaConfigHolder,
        action: RecaptchaAction,
        continuation: Continuation<String?, Task<Any?>>,
    ) {
        this.kind = kind
        this.email = email
        this.configHolder = configHolder
        this.action = action
        this.continuation = continuation
    }

    constructor(kind: Int, forceRefresh: Boolean) {
        this.kind = kind
        this.forceRefresh = forceRefresh
    }

    constructor(messenger: Messenger, name: String, codec: PigeonCodec, taskQueue: Any?, kind: Int) {
        this.kind = kind
        this.messenger = messenger
        this.name = name
        this.codec = codec
    }

    /** A call refused for a missing token (kind 1) or a rejected one (kind 2) is verified and run again. */
    override fun then(task: Task<Any?>): Task<Any?> {
        val code = (task.exception as? AuthException)?.errorCode
        return when {
            kind == 1 && code == "MISSING_RECAPTCHA_TOKEN" ->
                auth!!.n()!!.verify(email, forceRefresh, action!!).continueWithTask(continuation!!)
            kind == 2 && code == "INVALID_RECAPTCHA_TOKEN" ->
                configHolder!!.verify(email, true, action!!).continueWithTask(continuation!!)
            else -> task
        }
    }

    /** Messages are decoded before the handler sees them and its replies encoded; null unregisters. */
    fun setMessageHandler(handler: MessageHandler?) {
        val codec = codec!!
        if (handler == null) {
            messenger!!.setMessageHandler(name!!, null)
            return
        }
        messenger!!.setMessageHandler(name!!) { message, reply ->
            handler.handle(codec.decode(message)) { reply.reply(codec.encode(it)) }
        }
    }
}
