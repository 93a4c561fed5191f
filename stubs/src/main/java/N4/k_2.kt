// Stand-in: the social SDK's file-ready callback under its obfuscated name.
package N4

typealias k_2 = download.FileReadyCallback
