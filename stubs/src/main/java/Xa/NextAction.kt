// Stand-in for the payment SDK's obfuscated confirm data: a payment method (a) and a source (c), each with a type (a).
package Xa

class TypeRef(@JvmField val a: String?)

class n_2(@JvmField val a: TypeRef?, @JvmField val c: TypeRef?)

class o_2(@JvmField val c: TypeRef?)
