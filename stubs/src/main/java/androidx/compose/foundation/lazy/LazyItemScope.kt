// Stand-in for the Compose lazy-list item scope.
package androidx.compose.foundation.lazy

interface LazyItemScope
