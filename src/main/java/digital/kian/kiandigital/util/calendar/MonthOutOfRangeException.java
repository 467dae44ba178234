package digital.kian.kiandigital.util.calendar;

/**
 * Exception to be thrown when values out of calendar range are set
 */

public class MonthOutOfRangeException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public MonthOutOfRangeException() {
        super();
    }

    public MonthOutOfRangeException(String message) {
        super(message);
    }
}
