// Stand-in for the reCAPTCHA SDK's action name.
package com.google.android.recaptcha

class RecaptchaAction(val action: String)
