// Stand-in for the 3DS2 challenge outcome.
package challenge

enum class ChallengeResult { Succeeded, Failed, Canceled, TimedOut }
