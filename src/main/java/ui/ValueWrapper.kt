/*
 * Holds a single InsetsValues as a wrapper object.
 */
package ui

import app.layout.InsetsValues

class ValueWrapper(val value: InsetsValues)
