package payments.wallet

/** When a payment intent's funds are captured. */
typealias CaptureMethod = stripemodel.CaptureMethod
