// Stand-in for AndroidX's owner of a default view-model factory: the creation extras it hands to factories.
package androidx.lifecycle

import creationextras.CreationExtras

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelCreationExtras: CreationExtras
}
