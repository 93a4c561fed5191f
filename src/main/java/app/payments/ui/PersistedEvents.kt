package app.payments.ui

import java.io.Serializable

// App events waiting to be sent, by access token.
class PersistedEvents : Serializable {
    val events = HashMap<String, ArrayList<String>>()

    companion object {
        private const val serialVersionUID = 1L
    }
}
