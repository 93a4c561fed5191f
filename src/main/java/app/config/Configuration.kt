package app.config

// The key a component is registered under.
class Configuration(val name: String)
