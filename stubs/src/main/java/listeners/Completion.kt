// Stand-in for an SDK completion step: turns an account's outcome value into the task's result.
package listeners

fun interface Completion {
    fun complete(account: Any?, value: Any?): Any?
}
