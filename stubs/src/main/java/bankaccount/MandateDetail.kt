// Stand-in for the payment SDK's bank-account result that still needs a mandate.
package bankaccount

class MandateDetail
