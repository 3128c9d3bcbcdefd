/*
 * Declares a model class with no fields, methods or behaviour.
 */
package app.suggest.model;

public class EmptyModel {
}
