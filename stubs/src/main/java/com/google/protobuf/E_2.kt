// Stand-in for an obfuscated request message: the payload a single call sends.
package com.google.protobuf

class E_2(val payload: Any?)
