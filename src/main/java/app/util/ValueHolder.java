/*
 * Generic class with type parameter T and no fields or methods.
 */
package app.util;

public class ValueHolder<T> {
}
