/*
 * Holds five integers and a type tag, filled in differently by each constructor: straight or
 * permuted from arguments, from theme values through a Context, or left at zero. Depending on the
 * constructor, the same fields act as colors, column positions or comparison operands. isValid,
 * matchesAlignment, computeMarginVertical and toString read them. parse turns a "Format:" header
 * line into an instance whose fields hold column positions.
 */
package app.subtitle

import app.payments.ui.MiscUtils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

import com.stripe.android.view.x1_2

import colors.AlphaColors
import util.Checks

class SubtitleStyle {
    /**
     * Set by the constructors: 3 for the five-Int one, the caller's value for the six-argument
     * one, 4 for the no-argument one and 2 for the Context one. toString treats 1 specially.
     */
    val type: Int
    var primaryColor: Int = 0
    var secondaryColor: Int = 0
    var marginLeft = 0
    var marginRight = 0
    var marginVertical = 0

    constructor(primaryColor: Int, secondaryColor: Int, left: Int, right: Int, vertical: Int) {
        type = 3
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        marginLeft = left
        marginRight = right
        marginVertical = vertical
    }

    /**
     * With type 1 the arguments map straight across and marginVertical is -1. With any other type
     * they are permuted. For example, (5, 0, 1, 9, 0) gives secondaryColor 9, marginLeft 0,
     * marginRight 1 and marginVertical 0 + 1 = 1.
     */
    constructor(primaryColor: Int, secondaryColor: Int, left: Int, right: Int, type: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) {
        this.type = type
        when (type) {
            1 -> {
                marginVertical = -1
                this.primaryColor = primaryColor
                this.secondaryColor = secondaryColor
                marginLeft = left
                marginRight = right
            }
            else -> {
                this.primaryColor = primaryColor
                this.secondaryColor = right
                marginLeft = secondaryColor
                marginRight = left
                marginVertical = secondaryColor + left
            }
        }
    }


    constructor() {
        // Every numeric field keeps its default of 0.
        type = 4
    }


    /**
     * Reads three theme values through x1_2, and any with alpha below 16 is replaced by the given
     * color resource. marginRight and marginVertical are then derived from primaryColor and
     * marginLeft by AlphaColors.withAlpha, using an integer read from resources.
     */
    constructor(context: Context) {
        type = 2
        val themeColors: x1_2 = x1_2(context)
        primaryColor = resolveColor(context, themeColors.b, 2131034794)
        secondaryColor = resolveColor(context, themeColors.c, 2131034810)
        marginLeft = resolveColor(context, themeColors.e, 2131034807)
        val id: Int = 2131296322
        marginRight = AlphaColors.withAlpha(primaryColor, context.resources.getInteger(id))
        marginVertical = AlphaColors.withAlpha(marginLeft, context.resources.getInteger(id))
    }

    // Each 3-bit group of primaryColor lists the accepted comparison results (greater, equal, less).
    val isValid: Boolean
        get() {
            // A group set to zero places no constraint. Example: with primaryColor = 2, only
            // "equal" is accepted in the first group, so marginRight = secondaryColor = 5 passes.
            // marginRight = 6 instead selects bit value 1, which is clear, so the result is false.
            if (primaryColor and 7 != 0 && (primaryColor and (if (marginRight > secondaryColor) 1 else if (marginRight == secondaryColor) 2 else 4) == 0)) {
                return false
            }
            // Bits 4 to 6 compare marginRight with marginLeft. Bits 8 to 10 and 12 to 14 do the
            // same for marginVertical against secondaryColor and marginLeft.
            if (primaryColor and 112 != 0 && (primaryColor and (if (marginRight > marginLeft) 16 else if (marginRight == marginLeft) 32 else 64) == 0)) {
                return false
            }
            if (primaryColor and 1792 != 0 && (primaryColor and (if (marginVertical > secondaryColor) 256 else if (marginVertical == secondaryColor) 512 else 1024) == 0)) {
                return false
            }
            if (primaryColor and 28672 != 0 && (primaryColor and (if (marginVertical > marginLeft) 4096 else if (marginVertical == marginLeft) 8192 else 16384) == 0)) {
                return false
            }
            return true
        }


    fun matchesAlignment(index: Int): Boolean {
        // For example, index 5 gives 5 % 3 * 3 = 6. Kotlin's % keeps the sign, so index -4 gives
        // -3.
        return index != -1 && marginLeft == index % 3 * 3
    }

    fun computeMarginVertical() {
        // Each division truncates: marginRight 95 and marginLeft 8 give 95 / 30 * 3 = 9 plus 8 / 3
        // = 2, so 11.
        marginVertical = marginRight / 30 * 3 + marginLeft / 3
    }

    companion object {


        @JvmStatic
        fun resolveColor(context: Context, color: Int, defaultColorRes: Int): Int {
            // An alpha below 16 counts as unset, so the resource color is used, for example when
            // alpha is 15.
            if (Color.alpha(color) < 16) {
                return context.getColor(defaultColorRes)
            }
            return color
        }

        @JvmStatic
        fun parse(formatLine: String): SubtitleStyle? {
            // The prefix is checked through Checks.checkArgument. The seven characters of
            // "Format:" are then cut off and the rest is split on commas.
            Checks.checkArgument(formatLine.startsWith("Format:"))
            val strings = TextUtils.split(formatLine.substring(7), ",")
            var start = -1
            var end = -1
            var text = -1
            var style = -1
            for (i in strings.indices) {
                // Spaces and control characters are trimmed before MiscUtils.toLowerCaseAscii.
                // Unknown names are ignored, and a repeated name keeps its last index.
                val column = MiscUtils.toLowerCaseAscii(strings[i].trim { it <= ' ' })
                when (column) {
                    "end" -> end = i
                    "text" -> text = i
                    "start" -> start = i
                    "style" -> style = i
                }
            }
            // Start, end and text columns are required, while style may be absent and stay -1. The
            // five-Int constructor is called, so the result has type 3. For example, "Format:
            // start,end,text" gives primaryColor 0, secondaryColor 1, marginLeft -1, marginRight 2
            // and marginVertical 3, the column count.
            return if (start != -1 && end != -1 && text != -1) {
                SubtitleStyle(start, end, style, text, strings.size)
            } else {
                null
            }
        }
    }

    override fun toString(): String {
        // An instance from the type 1 constructor with right = 4 prints "-1|4". Every other type
        // falls back to Object.toString.
        return when (type) {
            1 -> "$marginVertical|$marginRight"
            else -> super.toString()
        }
    }

}
