// Stand-in for Compose's obfuscated size-animation modifier: the animation spec and the scope it runs in.
package y

class D_2(@JvmField val spec: z.W_2, @JvmField val scope: kotlinx.coroutines.CoroutineScope)
