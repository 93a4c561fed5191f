// Stand-in for the gesture's pointer-input scope handle (what the drag loop reads events from).
package gesture

import input.SessionContext

class NetworkRepairRequest(val scope: SessionContext)
