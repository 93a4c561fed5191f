// Stand-in for Material Components' text field views.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class TextInputLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/**
 * Extends EditText directly, whereas Material's TextInputEditText extends AppCompatEditText.
 */
class TextInputEditText(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
