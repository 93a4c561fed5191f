package app.lazylayout

/** Sizes of items measured before, kept for the list's scroll estimates. */
class ItemSizeCache

/** The positions of the last layout, kept for placement animations. */
class LayoutSnapshot

/** Whether items were placed in the last layout pass. */
class PlacementState
