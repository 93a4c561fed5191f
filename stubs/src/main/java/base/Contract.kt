// Stand-in for the auth library's marker interface of a reCAPTCHA-guarded call.
package base

interface Contract
