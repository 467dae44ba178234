/*
 * Looks up every toolbar view under the root and ties them to BaseViewModel in setViewModel; until
 * that call, no view reacts to the view model. Visibility uses showWhile for each flag, the back,
 * close and inbox icons follow values from the view model, and the title follows getToolbarTitle.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import digital.kian.kiandigital.R;
import digital.kian.kiandigital.databinding.BaseBinding;
import digital.kian.kiandigital.ui.base.BaseViewModel;

/**
 * global_toolbar bound to BaseViewModel's toolbar state: the title, and each button shown while its
 * flag is set. Back and close go back, chat and profile post their events; the menu button is left
 * to the screen that holds a menu.
 */
public class GlobalToolbarBinding extends BaseBinding {
  public final TextView buttonToolbarMenu;
  public final ImageView imageToolbarBack;
  public final ImageView imageToolbarLogo;
  public final TextView textToolbarTitle;
  public final TextView buttonToolbarHelp;
  public final ImageView imageToolbarNotifications;
  public final ImageView imageToolbarInbox;
  public final TextView buttonToolbarChat;
  public final TextView buttonToolbarProfile;
  public final TextView buttonToolbarSettings;
  public final ImageView imageToolbarClose;
  private BaseViewModel mViewModel;

  public GlobalToolbarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonToolbarMenu = root.findViewById(R.id.button_toolbar_menu);
    imageToolbarBack = root.findViewById(R.id.image_toolbar_back);
    imageToolbarLogo = root.findViewById(R.id.image_toolbar_logo);
    textToolbarTitle = root.findViewById(R.id.text_toolbar_title);
    buttonToolbarHelp = root.findViewById(R.id.button_toolbar_help);
    imageToolbarNotifications = root.findViewById(R.id.image_toolbar_notifications);
    imageToolbarInbox = root.findViewById(R.id.image_toolbar_inbox);
    buttonToolbarChat = root.findViewById(R.id.button_toolbar_chat);
    buttonToolbarProfile = root.findViewById(R.id.button_toolbar_profile);
    buttonToolbarSettings = root.findViewById(R.id.button_toolbar_settings);
    imageToolbarClose = root.findViewById(R.id.image_toolbar_close);
  }

  public void setViewModel(BaseViewModel viewModel) {
    mViewModel = viewModel;
    bind(viewModel.getToolbarTitle(), textToolbarTitle::setText);
    // showWhile pairs each flag with one view. Menu, logo, help, notifications, inbox and settings
    // get no listener here, so this binding drives only their visibility.
    showWhile(viewModel.getShowMenuValue(), buttonToolbarMenu);
    showWhile(viewModel.getShowBackArrowValue(), imageToolbarBack);
    showWhile(viewModel.getShowLogoValue(), imageToolbarLogo);
    showWhile(viewModel.getShowHelpValue(), buttonToolbarHelp);
    showWhile(viewModel.getShowNotificationsValue(), imageToolbarNotifications);
    showWhile(viewModel.getShowInboxValue(), imageToolbarInbox);
    showWhile(viewModel.getShowChatButtonValue(), buttonToolbarChat);
    showWhile(viewModel.getShowProfileValue(), buttonToolbarProfile);
    showWhile(viewModel.getShowSettingsValue(), buttonToolbarSettings);
    showWhile(viewModel.getShowCloseButtonValue(), imageToolbarClose);
    // Each value the view model gives is passed to setImageResource, so it has to be a drawable
    // resource id.
    bind(viewModel.backArrowIconValue(), imageToolbarBack::setImageResource);
    bind(viewModel.closeIconValue(), imageToolbarClose::setImageResource);
    bind(viewModel.inboxIconValue(), imageToolbarInbox::setImageResource);
    // One listener serves both back and close. It casts the clicked view's context to Activity, so
    // the toolbar has to be inflated with an Activity context, not an application or wrapper
    // context, or the click throws ClassCastException.
    View.OnClickListener back = v -> ((Activity) v.getContext()).onBackPressed();
    imageToolbarBack.setOnClickListener(back);
    imageToolbarClose.setOnClickListener(back);
    // Chat and profile only post events on the view model; what happens next is up to whatever
    // observes those events.
    buttonToolbarChat.setOnClickListener(v -> viewModel.postOpenChat());
    buttonToolbarProfile.setOnClickListener(v -> viewModel.postOpenProfile());
  }

  public BaseViewModel getViewModel() {
    return mViewModel;
  }
}
