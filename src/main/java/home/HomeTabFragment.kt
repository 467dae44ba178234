package home

import androidx.fragment.app.Fragment

/**
 * The main screen's home tab, shown in its action_container (MainActivity clears the back stack
 * when Back is pressed on it). Its content comes with the home tab's screen.
 */
open class HomeTabFragment : Fragment()
