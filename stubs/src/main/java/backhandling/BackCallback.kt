// Stand-in for AndroidX's back-press callback.
package backhandling

class BackCallback
