// Stand-in name for the SDK's text value: style.TextSpec.
package text

typealias TextSpec = style.TextSpec
