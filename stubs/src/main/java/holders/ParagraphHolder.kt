// Stand-in for the span iteration's holder of the paragraph being styled.
package holders

class ParagraphHolder(@JvmField val owner: Any?)
