// Stand-in for a holder of a computed result.
package holders

class ValueHolder {
    var result: Any? = null
}
