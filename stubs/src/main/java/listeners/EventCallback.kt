// Stand-in for an event callback marker.
package listeners

interface EventCallback
