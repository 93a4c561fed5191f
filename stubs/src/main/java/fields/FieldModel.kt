// Stand-in for an outside modifier type of an animated visibility.
package fields

interface FieldModel
