// Stand-in name for Compose's composable lambda: the project's ComposableLambdaImpl.
package composables

typealias ComposableBlock = app.compose.lambdas2.ComposableLambdaImpl
