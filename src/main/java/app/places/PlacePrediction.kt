package app.places

/** One autocomplete suggestion for an address. */
data class PlacePrediction(val placeId: String, val primaryText: String)
