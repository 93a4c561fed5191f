// Stand-in name for Compose's composable lambda content: the project's ComposableLambdaImpl.
package composable

typealias LambdaContent = app.compose.lambdas2.ComposableLambdaImpl
