// Stand-in for Compose's composable lambda type: the project's holder, ComposableLambdaImpl.
package lambdas

typealias ComposableLambda = app.compose.lambdas2.ComposableLambdaImpl
