// Stand-in for the social-login SDK's exception.
package sdk

class EnumException(message: String?) : RuntimeException(message)
