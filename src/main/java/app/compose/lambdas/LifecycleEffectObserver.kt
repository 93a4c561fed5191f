package app.compose.lambdas

import androidx.lifecycle.LifecycleObserver

/** The observer a lifecycle effect registers while it is in the composition. */
class LifecycleEffectObserver : LifecycleObserver
