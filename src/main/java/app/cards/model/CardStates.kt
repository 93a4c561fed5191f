/*
 * Plain value holders for the three card kinds, compared by their text.
 */
package app.cards.model

data class InfoCardState(val title: String)

data class ConfirmCardState(val title: String)

data class NoticeCardState(val text: String)
