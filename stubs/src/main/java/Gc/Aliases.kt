// Stand-in names for the Flutter activity-aware interface and activity binding (one class each, in activity).
package Gc

typealias ActivityAware = activity.ActivityAttachable
typealias ActivityPluginBinding = activity.ActivityBinding
