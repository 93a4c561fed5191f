// Stand-in name for the Flutter host activity (host.HostActivity).
package zc

typealias c_2 = host.HostActivity
