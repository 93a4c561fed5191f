// Stand-in for Compose's @Composable marker; composables here get the composer from ComposerImpl.current.
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
annotation class Composable
