// Stand-in for the Flutter engine's binary messenger and message codec: the messenger is the engine stand-in's Messenger.
package messaging

typealias BinaryMessenger = Messenger

/** Messages travel as objects on the stand-in messenger, so a codec only names the format. */
interface MessageCodec
