package app.units

/** Constraints packed as ConstraintsFactory packs them. */
class LayoutConstraints(val value: Long)
