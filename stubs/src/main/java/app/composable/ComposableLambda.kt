// Stand-in name for Compose's ComposableLambda: the one composable-lambda class, ComposableLambdaImpl.
package app.composable

typealias ComposableLambda = app.compose.lambdas2.ComposableLambdaImpl
