// Stand-in for the bank-connection SDK's button labels: L1_2.b is the label (text b, icon a with URL a), D_2.d a text.
package wa

class L1_2(@JvmField val b: Label) {
    class Label(@JvmField val a: Icon?, @JvmField val b: String)

    class Icon(@JvmField val a: String?)
}

class D_2(@JvmField val d: String)
