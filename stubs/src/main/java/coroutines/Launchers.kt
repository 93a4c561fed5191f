// Stand-in name for the coroutines library's launch: the one stand-in, TaskLauncher.
package coroutines

typealias Launchers = TaskLauncher
