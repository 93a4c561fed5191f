// Stand-in for an obfuscated stream message: the payload a stream sends.
package com.google.protobuf

class a_2(val payload: Any?)
