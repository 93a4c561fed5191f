// Stand-in for the payment SDK's launcher holder.
package holders

class LauncherHolder(@JvmField val launcher: launchers.Launcher?)
