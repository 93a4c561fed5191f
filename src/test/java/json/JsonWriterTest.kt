/*
 * Checks the JSON text that JsonObject and JsonArray write under different writer options: the
 * defaults, skipping null object members, and quote policies that leave some strings bare.
 * options() builds one JsonWriterOptions with the same quote policy for keys and values plus the
 * standard escaper.
 */
package json

import escaping.QuoteChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonWriterTest {
    private fun options(skipNulls: Boolean, policy: QuotePolicy) = JsonWriterOptions().apply {
        this.skipNulls = skipNulls
        keyQuotePolicy = policy
        valueQuotePolicy = policy
        escaper = JsonStrings.ESCAPER
    }

    @Test
    fun writesMapsAndListsWithDefaultOptions() {
        assertSame(JsonWriterOptions.DEFAULT, JsonSerializer.DEFAULT_OPTIONS)
        val list = JsonArray().apply { add(1); add(null); add(true); add("\u2028") }
        val map = linkedMapOf<Any, Any?>("a" to "x\"y\\\n", "n" to null, "l" to list, 7 to intArrayOf(1, 2))
        assertEquals(
            """{"a":"x\"y\\\n","n":null,"l":[1,null,true,"\u2028"],"7":[1,2]}""",
            JsonObject.toJson(map, JsonSerializer.DEFAULT_OPTIONS),
        )
        assertEquals("""{"k":[]}""", JsonObject().apply { put("k", JsonArray()) }.toJson())
    }

    @Test
    fun skipNullsDropsObjectMembersButKeepsArrayNulls() {
        val skip = options(true, JsonStrings.DEFAULT_QUOTE_POLICY)
        // Null members are dropped wherever they sit, including last, without leaving a stray
        // comma, while nulls inside a list stay.
        val map = linkedMapOf<Any, Any?>("n" to null, "a" to 1, "l" to listOf(null, "b"), "m" to null)
        assertEquals("""{"a":1,"l":[null,"b"]}""", JsonObject.toJson(map, skip))
        assertEquals("{}", JsonObject.toJson(mapOf("n" to null), skip))
        // A null root still writes the text null even with skipping on.
        assertEquals("null", JsonObject.toJson(null, skip))
    }

    @Test
    fun quotePolicyLeavesPlainTextBareAndQuotesTheRest() {
        // Under this checker word stays bare. true, the empty string, the comma, the tab, the
        // numeric 12 and the backslash each force quotes.
        val bare = options(false, QuoteChecker(15, true))
        val map = linkedMapOf<Any, Any?>(
            "key" to "word", "t" to "true", "e" to "", "d" to "a,b", "u" to "a\tb", "num" to "12", "b" to "a\\b",
        )
        assertEquals(
            """{key:word,t:"true",e:"",d:"a,b",u:"a\tb",num:"12",b:"a\\b"}""",
            JsonObject.toJson(map, bare),
        )
        // Only the selected rules quote: delimiters alone here.
        val delimitersOnly = options(false, QuoteChecker(QuoteChecker.DELIMITER, true))
        // With only the delimiter rule, true and the empty string are written bare, so the array
        // shows an empty slot between two commas.
        val list = JsonArray().apply { add("true"); add(""); add("a:b") }
        assertEquals("[true,,\"a:b\"]", list.toJson(delimitersOnly))
        // NaN counts as a literal but the partial nul does not; a single quote counts as a
        // delimiter and a space is not unsafe.
        assertTrue(JsonStrings.isLiteral("NaN"))
        assertFalse(JsonStrings.isLiteral("nul"))
        assertTrue(JsonStrings.isDelimiter('\''))
        assertFalse(JsonStrings.isUnsafeChar(' '))
    }
}
