// Stand-in for a session holder with a waiter to fail.
package sessions

class Waiter {
    @JvmField val failures = ArrayList<Throwable?>()

    fun fail(error: Throwable?) {
        failures.add(error)
    }
}

class SessionHolder(@JvmField var waiter: Waiter?)
