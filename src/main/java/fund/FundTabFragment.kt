package fund

import androidx.fragment.app.Fragment

/**
 * The main screen's fund tab, shown in its action_container (MainActivity clears the back stack
 * when Back is pressed on it). Its content comes with the fund tab's screen.
 */
open class FundTabFragment : Fragment()
