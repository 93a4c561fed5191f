// Stand-in name for Compose's composable lambda as content is passed: the one ComposableLambdaImpl.
package composable

typealias ComposableBlock = app.compose.lambdas2.ComposableLambdaImpl
