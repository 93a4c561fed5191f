// Stand-in for the SDK's event logger that drops every event.
package logging

class NoopEventLogger
