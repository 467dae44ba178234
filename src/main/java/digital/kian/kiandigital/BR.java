package digital.kian.kiandigital;

// The data-binding variable ids that the code sets (the data-binding plugin generates this class).
// item and viewModel keep the values MyActivityDetailsActivity passes as literals (53, 100).
public class BR {
  public static final int _all = 0;
  public static final int item = 53;
  public static final int listener = 60;
  public static final int position = 72;
  public static final int viewModel = 100;
}
