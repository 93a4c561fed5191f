// Stand-in for the Compose intrinsic measure scope.
package measure

interface IntrinsicScope
