/*
 * A section's title as a value, equal when the titles are.
 */
package app.content

data class SectionContent(val title: String)
