// Stand-in for the obfuscated Compose composable-lambda class: the project's ComposableLambdaImpl.
package c0

typealias o_2 = app.compose.lambdas2.ComposableLambdaImpl
