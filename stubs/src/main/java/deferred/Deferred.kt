// Stand-in for Firebase's deferred providers: each keeps the provider once it is ready.
package deferred

import inject.ComponentProvider

class PrimaryDeferredHandler {
    @JvmField var provider: ComponentProvider? = null

    companion object {
        @JvmStatic
        fun onProviderAvailable(handler: PrimaryDeferredHandler?, provider: ComponentProvider) {
            handler!!.provider = provider
        }
    }
}

class SecondaryDeferredHandler {
    @JvmField var provider: ComponentProvider? = null

    companion object {
        @JvmStatic
        fun onProviderAvailable(handler: SecondaryDeferredHandler?, provider: ComponentProvider) {
            handler!!.provider = provider
        }
    }
}
