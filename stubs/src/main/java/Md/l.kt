// Stand-in for the JSON library's naming-strategy lookup for a descriptor.
package Md

object l {
    @JvmStatic
    fun n(descriptor: Id.g_2, json: Ld.b_2): Any? = json.namingStrategy
}
