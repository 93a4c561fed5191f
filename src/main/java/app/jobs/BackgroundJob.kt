package app.jobs

typealias BackgroundJob = kotlinx.coroutines.Job
