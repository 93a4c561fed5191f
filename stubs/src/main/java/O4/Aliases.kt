// Stand-in: the social SDK's model spec and model under their obfuscated names.
package O4

typealias d_2 = model.ModelSpec
typealias b_2 = model.ModelBundle
