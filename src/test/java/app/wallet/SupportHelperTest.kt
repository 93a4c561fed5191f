/*
 * Exercises SupportHelper under Robolectric in six areas: certificate path validation, wallet
 * payment JSON parsing, per-MIME subtitle handling, crash-log upload, Base64 serialization and
 * settings lookup. Several tests first set global state, namely ReportUtils.folder,
 * DataRestrictions.restricted, SdkCore.currentAppId and AppSettingsStore, and the helper reads it
 * during the call. Those assignments therefore have to come before each call.
 */
package app.wallet

import a2.n_2
import appsettings.AppSettings
import appsettings.AppSettingsStore
import appsettings.DataRestrictions
import appsettings.SettingsConfig
import core.SdkCore
import instrument.ReportUtils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.wallet.CardInfo
import payments.wallet.CardPaymentResult
import payments.wallet.CardType
import payments.wallet.PaymentRequest
import payments.wallet.PostalAddress
import java.io.ByteArrayInputStream
import java.io.File
import java.io.ObjectInputStream
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SupportHelperTest {
    /**
     * TemporaryFolder creates a directory before each test and deletes it afterwards, so the
     * crash-log test starts from an empty folder.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Fixed PEM blocks parsed by cert(). The test expects leafPem to validate when rootPem is
     * among the anchors, and to be rejected when otherRootPem is the only anchor.
     */
    private val rootPem = """
-----BEGIN CERTIFICATE-----
MIIBkDCCATWgAwIBAgIUBbOfXRJYkus2GPuOzEqrSZGw/wswCgYIKoZIzj0EAwIw
FDESMBAGA1UEAwwJVGVzdCBSb290MCAXDTI2MTIxNjExMTYzMloYDzIxMjYxMTIy
MTExNjMyWjAUMRIwEAYDVQQDDAlUZXN0IFJvb3QwWTATBgcqhkjOPQIBBggqhkjO
PQMBBwNCAASl53iwgtMvaXVi3Evlh7KE7FF2+c+/EGYAXllNbJWtqYj635++Q3BJ
otQ42bv8CibvK1vgcKdg/ae7aarsZGCio2MwYTAdBgNVHQ4EFgQUdbSp8vW5mad4
eK7nLnsZQwE2t6wwHwYDVR0jBBgwFoAUdbSp8vW5mad4eK7nLnsZQwE2t6wwDwYD
VR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAgQwCgYIKoZIzj0EAwIDSQAwRgIh
ANme8kFMpW+uh1H8r5gbSZbA1dmIOOZr8DFiZ0zcXuLkAiEAlGvaE0BQWE1q+8tO
plpVLCnOuottQ3Ou3Ua0HP8pyls=
-----END CERTIFICATE-----
"""
    private val otherRootPem = """
-----BEGIN CERTIFICATE-----
MIIBkTCCATegAwIBAgIUX4XsGNBPCH0q2cio1SHFCAoo5KEwCgYIKoZIzj0EAwIw
FTETMBEGA1UEAwwKT3RoZXIgUm9vdDAgFw0yNjEyMTYxMTE2MzJaGA8yMTI2MTEy
MjExMTYzMlowFTETMBEGA1UEAwwKT3RoZXIgUm9vdDBZMBMGByqGSM49AgEGCCqG
SM49AwEHA0IABPTTwHSJdvS7GFDFhH2AFdRRe1KU3cH48N0t0NwAjC5qSvdU/MrJ
2NnxWvXqr+P2+WoFxWDBBfMOiV/Pnp2ZuU2jYzBhMB0GA1UdDgQWBBQszG9/fUKh
55jVqElRYqzwStIdfjAfBgNVHSMEGDAWgBQszG9/fUKh55jVqElRYqzwStIdfjAP
BgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwICBDAKBggqhkjOPQQDAgNIADBF
AiBIGQOMFhuJnuSj/BeS3lQ/F/K4jEwmnAFaZFobYoM31wIhAMeRKa5UEbAiwLB9
IOJtHekZAVNJWEx2vthbmPSVUvMA
-----END CERTIFICATE-----
"""
    private val leafPem = """
-----BEGIN CERTIFICATE-----
MIIBezCCASGgAwIBAgIUVVCoyRKcqec8RiDl9DMRL0VGXeowCgYIKoZIzj0EAwIw
FDESMBAGA1UEAwwJVGVzdCBSb290MCAXDTI2MTIxNjExMTYzMloYDzIxMjYxMTIy
MTExNjMyWjAWMRQwEgYDVQQDDAtTaWduaW5nIEtleTBZMBMGByqGSM49AgEGCCqG
SM49AwEHA0IABO3rQZ+jKIrnzoKxl985BCTGJsHO0N9ljAvtXUjx62PO4veyszis
7U6ya1OqFl7fr0kqm0SYjCkLkyNu1bZxiP+jTTBLMAkGA1UdEwQCMAAwHQYDVR0O
BBYEFNlzUP+SSfeW25DXnM2GFtJ/jFMrMB8GA1UdIwQYMBaAFHW0qfL1uZmneHiu
5y57GUMBNresMAoGCCqGSM49BAMCA0gAMEUCIQDnceWlGXj8NgMUs2cR7qM393lF
aob7tArbOmcbfaSCdwIgXM2GUqVEcriGYQYfREe50qZGrUTVd9e2mtOC8a906rg=
-----END CERTIFICATE-----
"""

    /**
     * Parses one PEM block into an X509Certificate; trimIndent also drops the blank first and last
     * lines of the raw string.
     */
    private fun cert(pem: String) =
        CertificateFactory.getInstance("X.509").generateCertificate(pem.trimIndent().byteInputStream()) as X509Certificate

    @Test
    fun certificateChainMustReachARoot() {
        // Passes even though otherRootPem is listed first, so validation searches all anchors
        // instead of using the first.
        SupportHelper.validateCertPath(listOf(cert(leafPem)), arrayListOf(cert(otherRootPem), cert(rootPem)))
        try {
            // With no matching anchor the path builder throws CertPathBuilderException, caught
            // below; reaching fail() means the chain was accepted.
            SupportHelper.validateCertPath(listOf(cert(leafPem)), arrayListOf(cert(otherRootPem)))
            fail()
        } catch (expected: CertPathBuilderException) {
        }
    }

    @Test
    fun walletJsonBecomesCardParams() {
        // The token object is stored as a JSON string inside tokenizationData, so the parser must
        // parse it again to read id and tokenization_method.
        val token = JSONObject().put("id", "tok_1").put("card", JSONObject().put("tokenization_method", "android_pay"))
        // The billing address supplies both the postal fields and the name and phone number.
        val billing = JSONObject().put("name", "Jo").put("address1", "1 Main").put("locality", "Town")
            .put("countryCode", "US").put("postalCode", "12345").put("administrativeArea", "CA").put("phoneNumber", "555")
        fun data(info: JSONObject) = JSONObject().put("email", "jo@example.com").put(
            "paymentMethodData",
            JSONObject().put("tokenizationData", JSONObject().put("token", token.toString())).put("info", info)
        )
        val result = SupportHelper(0).parsePaymentData(data(JSONObject().put("billingAddress", billing)))
        // PostalAddress takes locality, countryCode, address1, null, postalCode and
        // administrativeArea in that order. Name and phoneNumber go on PaymentRequest after the
        // email.
        assertEquals(
            CardPaymentResult(
                CardType.Card, CardInfo("tok_1", setOf("android_pay")),
                PaymentRequest(PostalAddress("Town", "US", "1 Main", null, "12345", "CA"), "jo@example.com", "Jo", "555")
            ),
            result
        )
        // Without a billing address, name and phone are simply absent.
        val bare = SupportHelper(0).parsePaymentData(data(JSONObject()))
        assertEquals(PaymentRequest(null, "jo@example.com", null, null), bare.paymentRequest)
    }

    @Test
    fun subtitleParserPerMimeType() {
        val helper = SupportHelper(0)
        // Each MIME type maps to the number and parser class the loop expects for it; text/plain
        // is outside the table.
        val expected = mapOf(
            "text/vtt" to (1 to webvtt.WebVttSubtitleParser::class), "application/ttml+xml" to (1 to i3.e_2::class),
            "text/x-ssa" to (1 to g3.a_2::class), "application/x-mp4-vtt" to (2 to mp4vtt.Mp4VttSubtitleParser::class),
            "application/x-quicktime-tx3g" to (2 to j3.a_2::class), "application/x-subrip" to (1 to h3.a_2::class),
            "application/dvbsubs" to (2 to e3.h_2::class), "application/pgs" to (2 to pgs.PgsSubtitleParser::class)
        )
        for ((mime, pair) in expected) {
            // The format is built from the MIME type alone, and the type is passed as the
            // assertion message so a failure names the type.
            val format = n_2(mime)
            assertTrue(mime, helper.i(format))
            assertEquals(mime, pair.first, helper.d(format))
            assertEquals(mime, pair.second, helper.g(format)!!::class)
        }
        val unknown = n_2("text/plain")
        assertFalse(helper.i(unknown))
        // For a type outside the table, this call is expected to throw IllegalArgumentException.
        try {
            helper.g(unknown)
            fail()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun crashReportsUploadedNewestFirst() {
        // ReportUtils.folder is global state and must point at the temporary folder before any
        // upload runs.
        val dir = tmp.newFolder("instrument")
        ReportUtils.folder = dir
        // Seven valid crash logs are written in shuffled order, with timestamps 1 to 7.
        for (t in listOf(3L, 7L, 1L, 5L, 6L, 2L, 4L)) {
            File(dir, "crash_log_$t.json").writeText(JSONObject().put("timestamp", t).put("reason", "r$t").toString())
        }
        // Neither of these two files shows up in the payload: a crash log without a timestamp and
        // a file with a different prefix.
        File(dir, "crash_log_bad.json").writeText("{\"reason\":\"no time\"}")
        File(dir, "analysis_log_9.json").writeText("{\"timestamp\":9,\"reason\":\"other\"}")

        // While data is restricted, the upload queues nothing in the outbox.
        DataRestrictions.restricted = true
        SupportHelper.uploadCrashReports()
        assertTrue(ReportUtils.outbox.isEmpty())

        DataRestrictions.restricted = false
        SupportHelper.uploadCrashReports()
        // single() also asserts that exactly one message was queued.
        val sent = ReportUtils.outbox.single()
        val reports = JSONArray(sent.payload.getString("crash_reports"))
        // Each array entry is itself a JSON string, so it is parsed again. The payload keeps the
        // five newest, 7 down to 3, while the callback holds seven records.
        assertEquals(listOf(7L, 6L, 5L, 4L, 3L), (0 until reports.length()).map { JSONObject(reports.getString(it)).getLong("timestamp") })
        assertEquals(7, sent.callback.records.size)
    }

    @Test
    fun listEncodedAsBase64AndSettingsLookedUp() {
        // The ArrayList, null included, is Java-serialized and Base64-encoded. The MIME decoder
        // reverses this and also accepts output split into lines.
        val encoded = SupportHelper(0).encodeToBase64(arrayListOf("a", 1, null))
        val decoded = ObjectInputStream(ByteArrayInputStream(Base64.getMimeDecoder().decode(encoded))).readObject()
        assertEquals(listOf("a", 1, null), decoded)

        // getConfig looks up the settings stored under SdkCore.currentAppId. It returns the same
        // default instance until settings for that id are put in the store.
        SdkCore.currentAppId = "app-1"
        assertSame(SettingsConfig.getDefault(), SupportHelper(0).getConfig())
        val config = SettingsConfig(mapOf("k" to 1))
        AppSettingsStore.put("app-1", AppSettings(config))
        assertSame(config, SupportHelper(0).getConfig())
    }
}
