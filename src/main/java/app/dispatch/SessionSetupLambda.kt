package app.dispatch

import gesture.AppDispatchers
import gesture.NetworkRepairRequest
import gesture.RepairAction
import math.PairMath
import defaults.Defaults
import units.DistanceUtils
import runner.ScopeRunner
import input.SessionContext

class SessionSetupLambda(val owner: SessionViewModel) : suspend (SessionContext) -> Unit {

    override suspend fun invoke(scope: SessionContext) {
        val dim = scope.size
        // halve both halves of the packed size
        val dimX = PairMath.pack((dim shr 32).toInt() / 2, (dim and 0xffffffffL).toInt() / 2)

        val pkg = Defaults.value
        val metrics = DistanceUtils.of((dimX shr 32).toInt(), (dimX and 0xffffffffL).toInt())
        // The center is taken from the halved width and height and is assigned before the repair
        // action is started.
        owner.geometry.center = metrics
        val onStart = SessionStartLambda(owner)
        val onEvent = FiveBlobData(owner, 2)
        val dispatchers = AppDispatchers.config
        val request = NetworkRepairRequest(scope)
        ScopeRunner.runScoped(RepairAction(scope, onStart, onEvent, request))
    }
}
