// Stand-in for the Flutter standard message codec used when a plugin supplies none.
package codecs

import messaging.MessageCodec

class ChannelNull(@JvmField val kind: Int) : MessageCodec
