/*
 * No-op callback with one shared instance.
 */
package app.dordevik.reset

class UnitAction : () -> Unit {
  override fun invoke() {}
  companion object {
    @JvmField
    val instance = UnitAction()
  }
}
