package ui.view

/**
 * An owner object stored in a view's tag.
 */
interface ViewOwner
