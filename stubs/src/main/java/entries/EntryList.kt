// Stand-in for the navigation entries a lifecycle observer keeps.
package entries

class EntryList : ArrayList<Any?>()
