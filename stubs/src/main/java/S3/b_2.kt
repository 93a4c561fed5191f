// Stand-in for the obfuscated async-result type of the Mavericks state library: the project's async value.
package S3

typealias b_2 = mavericks.state.ResetAction
