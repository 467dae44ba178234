package digital.kian.kiandigital.util.calendar;

/**
 * Exception to be thrown when values out of calendar range are set
 */

public class YearOutOfRangeException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public YearOutOfRangeException() {
        super();
    }

    public YearOutOfRangeException(String message) {
        super(message);
    }
}
