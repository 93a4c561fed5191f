/*
 * Another name for contract.ContentState; values pass between them without conversion.
 */
package app.details

typealias DetailsState = contract.ContentState
