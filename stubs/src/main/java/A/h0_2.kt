// Stand-in for Compose's indication (the visual press effect).
package A

interface h0_2
