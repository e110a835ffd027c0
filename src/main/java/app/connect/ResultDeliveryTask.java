/*
 * Holds a failed ConnectionResult from ApiClientStarter until it runs, then fails the starter's
 * client with it.
 */
package app.connect;

import com.google.android.gms.common.ConnectionResult;

  public final class ResultDeliveryTask extends StateBoundTask
  {
      public final ConnectionResult result;
      public final ApiClientStarter parent;
      public ResultDeliveryTask(ApiClientStarter apiClientStarter, ConnectState state, ConnectionResult result) {
          super(state);
          this.parent = apiClientStarter;
          this.result = result;
      }

      @Override
      public final void execute() {
          // Goes through the parent starter's apiClient, not the state given to the superclass.
          this.parent.apiClient.failConnection(this.result);
      }
}
