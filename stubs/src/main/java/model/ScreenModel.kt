// Stand-in for a screen's model.
package model

class ScreenModel
