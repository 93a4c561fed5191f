// Stand-in for the payment SDK's configuration type.
package td

interface a_2
