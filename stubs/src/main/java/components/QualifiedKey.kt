// Stand-in for Firebase's qualified component key: the name a component is looked up by.
package components

class QualifiedKey(@JvmField val name: String)
