// Stand-in for Compose's updater scope (obfuscated name): the project's runtime.UpdaterScope.
package U

typealias F0_2 = runtime.UpdaterScope
