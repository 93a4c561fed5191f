// Stand-in for an async value that is still loading.
package async

object LoadingState
