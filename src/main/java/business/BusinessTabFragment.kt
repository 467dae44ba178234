package business

import androidx.fragment.app.Fragment

/**
 * The main screen's business tab, shown in its action_container (MainActivity clears the back stack
 * when Back is pressed on it). Its content comes with the business tab's screen.
 */
open class BusinessTabFragment : Fragment()
