// Stand-in for a screen's payload.
package model

class ScreenPayload(@JvmField val title: String)
