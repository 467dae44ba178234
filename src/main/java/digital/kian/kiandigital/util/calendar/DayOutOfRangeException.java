package digital.kian.kiandigital.util.calendar;

/**
 * Exception to be thrown when values out of calendar range are set
 */

public class DayOutOfRangeException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public DayOutOfRangeException() {
        super();
    }

    public DayOutOfRangeException(String message) {
        super(message);
    }
}
