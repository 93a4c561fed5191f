// Stand-in for the Flutter activity binding handed to activity-aware plugins.
package activity

interface ActivityBinding
