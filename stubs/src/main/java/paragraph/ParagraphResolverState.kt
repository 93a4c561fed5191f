// Stand-in name for the paragraph state that resolves fonts: the one such state, ParagraphIntrinsics.
package paragraph

typealias ParagraphResolverState = app.paragraph.ParagraphIntrinsics
