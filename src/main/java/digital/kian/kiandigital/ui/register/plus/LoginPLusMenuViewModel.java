/*
 * Backs the Plus login menu: it holds observable loading and visibility flags and turns each menu
 * choice into a navigation action. Each open method wraps one Navigator call in a small handler
 * and sends it through the base class activity action channel. The navigation runs only when the
 * receiver invokes the handler with a FragmentActivity. startPlusRegistration also sets the
 * trigger event before sending its handler.
 */
package digital.kian.kiandigital.ui.register.plus;

import app.client.core.ui.navigation.Navigator;
import digital.kian.kiandigital.util.livedata.MutableLiveEvent;
import digital.kian.kiandigital.util.livedata.ObservableValue;

import digital.kian.kiandigital.ui.base.BaseViewModel;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginPLusMenuViewModel extends BaseViewModel {
   public final Navigator navigator;
   /**
    * Starts false and is changed here only by showLoading, which never resets it.
    */
   public final ObservableValue<Boolean> loading = new ObservableValue(false);
   /**
    * Set to true right before the registration handler is sent.
    */
   public final MutableLiveEvent<Boolean> trigger = new MutableLiveEvent();
   /**
    * Starts false; this class exposes it but never changes it.
    */
   public final ObservableValue<Boolean> visible;

   public LoginPLusMenuViewModel(Navigator navigator) {
      super();
      this.navigator = navigator;
      this.visible = new ObservableValue(false);
   }

   public final ObservableValue<Boolean> getLoading() {
      return this.loading;
   }

   public final ObservableValue<Boolean> getVisible() {
      return this.visible;
   }

   public final void showLoading() {
      this.loading.setValue(true);
   }

   public final void openSecondOption() {
      LoginPLusMenuViewModel.SecondOptionHandler handler = new LoginPLusMenuViewModel.SecondOptionHandler();
      this.getActivityActions().send(handler);
   }

   public final void openThirdOption() {
      LoginPLusMenuViewModel.ThirdOptionHandler handler = new LoginPLusMenuViewModel.ThirdOptionHandler();
      this.getActivityActions().send(handler);
   }

   public final void openFourthOption() {
      LoginPLusMenuViewModel.FourthOptionHandler handler = new LoginPLusMenuViewModel.FourthOptionHandler();
      this.getActivityActions().send(handler);
   }

   public final void startPlusRegistration() {
      this.trigger.setValue(true);
      LoginPLusMenuViewModel.RegisterHandler handler = new LoginPLusMenuViewModel.RegisterHandler();
      this.getActivityActions().send(handler);
   }

   /**
    * Invoked with the activity as a plain Object, it casts that to FragmentActivity, calls
    * handleItem, and returns Unit as Function1 requires.
    */
   private final class RegisterHandler extends Lambda implements Function1 {
      public final void handleItem(FragmentActivity activity) {
         LoginPLusMenuViewModel.this.navigator.openPlusRegistration(activity);
      }

      @Override
      public Object invoke(Object activity) {
         this.handleItem((FragmentActivity)activity);
         return Unit.INSTANCE;
      }

      /**
       * The argument 1 is the lambda's arity, matching invoke's single parameter.
       */
      RegisterHandler() {
         super(1);
      }
   }

   /**
    * Same shape as RegisterHandler, routing to the navigator's fourth option.
    */
   private final class FourthOptionHandler extends Lambda implements Function1 {
      public final void handleItem(FragmentActivity activity) {
         LoginPLusMenuViewModel.this.navigator.openFourthOption(activity);
      }

      @Override
      public Object invoke(Object activity) {
         this.handleItem((FragmentActivity)activity);
         return Unit.INSTANCE;
      }

      FourthOptionHandler() {
         super(1);
      }
   }

   /**
    * Same shape as RegisterHandler, routing to the navigator's third option.
    */
   private final class ThirdOptionHandler extends Lambda implements Function1 {
      public final void handleItem(FragmentActivity activity) {
         LoginPLusMenuViewModel.this.navigator.openThirdOption(activity);
      }

      @Override
      public Object invoke(Object activity) {
         this.handleItem((FragmentActivity)activity);
         return Unit.INSTANCE;
      }

      ThirdOptionHandler() {
         super(1);
      }
   }

   /**
    * Same shape as RegisterHandler, routing to the navigator's second option.
    */
   private final class SecondOptionHandler extends Lambda implements Function1 {
      public final void handleItem(FragmentActivity activity) {
         LoginPLusMenuViewModel.this.navigator.openSecondOption(activity);
      }

      @Override
      public Object invoke(Object activity) {
         this.handleItem((FragmentActivity)activity);
         return Unit.INSTANCE;
      }

      SecondOptionHandler() {
         super(1);
      }
   }
}
