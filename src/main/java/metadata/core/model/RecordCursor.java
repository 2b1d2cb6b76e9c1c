package metadata.core.model;

import java.util.Iterator;

/**
 * What a RecordStore's reads return.
 */
public interface RecordCursor extends Iterator {
}
