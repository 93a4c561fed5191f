/*
 * Sets the owner's geometry center to half the session size, then runs a RepairAction on the scope
 * with new start and drag handlers and a repair request.
 */
package app.dispatch

import gesture.NetworkRepairRequest
import gesture.RepairAction
import math.PairMath
import units.DistanceUtils
import runner.ScopeRunner
import input.SessionContext

class SessionSetupLambda(val owner: SessionViewModel) : suspend (SessionContext) -> Unit {

    override suspend fun invoke(scope: SessionContext) {
        val size = scope.size
        // halve both halves of the packed size
        val halfSize = PairMath.pack((size shr 32).toInt() / 2, (size and 0xffffffffL).toInt() / 2)

        val center = DistanceUtils.of((halfSize shr 32).toInt(), (halfSize and 0xffffffffL).toInt())
        // The center is stored before the handlers are built and run.
        owner.geometry.center = center
        val onStart = SessionStartLambda(owner)
        val onEvent = SessionDragLambda(owner, 2)
        val request = NetworkRepairRequest(scope)
        ScopeRunner.runScoped(RepairAction(scope, onStart, onEvent, request))
    }
}
