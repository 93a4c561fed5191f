// Stand-in name for Mavericks' activity view-model context: the one view-model context, ViewModelFactory.
package mavericks

typealias ActivityContext = mavericks.state.ViewModelFactory
