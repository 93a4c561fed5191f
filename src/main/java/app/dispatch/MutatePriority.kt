package app.dispatch

/**
 * Priority of a scroll or other mutation; a mutation may only interrupt one of equal or lower
 * priority.
 */
enum class MutatePriority { Default, UserInput, PreventUserInput }

typealias JobPriority = MutatePriority
