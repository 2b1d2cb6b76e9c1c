/*
 * Declares a cloneable store of string values keyed by schema, table, column and name, read back
 * through a RecordCursor for all rows or for those matching a QueryFilter.
 */
package metadata.core.model;

import metadata.core.model.options.ColumnSpec;
import metadata.core.model.options.QueryFilter;

public interface RecordStore extends Cloneable {
    RecordCursor iterator() throws CalendarException;

    void insertRow(String schema, String table, String column, String name, String value, ColumnSpec columnSpec) throws CalendarException;

    RecordCursor selectRows(String schema, String table, QueryFilter queryFilter) throws CalendarException;
}
