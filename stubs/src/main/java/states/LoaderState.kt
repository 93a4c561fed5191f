// Stand-in for the payment SDK's loader state: what the loader's retry runs.
package states

interface LoaderState : () -> Unit
