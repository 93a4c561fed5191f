// Stand-in for the image library's loader: images are recorded by URL, never fetched.
package kc

class s_2
