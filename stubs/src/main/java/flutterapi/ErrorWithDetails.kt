// Stand-in for a Flutter plugin API's error: a code, a message and details, sent back to Dart as they are.
package flutterapi

class ErrorWithDetails(@JvmField val code: String, message: String?, @JvmField val details: Any?) : RuntimeException(message)
