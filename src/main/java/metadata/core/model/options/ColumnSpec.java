/*
 * Declares ColumnSpec, a public option class with no fields or methods.
 */
package metadata.core.model.options;

public class ColumnSpec {
}
