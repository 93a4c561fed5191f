/*
 * Bundles several unrelated services behind one class whose `kind` value picks the behaviour of
 * `equals` and `toString`. It maps subtitle MIME types to a numeric value, a parser object and a
 * support check, and the three use the same eight types. It checks a certificate chain against
 * given roots with the PKIX builder. It turns a wallet payment JSON payload into a
 * `CardPaymentResult` via `createCardRequest`. It also uploads a capped batch of crash reports,
 * Base64-encodes Java-serialized lists and reads the cached settings config under a lock.
 */
package app.wallet

import android.util.Base64
import app.dispatch2.SortComparator
import appsettings.AppSettingsStore
import appsettings.DataRestrictions
import appsettings.ReportFileFilter
import appsettings.SettingsConfig
import callbacks.ReportCallback
import config.HelperSettings
import core.SdkCore
import instrument.ReportUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.security.KeyStore
import java.security.cert.CertPathBuilder
import java.security.cert.CertStore
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate
import java.util.Locale
import mp4vtt.Mp4VttSubtitleParser
import org.json.JSONArray
import org.json.JSONObject
import parser.TokenParser
import payments.wallet.CardInfo
import payments.wallet.CardPaymentResult
import payments.wallet.CardType
import payments.wallet.PaymentData
import payments.wallet.PaymentRequest
import payments.wallet.PaymentToken
import payments.wallet.PostalAddress
import payments.wallet.ShippingContact
import pgs.PgsSubtitleParser
import state.EmptyState
import state.StateRegistry
import util.ParseUtils
import webvtt.WebVttSubtitleParser

/**
 * `kind` is fixed at construction and read only by `equals` and `toString`; the secondary
 * constructors set it to 25 or 18.
 */
class SupportHelper(@JvmField val kind: Int
) : J.b_2,
    U1.b_2,
    O0.y_2,
    com.google.android.gms.common.internal.t_2,
    S7.B_2,
    c3.k_2 {

    /**
     * The settings argument is not read; the instance always gets kind 25.
     */
    constructor(settings: HelperSettings) : this(25)

    constructor() : this(18) {
        // Reads the shared state defaults; the values are not kept.
        val defaultState = StateRegistry.defaultState
        val emptyState = EmptyState.DEFAULT
    }

    override fun run() {}

    companion object {
        /**
         * Shared nullable slot that starts null; nothing in this class assigns it.
         */
        @JvmField
        var instance: SupportHelper? = null

        /**
         * Treats the first element of `googlePayPem` as the target certificate and the whole list
         * as the pool the chain is built from, with `rootCerts` as trust anchors. It returns
         * normally when a path is found and throws otherwise. An empty `googlePayPem` fails at
         * index 0, and an empty `rootCerts` makes `PKIXBuilderParameters` throw because the key
         * store has no trusted entries.
         */
        @JvmStatic
        fun validateCertPath(
            googlePayPem: List<X509Certificate>,
            rootCerts: ArrayList<X509Certificate>
        ) {
            val googlePayChain = ParseUtils.toLinkedList(googlePayPem)

            // Create keyStore containing trusted certificates
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with null arguments makes an empty in-memory store; `setCertificateEntry`
            // would throw on a store that was never loaded.
            trustStore.load(null, null)

            for ((index, cert) in rootCerts.withIndex()) {
                // Each root gets a distinct alias (ca_0, ca_1, …), so no entry replaces another.
                // `Locale.ROOT` keeps the digits ASCII.
                trustStore.setCertificateEntry(
                    "ca_%d".format(Locale.ROOT, index),
                    cert
                )
            }

            // Set the target certificate
            val selector = X509CertSelector()
            selector.certificate = googlePayChain[0]

            val pkixParams = PKIXBuilderParameters(trustStore, selector)
            // With revocation checking off, the build needs no CRL or OCSP data and checks only
            // signatures, validity and the path to an anchor.
            pkixParams.isRevocationEnabled = false

            // Certificate Store for Intermediate Certificate
            // Used as the bag of certificates to form the chain
            val intermediateStore = CollectionCertStoreParameters(googlePayChain)
            // The builder draws intermediates from this collection, which also holds the target
            // itself.
            pkixParams.addCertStore(CertStore.getInstance("Collection", intermediateStore))

            // Build and verify chain -- An exception is raised when the chain cannot be built
            val builder = CertPathBuilder.getInstance("PKIX")

            builder.build(pkixParams)
        }

        /**
         * The `helper` argument is not read; the card is always wrapped with `CardType.Card`.
         */
        @JvmStatic
        fun createCardRequest(
            helper: SupportHelper,
            card: CardInfo,
            paymentRequest: PaymentRequest?
        ): CardPaymentResult {
            return CardPaymentResult(
                CardType.Card,
                card,
                paymentRequest = paymentRequest
            )
        }


        /**
         * Skips all work when data is restricted, and a missing report directory yields an empty
         * list. Each filtered file is parsed, invalid ones are dropped, and the rest are sorted.
         * Only the first five go into the JSON array, but the callback receives the full sorted
         * list.
         */
        @JvmStatic
        fun uploadCrashReports() {

            if (DataRestrictions.isRestricted()) return

            val crashDir = ReportUtils.getReportDirectory()
            val crashReports = crashDir?.listFiles(ReportFileFilter(1)).orEmpty()
            val parsed = crashReports.map { androidx.datastore.preferences.protobuf.k0_2.h0(it) }
            val crashReportList = parsed.filter { it.isValid() }.sortedWith(SortComparator(25))
            val jsonArray = JSONArray()
            // `minOf` caps the count: with 8 valid reports, indices 0 to 4 are sent.
            for (i in 0 until minOf(crashReportList.size, 5)) {
                jsonArray.put(crashReportList[i])
            }
            ReportUtils.sendReports("crash_reports", jsonArray, ReportCallback(1, crashReportList))
        }
    }


    /**
     * Returns 1 or 2 for each supported MIME type and throws for any other type. For example,
     * "text/vtt" gives 1 and "application/pgs" gives 2.
     */
    override fun d(format: a2.n_2): Int {
        return when (format.n) {
            "text/vtt" -> 1

            "application/ttml+xml" -> 1

            "text/x-ssa" -> 1

            "application/x-mp4-vtt" -> 2

            "application/x-quicktime-tx3g" -> 2

            "application/x-subrip" -> 1

            "application/dvbsubs" -> 2

            "application/pgs" -> 2

            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.n}")
        }
    }

    override fun a(
        value: Long,
        density: V0.b_2
    ): Float {
        return 0.0f
    }

    override fun b(result: com.google.android.gms.common.api.s_2?): Any? {
        return null
    }

    /**
     * Builds a new parser on every call. Some constructors take `format.q`, and an unknown type
     * throws, as in `d`.
     */
    override fun g(format: a2.n_2): c3.m_2? {
        return when (format.n) {
            "text/vtt" -> WebVttSubtitleParser(19)

            "application/ttml+xml" -> i3.e_2()

            "text/x-ssa" -> g3.a_2(format.q)

            "application/x-mp4-vtt" -> Mp4VttSubtitleParser(24)

            "application/x-quicktime-tx3g" -> j3.a_2(format.q)

            "application/x-subrip" -> h3.a_2()

            "application/dvbsubs" -> e3.h_2(format.q)

            "application/pgs" -> PgsSubtitleParser(25)

            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.n}")
        }
    }

    /**
     * True for exactly the eight types that `d` and `g` accept, so checking here first avoids
     * their exception.
     */
    override fun i(format: a2.n_2): Boolean {
        return format.n == "text/x-ssa"
                || format.n == "text/vtt"
                || format.n == "application/x-mp4-vtt"
                || format.n == "application/x-subrip"
                || format.n == "application/x-quicktime-tx3g"
                || format.n == "application/pgs"
                || format.n == "application/dvbsubs"
                || format.n == "application/ttml+xml"
    }

    /**
     * Extracts card data from a Google Pay payment data object
     *
     * @param googlePayPaymentData the Google Pay payload that holds the "paymentMethodData" field.
     *
     * @return A [CardPaymentResult] object
     */
    fun parsePaymentData(googlePayPaymentData: JSONObject): CardPaymentResult {
        // `getJSONObject`/`getString` throw `JSONException` when "paymentMethodData", its
        // "tokenizationData.token" or "info" is missing, so those fields are required. The token
        // is itself a JSON string and is parsed a second time.
        val details =
            googlePayPaymentData.getJSONObject("paymentMethodData")
        val tokenizationData = details.getJSONObject("tokenizationData").getString("token")
        val paymentToken: PaymentToken? = TokenParser.parse(JSONObject(tokenizationData))
        val info = details.getJSONObject("info")
        var postalAddress: PostalAddress? = null
        // The billing address is optional; without it `postalAddress` stays null.
        val billingAddress = info.optJSONObject("billingAddress")
        if (billingAddress != null) {
            val address: String? = ParseUtils.optStringOrNull("address1", billingAddress)
            val address2: String? = ParseUtils.optStringOrNull("address2", billingAddress)
            val locality: String? = ParseUtils.optStringOrNull("locality", billingAddress)
            val administrativeArea: String? = ParseUtils.optStringOrNull("administrativeArea", billingAddress)
            val countryCode: String? = ParseUtils.optStringOrNull("countryCode", billingAddress)
            val postalCode: String? = ParseUtils.optStringOrNull("postalCode", billingAddress)

            postalAddress = PostalAddress(
                locality, countryCode, address, address2, postalCode, administrativeArea
            )
        }
        // Name and phone are read from the billing address, while email comes from the top-level
        // payload.
        val name: String? = ParseUtils.optStringOrNull("name", billingAddress)
        val email: String? = ParseUtils.optStringOrNull("email", googlePayPaymentData)
        val billingPhone: String? = ParseUtils.optStringOrNull("phoneNumber", billingAddress)

        var shippingContact: ShippingContact? = null
        // The shipping address sits at the top level of the payload, not under "info".
        val shippingAddress = googlePayPaymentData.optJSONObject("shippingAddress")

        if (shippingAddress != null) {
            val address: String? = ParseUtils.optStringOrNull("address1", shippingAddress)
            val address2: String? = ParseUtils.optStringOrNull("address2", shippingAddress)
            val postalCode: String? = ParseUtils.optStringOrNull("postalCode", shippingAddress)
            val locality: String? = ParseUtils.optStringOrNull("locality", shippingAddress)
            val administrativeArea: String? = ParseUtils.optStringOrNull("administrativeArea", shippingAddress)
            val countryCode: String? = ParseUtils.optStringOrNull("countryCode", shippingAddress)
            val shippingAddr = PostalAddress(
                locality,
                countryCode,
                address, address2,
                postalCode,
                administrativeArea
            )
            val shippingName: String? = ParseUtils.optStringOrNull("name", shippingAddress)
            val shippingPhone: String? = ParseUtils.optStringOrNull("phoneNumber", shippingAddress)
            shippingContact = ShippingContact(shippingAddr, shippingName, shippingPhone)
        }
        val paymentData = PaymentData(
            paymentToken, postalAddress, name, email, billingPhone,
            shippingContact
        )
        // Falls back to an empty id when the payload has no token.
        val tokenId = paymentData.paymentToken?.id ?: ""
        // Null when the token, wallet or type is absent, which leaves the tag set empty.
        val walletName =
            paymentData.paymentToken?.wallet?.type?.toString()

        //create a tag
        val tags = setOfNotNull(walletName)

        val cardInfo = CardInfo(tokenId = tokenId, tags = tags)
        // Only the billing address, email, name and phone go into the `PaymentRequest`.
        return createCardRequest(this, cardInfo,
            PaymentRequest(
                paymentData.billingAddress,
                paymentData.email,
                paymentData.name,
                paymentData.phone
            )
        )
    }


    /**
     * Uses Java serialization and then Base64 with `DEFAULT` flags, which inserts line breaks. A
     * null list serializes as a null reference. A non-serializable element raises an
     * `IOException`, which surfaces as a `RuntimeException`.
     */
    fun encodeToBase64(items: List<*>?): String {
        try {
            // Serialize the list
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(items)
            // Flushing pushes buffered block data into the byte stream before `toByteArray` copies
            // it.
            objectOutputStream.flush()

            // Convert the serialized object to a byte array
            val byteArray = byteArrayOutputStream.toByteArray()

            // Encode the byte array to Base64
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * With kind 0, any two `SupportHelper` instances compare equal, whatever their kind. Other
     * kinds fall back to identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> this === other || (other != null && SupportHelper::class.java == other.javaClass)
            else -> super.equals(other)
        }
    }

    /**
     * Synchronized on this instance. It returns the default config when nothing is cached for the
     * current app id.
     */
    @Synchronized
    fun getConfig(): SettingsConfig {
        val settings = AppSettingsStore.getCached(SdkCore.getAppId())
        if (settings == null) {
            return SettingsConfig.getDefault()
        }
        return settings.config
    }


    /**
     * Kinds 0 and 7 return fixed labels; every other kind uses the default `Any.toString`.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "MemoryEagerGcSettings{}"
            7 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

}
