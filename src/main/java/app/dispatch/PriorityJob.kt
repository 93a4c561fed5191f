/*
 * Pairs a coroutine Job with its JobPriority in two immutable fields.
 */
package app.dispatch

import kotlinx.coroutines.Job

class PriorityJob(
    @JvmField val priority: JobPriority,
    @JvmField val job: Job
)
