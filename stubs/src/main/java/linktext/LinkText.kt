// Stand-in for the bank-connection SDK's link-text content state and its clickable-text handler.
package linktext

class ContentState(@JvmField val text: String)

fun interface ClickHandler {
    fun onClick(tag: String)
}
