// Stand-in for an obfuscated result wrapper: the value a synchronous activity result carries.
package com.bumptech.glide

class f_2(@JvmField val a: Any?)
