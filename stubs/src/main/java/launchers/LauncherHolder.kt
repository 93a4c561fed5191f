// Stand-in name for the holder of an activity launcher: the one stand-in, HostHolder.
package launchers

typealias LauncherHolder = HostHolder
