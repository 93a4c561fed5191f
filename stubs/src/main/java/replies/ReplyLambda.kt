// Stand-in for a pigeon Dart-call completion callback.
package replies

typealias ReplyLambda = (Result<Unit>) -> Unit
