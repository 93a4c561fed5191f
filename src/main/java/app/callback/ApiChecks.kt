package app.callback

/** The entries an account must hold before a call may use it. */
class ApiChecks(vararg val required: String)
