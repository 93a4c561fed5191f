// Stand-in for the financial-connections choice (option) item: its label, selection and action.
package choices

class ChoiceItem(val label: String, val selected: Boolean, val onClick: Function0<*>)
