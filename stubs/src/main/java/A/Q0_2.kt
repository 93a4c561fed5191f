// Stand-in for Compose's focus requester.
package A

class Q0_2
