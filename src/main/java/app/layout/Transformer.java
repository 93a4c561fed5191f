/*
 * Single-method contract mapping a field value plus its error to a new field value.
 */
package app.layout;

import fields.FieldError;
import fields.FieldValue;

public interface Transformer {
    FieldValue apply(FieldValue fieldValue, FieldError fieldError);
}
