// Stand-in for Compose's Composable marker; the stand-in composables reach the composer through ComposerImpl.current.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** Provides the values to the content. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = runtime.ComposerImpl.current!!
    composer.startProviders(values)
    content()
    composer.endProviders()
}
