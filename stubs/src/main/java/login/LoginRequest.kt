// Stand-in for the social-login plugin's pending login request: the channel result it answers.
package login

import channel.MethodResult

class LoginRequest(@JvmField val reply: MethodResult)
