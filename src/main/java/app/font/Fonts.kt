package app.font

import android.graphics.Typeface

/** A font family by name; the generic families are the platform's own. */
class FontFamily(val name: String) {
    val isGeneric: Boolean
        get() = name in GENERIC

    companion object {
        private val GENERIC = setOf("sans-serif", "serif", "monospace", "cursive")
    }
}

/** A font weight from 1 to 1000; 400 is normal, 700 bold. */
class FontWeight(val weight: Int)

/** 0 normal, 1 italic. */
class FontStyle(val value: Int)

/** Which of bold (1) and italic (2) may be faked when the font lacks them. */
class FontSynthesis(val value: Int)

/** A resolved typeface. */
sealed class TypefaceResult {
    abstract val value: Any
}

/** A typeface that never changes: a platform family's. */
class ImmutableTypefaceResult(override val value: Any) : TypefaceResult()

/** A typeface of a family the app loads itself; it may be replaced once the font is loaded. */
class LoadedTypefaceResult(override var value: Any) : TypefaceResult()

class FontFamilyResolverImpl {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult {
        val bold = weight.weight >= 600 && (synthesis and 1) != 0
        val italic = style == 1 && (synthesis and 2) != 0
        val platformStyle = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
        val typeface = Typeface.create(family?.name, platformStyle)
        return if (family == null || family.isGeneric) ImmutableTypefaceResult(typeface) else LoadedTypefaceResult(typeface)
    }
}
