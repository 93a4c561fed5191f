// Stand-in for the 3DS2 challenge pieces: the action handler and the transaction timer.
package challenge

interface ChallengeActionHandler

interface TransactionTimer
