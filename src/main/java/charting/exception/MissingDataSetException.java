/*
 * Unchecked exception carrying one fixed message that tells the caller to create a drawing data
 * set first.
 */
package charting.exception;

public class MissingDataSetException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MissingDataSetException() {
        super("Have to create a new drawing set first. Call ChartData's createNewDrawingDataSet() method");
    }
}
