/*
 * Contract for types that expose a string name through name().
 */
package app.json;

public interface Named {
	String name();
}
