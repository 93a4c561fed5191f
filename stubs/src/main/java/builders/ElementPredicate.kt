// Stand-in for the persistent-collections element predicate.
package builders

interface ElementPredicate
