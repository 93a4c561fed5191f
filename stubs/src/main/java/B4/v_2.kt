// Stand-in for the social SDK's background check task (obfuscated name).
package B4

class v_2(@JvmField val appId: String, @JvmField val kind: Int) : Runnable {
    override fun run() {
        ran.add(appId)
    }

    companion object {
        @JvmField val ran = ArrayList<String>()
    }
}
