package payments.wallet

/** When a payment intent's funds are captured. */
enum class CaptureMethod { Automatic, AutomaticAsync, Manual }
