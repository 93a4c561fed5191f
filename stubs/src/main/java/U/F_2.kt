// Stand-in for Compose's disposable-effect result: what runs when the effect leaves the composition.
package U

interface F_2 {
    fun dispose()
}
