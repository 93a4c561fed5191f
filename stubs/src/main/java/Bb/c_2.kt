// Stand-in for the payment SDK's stored payment configuration.
package Bb

import td.a_2

class c_2(val publishableKey: String) : a_2
