// Stand-in for Firebase's component factory, called with the container to build one component.
package components

interface RegistrarFactory {
    fun registerComponents(componentRegistrar: ComponentLookup): Any?
}
