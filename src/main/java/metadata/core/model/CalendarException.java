package metadata.core.model;

/**
 * Thrown by every RecordStore operation.
 */
public class CalendarException extends Exception {
}
