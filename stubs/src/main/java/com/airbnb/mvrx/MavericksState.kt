// Stand-in for the Mavericks state marker interface.
package com.airbnb.mvrx

interface MavericksState
