// Stand-in for the persistent-collections list builder.
package builders

interface ListBuilder
