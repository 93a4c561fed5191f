// Stand-in for Firebase Storage's component registrar: builds the storage component from the container.
package com.google.firebase.storage

import components.ComponentLookup

class StorageRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: StorageRegistrar?, lookup: ComponentLookup): Any? = lookup.get("storage")
    }
}
