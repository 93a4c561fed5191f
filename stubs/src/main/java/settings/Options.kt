// Stand-in for an SDK collection option: whether keys missing from the registry give null entries.
package settings

class Options(@JvmField val keepMissing: Boolean)
