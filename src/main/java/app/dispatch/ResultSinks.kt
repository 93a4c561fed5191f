package app.dispatch

import app.views.Failures
import channel.ResultSink

/** Answers the channel with a task's outcome. */
fun ResultSink.deliver(outcome: Failures) = outcome.deliverTo(this)
