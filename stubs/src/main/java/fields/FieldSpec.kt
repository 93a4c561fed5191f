// Stand-in for the payment SDK's form field identifiers of the address form.
package fields

enum class FieldSpec { NAME, CITY, COUNTRY, LINE1, LINE2, POSTAL_CODE, STATE, PHONE }
