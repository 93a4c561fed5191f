package dordevik.parcel

// The list row under its other name
typealias c0_2 = ItemHolder
