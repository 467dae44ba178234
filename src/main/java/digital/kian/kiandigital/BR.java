package digital.kian.kiandigital;

// The data-binding variable ids that the code sets (the data-binding plugin generates this class).
public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int viewModel = 2;
}
